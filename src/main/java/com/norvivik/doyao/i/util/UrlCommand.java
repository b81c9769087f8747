package com.norvivik.doyao.i.util;

/**
 * The screens keep the one instance; nothing is asked of it.
 */
public class UrlCommand {

    private static final UrlCommand instance = new UrlCommand();

    public static UrlCommand getInstance() {
        return instance;
    }
}
