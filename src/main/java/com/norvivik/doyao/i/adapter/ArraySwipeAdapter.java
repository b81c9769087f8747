/*
 * Gives any array-backed list adapter swipe-to-reveal rows by pairing the parent adapter with the
 * swipe library's item manager. The parent's view hooks feed each row into the manager: a newly
 * created row is registered once, and a recycled row is re-pointed at its new position. Every
 * open, close and query call is forwarded to that one manager, so which rows are open lives only
 * in its state. Subclasses must supply the swipe layout id through getSwipeLayoutResourceId, which
 * the manager uses to find the swipe layout inside each row.
 */
package com.norvivik.doyao.i.adapter;

import android.content.Context;
import android.view.View;

import com.norvivik.doyao.common.widget.compat.ArrayAdapter;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemAdapterMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.List;

public abstract class ArraySwipeAdapter<T> extends ArrayAdapter<T> implements SwipeAdapterInterface, SwipeItemMangerInterface {

    /**
     * Shared per-adapter record of open rows and shown layouts; it is public so subclasses can
     * call it directly, as CollectionAdapter does after removing a row.
     */
    public final SwipeItemAdapterMangerImpl itemManger = new SwipeItemAdapterMangerImpl(this);

    public ArraySwipeAdapter(Context context, int resource) {
        super(context, resource);
    }

    public ArraySwipeAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public ArraySwipeAdapter(Context context, int resource, int textViewResourceId, T[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public ArraySwipeAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public ArraySwipeAdapter(Context context, int resource, T[] objects) {
        super(context, resource, objects);
    }

    public ArraySwipeAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }

    @Override
    protected void onPostCreateView(View view, int position) {
        super.onPostCreateView(view, position);

        // Registers the new row's swipe layout with the manager for this position; the parent's
        // hook runs first so its setup is done before the manager sees the view.
        itemManger.initialize(view, position);
    }

    @Override
    protected void onPostBindView(View view, int position, boolean isOldView) {
        super.onPostBindView(view, position, isOldView);

        // A new row was already registered in onPostCreateView for this same position, so only a
        // reused row needs its stored position updated; without this, a recycled row would keep
        // the open or closed state of the row it last showed.
        if (isOldView) {
            itemManger.updateConvertView(view, position);
        }
    }

    /**
     * These methods pass straight through to itemManger, so callers of the adapter and the manager
     * always see the same open state.
     */
    @Override
    public void openItem(int position) {
        itemManger.openItem(position);
    }

    @Override
    public void closeItem(int position) {
        itemManger.closeItem(position);
    }


    @Override
    public void closeAllExcept(SwipeLayout layout) {
        itemManger.closeAllExcept(layout);
    }


    @Override
    public void closeAllItems() {
        itemManger.closeAllItems();
    }


    @Override
    public List<Integer> getOpenItems() {
        return itemManger.getOpenItems();
    }


    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return itemManger.getOpenLayouts();
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        itemManger.removeShownLayouts(layout);
    }


    @Override
    public boolean isOpen(int position) {
        return itemManger.isOpen(position);
    }

    /**
     * The mode decides whether the manager lets several rows stay open at once or only one.
     */
    @Override
    public Attributes.Mode getMode() {
        return itemManger.getMode();
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        itemManger.setMode(mode);
    }
}
