package com.norvivik.doyao.common.data.api;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.norvivik.doyao.common.http.ResultData;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets API methods return ApiResponse&lt;T&gt; (also raw) or ApiResponseWithMessage: the call runs on
 * the calling thread, the answer's envelope ({@link ResultData}) is unwrapped, and every failure
 * is thrown as the ApiException the methods declare: HTTP 401 is unauthorized, a result other
 * than 0 a result error, anything else (network, HTTP or parse failure) neither.
 */
public final class ApiCallAdapterFactory extends CallAdapter.Factory {

  @Override
  public CallAdapter<?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
    final Class<?> raw = getRawType(returnType);
    if (raw != ApiResponse.class && raw != ApiResponseWithMessage.class) {
      return null;
    }
    Type data = raw == ApiResponse.class && returnType instanceof ParameterizedType
        ? getParameterUpperBound(0, (ParameterizedType) returnType) : Object.class;
    final Type envelope = TypeToken.getParameterized(ResultData.class, data).getType();
    return new CallAdapter<Object>() {
      @Override public Type responseType() {
        return envelope;
      }

      @Override public <R> Object adapt(Call<R> call) {
        ResultData<?> body = execute(call);
        return raw == ApiResponseWithMessage.class
            ? new ApiResponseWithMessage(body.message) : new ApiResponse<>(body.data);
      }
    };
  }

  static ResultData<?> execute(Call<?> call) {
    Response<?> response;
    try {
      response = call.execute();
    } catch (IOException | JsonParseException e) {
      throw sneakyThrow(ApiException.failure(e.toString(), e));
    }
    if (response.code() == 401) {
      throw sneakyThrow(ApiException.unauthorized(response.message()));
    }
    ResultData<?> body = (ResultData<?>) response.body();
    if (!response.isSuccessful() || body == null) {
      throw sneakyThrow(ApiException.failure("HTTP " + response.code() + " " + response.message(),
          null));
    }
    if (!body.resultOk()) {
      throw sneakyThrow(ApiException.resultError(body.result, body.message));
    }
    return body;
  }

  /** adapt() cannot declare it, but the API methods do: the proxy passes it on unwrapped. */
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
    throw (E) e;
  }
}
