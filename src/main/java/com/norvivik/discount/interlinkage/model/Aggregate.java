/*
 * Gson model for a titled group whose products arrive as a JSON array under "product".
 */
package com.norvivik.discount.interlinkage.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Aggregate {

    @SerializedName("title")
    public String title;

    @SerializedName("product")
    public List<AggregateProduct> product;
}
