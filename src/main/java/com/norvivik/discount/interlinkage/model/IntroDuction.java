/*
 * Gson model for an item's introduction page that can also be sent through a Parcel. writeToParcel
 * and the Parcel constructor must handle the fields in the same order (title, itemId, hasCollect,
 * htmlUrl, thirdH5Url), so a new parcelled field has to be added to both in step.
 */
package com.norvivik.discount.interlinkage.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.IntroDuctionCreator;

public class IntroDuction implements Parcelable {

    @SerializedName("title")
    public String title;

    @SerializedName("itemId")
    public int itemId;

    @SerializedName("hasCollect")
    public boolean hasCollect;

    @SerializedName("htmlUrl")
    public String htmlUrl;

    @SerializedName("thirdH5Url")
    public String thirdH5Url;

    @SerializedName("share")
    public Share share;

    public IntroDuction(Parcel in) {
        this.title = in.readString();
        this.itemId = in.readInt();
        // The boolean travels as a single byte, 1 or 0, and any nonzero byte reads back as true.
        this.hasCollect = in.readByte() != 0;
        this.htmlUrl = in.readString();
        this.thirdH5Url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(itemId);
        dest.writeByte((byte) (hasCollect ? 1 : 0));
        dest.writeString(htmlUrl);
        dest.writeString(thirdH5Url);
    }

    /**
     * Parcelable requires this static CREATOR field; here it is an IntroDuctionCreator instance.
     */
    public static final Parcelable.Creator<IntroDuction> CREATOR =
            new IntroDuctionCreator();
}
