/*
 * Share content that Gson reads from JSON and that can also be passed through a Parcel. The Parcel
 * constructor reads the five strings in the order writeToParcel writes them (icon, title, desc,
 * targetUrl, textAlert), so adding a field means changing both in step.
 */
package com.norvivik.discount.interlinkage.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.ShareCreator;

public class Share implements Parcelable {

    @SerializedName("icon")
    public String icon;

    @SerializedName("title")
    public String title;

    @SerializedName("desc")
    public String desc;

    @SerializedName("targetUrl")
    public String targetUrl;

    @SerializedName("textAlert")
    public String textAlert;

    public Share(Parcel in) {
        this.icon = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.targetUrl = in.readString();
        this.textAlert = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(targetUrl);
        dest.writeString(textAlert);
    }

    /**
     * Parcelable requires this static CREATOR field; here it is a ShareCreator instance.
     */
    public static final Parcelable.Creator<Share> CREATOR = new ShareCreator();
}
