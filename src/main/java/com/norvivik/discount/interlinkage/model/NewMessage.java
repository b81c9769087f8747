/*
 * Gson model for a flag saying whether new messages exist; if the key is missing from the JSON, it
 * stays false.
 */
package com.norvivik.discount.interlinkage.model;

import com.google.gson.annotations.SerializedName;

public class NewMessage {

    @SerializedName("isNewMessage")
    public boolean isNewMessage;
}
