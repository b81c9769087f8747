/*
 * Carries an item id and its new collected state to bus subscribers such as CollectionFragment.
 */
package com.norvivik.doyao.i.events;

public class CollectionChangedEvent {

    public final int id;
    public final boolean collected;

    public CollectionChangedEvent(int id, boolean newState) {
        this.id = id;
        this.collected = newState;
    }
}
