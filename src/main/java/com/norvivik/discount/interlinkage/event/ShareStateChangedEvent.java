/*
 * Mutable event pairing an item id with its collect flag, both set directly.
 */
package com.norvivik.discount.interlinkage.event;

public class ShareStateChangedEvent {
    public int itemId;
    public boolean isCollect;
}
