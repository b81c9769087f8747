package com.norvivik.doyao.i.model;

import java.io.Serializable;

/**
 * One collected item of the user's collection list. An item in DELETE state is gone from the
 * shop and can only be removed from the list.
 */
public class Collection implements Serializable {

    public int itemId;

    public String imagePath;

    public String itemDesc;

    public ItemState itemState;

    public enum ItemState {
        NORMAL, DELETE
    }
}
