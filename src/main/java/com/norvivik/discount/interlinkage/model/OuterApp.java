/*
 * Gson model for an app entry in the home ad section, read from the sectionAd array of HomeAd. The
 * fields are public and are also exposed through getters and setters that read and write them
 * directly, with no checks.
 */
package com.norvivik.discount.interlinkage.model;

import com.google.gson.annotations.SerializedName;

public class OuterApp {

    @SerializedName("itemId")
    public int itemId;

    @SerializedName("title")
    public String title;

    /**
     * As an ImageUri, a blank path becomes a null path inside it, and getLogoPath returns null
     * when the key is absent.
     */
    @SerializedName("logoPath")
    public ImageUri logoPath;

    @SerializedName("itemAdId")
    public int itemAdId;

    @SerializedName("adType")
    public String adType;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ImageUri getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(ImageUri logoPath) {
        this.logoPath = logoPath;
    }

    public int getItemAdId() {
        return itemAdId;
    }

    public void setItemAdId(int itemAdId) {
        this.itemAdId = itemAdId;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }
}
