/*
 * Wraps a ListAdapter and lays positions out as headers, then the wrapped items, then footers,
 * translating each position into the wrapped adapter's range. Header and footer views sit in two
 * lists that can change at any time, and each change fires notifyDataSetChanged. Changes in the
 * wrapped adapter are forwarded through a registered observer. Positions outside the wrapped range
 * yield a null item, id -1, the header/footer view type and a disabled row.
 */
package com.norvivik.doyao.common.widget;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 带头部和尾部视图的列表适配器. 与 ListView 自身的头尾不同, 设置适配器后仍可随时添加和移除.
 * 头尾视图不可点击, 位置对应的数据为 null.
 */
public class HeaderFooterListAdapter<A extends ListAdapter> extends BaseAdapter {
    private final A wrapped;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public HeaderFooterListAdapter(A wrapped) {
        this.wrapped = wrapped;
        // Forwarding both events lets the ListView refresh when only the wrapped data changes,
        // since it observes this wrapper rather than the wrapped adapter.
        wrapped.registerDataSetObserver(new DataSetObserver() {
            @Override public void onChanged() {
                notifyDataSetChanged();
            }

            @Override public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    public HeaderFooterListAdapter<A> addHeader(View view) {
        // The same view can be added twice, and it then occupies two positions.
        headers.add(view);
        notifyDataSetChanged();
        return this;
    }

    public boolean removeHeader(View view) {
        // Removes only the first occurrence, matched by equals; nothing is notified when the view
        // was absent.
        boolean removed = headers.remove(view);
        if (removed) notifyDataSetChanged();
        return removed;
    }

    public HeaderFooterListAdapter<A> addFooter(View view) {
        footers.add(view);
        notifyDataSetChanged();
        return this;
    }

    public boolean removeFooter(View view) {
        boolean removed = footers.remove(view);
        if (removed) notifyDataSetChanged();
        return removed;
    }

    /**
     * @return 在被包装适配器中的位置, 头尾视图返回 -1.
     */
    private int wrappedPosition(int position) {
        // For example, with 2 headers and 3 wrapped items, positions 2 to 4 map to 0 to 2, while
        // positions 0, 1 and 5 onward return -1.
        int p = position - headers.size();
        return p >= 0 && p < wrapped.getCount() ? p : -1;
    }

    private View headerOrFooter(int position) {
        // Called only for positions that wrappedPosition rejected. With 2 headers and 3 items,
        // position 6 reads footers.get(6 - 2 - 3), which is footer 1.
        return position < headers.size() ? headers.get(position)
                : footers.get(position - headers.size() - wrapped.getCount());
    }

    @Override public int getCount() {
        return headers.size() + wrapped.getCount() + footers.size();
    }

    @Override public Object getItem(int position) {
        int p = wrappedPosition(position);
        return p >= 0 ? wrapped.getItem(p) : null;
    }

    @Override public long getItemId(int position) {
        int p = wrappedPosition(position);
        return p >= 0 ? wrapped.getItemId(p) : -1;
    }

    @Override public boolean hasStableIds() {
        return wrapped.hasStableIds();
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        int p = wrappedPosition(position);
        // Header and footer views are returned as they are and ignore convertView.
        return p >= 0 ? wrapped.getView(p, convertView, parent) : headerOrFooter(position);
    }

    @Override public int getViewTypeCount() {
        // No extra view type is counted for headers and footers, because they report
        // ITEM_VIEW_TYPE_HEADER_OR_FOOTER, which ListView keeps out of its recycler.
        return wrapped.getViewTypeCount();
    }

    @Override public int getItemViewType(int position) {
        int p = wrappedPosition(position);
        return p >= 0 ? wrapped.getItemViewType(p) : AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER;
    }

    @Override public boolean areAllItemsEnabled() {
        // Returns false because header and footer rows are disabled, which makes ListView ask
        // isEnabled for each position.
        return false;
    }

    @Override public boolean isEnabled(int position) {
        int p = wrappedPosition(position);
        // Header and footer positions are never enabled; wrapped rows keep the wrapped adapter's
        // answer.
        return p >= 0 && wrapped.isEnabled(p);
    }
}
