package com.norvivik.doyao.common.http;

/**
 * The server's answer envelope: {"result": int, "message": string, "data": any}; result 0 is
 * success.
 */
public class ResultData<T> {
  public int result;
  public String message;
  public T data;

  public boolean resultOk() {
    return result == 0;
  }
}
