/*
 * Holds a RecyclerView adapter's item list. setResources replaces the list wholesale and signals a
 * full refresh, and the item count always follows the list size.
 */
package com.norvivik.doyao.common.widget;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 显示数据集的 RecyclerView 适配器.
 */
public abstract class DataSetRecyclerAdapter<E> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<E> resources = new ArrayList<>();

    @Override public int getItemCount() {
        return resources.size();
    }

    public void setResources(Collection<? extends E> resources) {
        this.resources.clear();
        // Items are copied into the adapter's own list, so later changes to the caller's
        // collection need another setResources call.
        this.resources.addAll(resources);
        notifyDataSetChanged();
    }
}
