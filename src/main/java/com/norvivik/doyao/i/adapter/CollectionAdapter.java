/*
 * Shows a user's saved collections as swipeable rows and handles removing them. Each row gets a
 * view holder, stored in the view's tag on creation and fetched again on every bind. Deletion
 * starts a background task; onCollectionRemoved drops the item from the list and clears the swipe
 * state so stale open positions do not stay behind.
 */
package com.norvivik.doyao.i.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ListView;

import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.model.Collection;

import unnamed.CollectionIdFilter;
import unnamed.CollectionDeleteTask;
import unnamed.CollectionViewHolder;

public class CollectionAdapter extends ArraySwipeAdapter<Collection> {

    final Resources resources;
    final FragmentManager fragmentManager;

    public CollectionAdapter(Context context, FragmentManager fragmentManager) {
        super(context, R.layout.uc_fragment_collection_item);
        resources = context.getResources();
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected void onPostCreateView(View view, int position) {
        super.onPostCreateView(view, position);
        // The superclass call comes first so the swipe manager registers the row before the holder
        // is attached as the tag.
        view.setTag(new CollectionViewHolder(this, view));
    }

    @Override
    public void onBindView(Collection collection, int position, View view, boolean isOldView) {
        // The cast relies on every row having been tagged in onPostCreateView.
        CollectionViewHolder holder = (CollectionViewHolder) view.getTag();
        holder.bind(collection, position);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same id, so the item layout must contain a view with this id.
        return R.id.swipe_layout;
    }

    public void onCollectionRemoved(ListView listView, int itemId) {
        // A negative result means no item has this id, so nothing is removed.
        int position = find(new CollectionIdFilter(this, itemId));
        if (position < 0) return;
        // Child indices count only visible rows, so the list position is shifted by the first
        // visible one: position 12 with 10 first visible gives child 2, and an off-screen row
        // gives null.
        View view = listView.getChildAt(position - listView.getFirstVisiblePosition());
        if (view != null && view.getTag() != null) {
            itemManger.removeShownLayouts(((CollectionViewHolder) view.getTag()).swipeLayout);
        }
        remove(position);
        // Removing a row moves every later row up one position, so all rows are closed rather than
        // leaving open positions that now point at the wrong items.
        itemManger.closeAllItems();
    }

    public void deleteCollection(Collection collection) {
        // Only starts the task; the adapter's list is not changed here.
        new CollectionDeleteTask(this, fragmentManager, null, collection).executeOnDefaultThreadPool();
    }
}
