package com.norvivik.doyao.common.data.api;

/**
 * A successful API answer that carries only the server's message.
 */
public class ApiResponseWithMessage {
  public final String message;

  public ApiResponseWithMessage(String message) {
    this.message = message;
  }
}
