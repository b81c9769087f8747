package com.norvivik.doyao.common.data;

/**
 * A failure to load data (from the server, a database, ...).
 */
public class DataException extends Exception {
  public DataException(String message, Throwable cause) {
    super(message, cause);
  }
}
