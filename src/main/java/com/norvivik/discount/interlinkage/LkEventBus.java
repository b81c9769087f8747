/*
 * Wraps an Otto Bus and keeps its own record of the objects it has registered. Callers can then
 * ask hasRegistered, or call unregisterSilently, instead of hitting Otto's exception for
 * unregistering an unknown object.
 */
package com.norvivik.discount.interlinkage;

import com.squareup.otto.Bus;

import java.util.HashSet;
import java.util.Set;

public class LkEventBus {

    private final Bus bus;
    /**
     * Mirrors the bus's registrations. It stays accurate only while every register and unregister
     * goes through this class.
     */
    private final Set<Object> registered;

    public LkEventBus(Bus bus) {
        this.bus = bus;
        this.registered = new HashSet<Object>();
    }

    public void register(Object object) {
        // Registers with the bus first, so if Otto throws, the object is not recorded as
        // registered.
        bus.register(object);
        registered.add(object);
    }

    public void unregister(Object object) {
        bus.unregister(object);
        registered.remove(object);
    }

    public boolean hasRegistered(Object object) {
        return registered.contains(object);
    }

    public void unregisterSilently(Object object) {
        // Unknown objects are skipped, so repeated calls are harmless.
        if (hasRegistered(object)) {
            unregister(object);
        }
    }

    /**
     * Posts on the calling thread. With the default-constructed Bus that LkModel uses, that must
     * be the main thread.
     */
    public void postSync(Object event) {
        bus.post(event);
    }
}
