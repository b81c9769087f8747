package com.norvivik.doyao.common.data.api;

/**
 * The current account's id, shared by reference; as a Retrofit @Path/@Query value it gives the id
 * ("null" when logged out: the request is still sent and the server refuses it as unauthorized).
 */
public class AccountId {
  private volatile String id;

  public String get() {
    return id;
  }

  public void set(String id) {
    this.id = id;
  }

  @Override public String toString() {
    return String.valueOf(id);
  }
}
