/*
 * Gson model for the home page ad payload, made of banner adverts, merchants and app entries.
 */
package com.norvivik.discount.interlinkage.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeAd {

    @SerializedName("bannerAd")
    public List<Advert> bannerAd;

    @SerializedName("merchant")
    public List<Merchant> merchant;

    /**
     * The JSON key is sectionAd even though the field is named outerApps.
     */
    @SerializedName("sectionAd")
    public List<OuterApp> outerApps;
}
