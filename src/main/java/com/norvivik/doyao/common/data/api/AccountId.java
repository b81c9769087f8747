package com.norvivik.doyao.common.data.api;

/**
 * The current account's id, shared by reference; as a Retrofit @Path/@Query value it gives the id,
 * or "" without an account (so the call reaches the server and comes back unauthorized).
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
    return id == null ? "" : id;
  }
}
