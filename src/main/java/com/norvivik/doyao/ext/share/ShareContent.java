package com.norvivik.doyao.ext.share;

import java.io.Serializable;

/**
 * What one share sends: texts, link and image (bytes, a bundled drawable, or a path/URL).
 */
public class ShareContent implements Serializable {
    private static final long serialVersionUID = 1L;

    public String title;
    public String summary;
    public String targetUrl;
    public String imgPath;
    public Integer imgResource;
    public byte[] bitmap;
}
