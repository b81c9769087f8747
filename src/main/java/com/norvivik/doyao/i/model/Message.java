package com.norvivik.doyao.i.model;

import com.norvivik.discount.interlinkage.model.ImageUri;

import java.io.Serializable;
import java.util.Date;

/**
 * One entry of the message centre list. A message with hasDetail opens detailUrl in a web page.
 */
public class Message implements Serializable {

    public ImageUri imageUrl;

    public String title;

    public String subTitle;

    public Date time;

    public boolean hasDetail;

    public String detailUrl;
}
