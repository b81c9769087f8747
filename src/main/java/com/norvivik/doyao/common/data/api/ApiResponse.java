package com.norvivik.doyao.common.data.api;

/**
 * The data of a successful API answer.
 */
public class ApiResponse<T> {
  public final T data;

  public ApiResponse(T data) {
    this.data = data;
  }
}
