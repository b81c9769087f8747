package com.norvivik.doyao.i.model;

/**
 * Answer of the avatar upload: where the stored image now lives.
 */
public class ImageBean {

    public String imagePath;
}
