/*
 * Immutable event whose single flag, got, is fixed when it is built.
 */
package com.norvivik.discount.interlinkage.event;

public class LocationChangedEvent {
    public final boolean got;

    public LocationChangedEvent(boolean got) {
        this.got = got;
    }
}
