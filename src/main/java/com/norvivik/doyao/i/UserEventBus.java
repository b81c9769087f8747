/*
 * Wraps an Otto Bus and records which objects are registered, so unregisterSilently skips objects
 * that were never registered instead of passing them to Bus.unregister. postSync hands each event
 * straight to the bus on the calling thread.
 */
package com.norvivik.doyao.i;

import com.squareup.otto.Bus;

import java.util.HashSet;
import java.util.Set;

public class UserEventBus {
  private final Bus bus;
  private final Set<Object> registeredObjects;

  public UserEventBus(Bus bus) {
    this.bus = bus;
    registeredObjects = new HashSet<>();
  }

  public void register(Object object) {
    bus.register(object);
    registeredObjects.add(object);
  }

  public void unregister(Object object) {
    bus.unregister(object);
    registeredObjects.remove(object);
  }

  public boolean hasRegistered(Object object) {
    return registeredObjects.contains(object);
  }

  public void unregisterSilently(Object object) {
    if (hasRegistered(object)) {
      unregister(object);
    }
  }

  public void postSync(Object event) {
    bus.post(event);
  }
}
