/*
 * Holds the name of the JPush message permission as a string constant.
 */
package com.norvivik.interlinkage.app;

public final class Manifest$permission {
    public static final String JPUSH_MESSAGE =
            "com.norvivik.interlinkage.permission.JPUSH_MESSAGE";
}
