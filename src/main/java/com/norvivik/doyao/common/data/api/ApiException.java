package com.norvivik.doyao.common.data.api;

import com.norvivik.doyao.common.data.DataException;
import com.norvivik.doyao.common.widget.Toasts;

/**
 * A failed API call: the server refused the session (unauthorized), answered with a result error,
 * or could not be reached (neither; the cause tells why).
 */
public class ApiException extends DataException implements Toasts.FormattedException {
  private final boolean unauthorized;
  private final ResultError resultError;

  private ApiException(String message, Throwable cause, boolean unauthorized,
      ResultError resultError) {
    super(message, cause);
    this.unauthorized = unauthorized;
    this.resultError = resultError;
  }

  public static ApiException unauthorized(String message) {
    return new ApiException(message, null, true, null);
  }

  public static ApiException resultError(int result, String message) {
    return new ApiException(result + ": " + message, null, false, new ResultError(result, message));
  }

  public static ApiException failure(String message, Throwable cause) {
    return new ApiException(message, cause, false, null);
  }

  public boolean isUnauthorizedError() {
    return unauthorized;
  }

  public boolean isResultError() {
    return resultError != null;
  }

  /** Null unless isResultError(). */
  public ResultError getResultError() {
    return resultError;
  }

  /** The server's message for a result error; otherwise null (callers show their own text). */
  @Override public String formatError() {
    return resultError != null ? resultError.message : null;
  }

  public static class ResultError {
    public final int result;
    public final String message;

    public ResultError(int result, String message) {
      this.result = result;
      this.message = message;
    }
  }
}
