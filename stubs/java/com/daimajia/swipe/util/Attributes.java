// Stand-in for daimajia AndroidSwipeLayout (library not served): how many rows of a list may be open at once.
package com.daimajia.swipe.util;

public final class Attributes {

    private Attributes() {
    }

    public enum Mode {
        Single, Multiple
    }
}
