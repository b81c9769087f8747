/*
 * A BaseAdapter over a list that inflates one layout per row and, by default, shows each item's
 * String.valueOf in a TextView. getView inflates only when no convertView is given and then calls
 * onPostCreateView for that fresh view. It then calls onBindView and onPostBindView in that order,
 * passing isOldView so subclasses can skip setup on reused rows. Each mutator changes the list and
 * then notifies observers.
 */
package com.norvivik.doyao.common.widget.compat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvivik.doyao.common.util.Func;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * 数组适配器. 与 {@link android.widget.ArrayAdapter} 相似, 提供创建和绑定视图的回调:
 * 新建视图后 {@link #onPostCreateView}, 然后 {@link #onBindView}, {@link #onPostBindView}.
 */
public class ArrayAdapter<T> extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final int resource;
    private final int textViewResourceId;
    /**
     * The List constructors store the caller's list itself, so edits made outside the adapter show
     * up only after a notify call.
     */
    private final List<T> objects;

    public ArrayAdapter(Context context, int resource) {
        // A textViewResourceId of 0 means the inflated root itself is the TextView.
        this(context, resource, 0, new ArrayList<T>());
    }

    public ArrayAdapter(Context context, int resource, int textViewResourceId) {
        this(context, resource, textViewResourceId, new ArrayList<T>());
    }

    public ArrayAdapter(Context context, int resource, int textViewResourceId, T[] objects) {
        // The Arrays.asList view is fixed-size, so it is copied into an ArrayList to allow add and
        // remove.
        this(context, resource, textViewResourceId, new ArrayList<>(Arrays.asList(objects)));
    }

    public ArrayAdapter(Context context, int resource, T[] objects) {
        this(context, resource, 0, objects);
    }

    public ArrayAdapter(Context context, int resource, List<T> objects) {
        this(context, resource, 0, objects);
    }

    public ArrayAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.resource = resource;
        this.textViewResourceId = textViewResourceId;
        this.objects = objects;
    }

    public Context getContext() {
        return context;
    }

    @Override public int getCount() {
        return objects.size();
    }

    @Override public T getItem(int position) {
        return objects.get(position);
    }

    @Override public long getItemId(int position) {
        // Ids are positions, so an item's id shifts when items before it are removed.
        return position;
    }

    public void addAll(Collection<? extends T> collection) {
        objects.addAll(collection);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // Because position is an int, this calls List.remove by index even when T is Integer. A
        // bad position throws IndexOutOfBoundsException.
        objects.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        objects.clear();
        notifyDataSetChanged();
    }

    /**
     * @param matcher 对匹配的项返回 true.
     * @return 第一个匹配项的位置, 没有时返回 -1.
     */
    public int find(Func.Transformer<? super T, Boolean> matcher) {
        for (int i = 0; i < objects.size(); i++) {
            // Boolean.TRUE.equals treats a null result from the matcher as no match instead of
            // failing on unboxing.
            if (Boolean.TRUE.equals(matcher.transform(objects.get(i)))) return i;
        }
        return -1;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        boolean isOldView = convertView != null;
        // Passing attachToRoot as false applies the parent's layout params without adding the row;
        // the list adds it itself.
        View view = isOldView ? convertView : inflater.inflate(resource, parent, false);
        // Runs only on newly inflated views, so one-time setup such as looking up child views
        // belongs there.
        if (!isOldView) onPostCreateView(view, position);
        onBindView(getItem(position), position, view, isOldView);
        onPostBindView(view, position, isOldView);
        return view;
    }

    protected void onPostCreateView(View view, int position) {
    }

    /**
     * 绑定数据到视图. 默认把 item 的文本显示在 textViewResourceId 指定的文本 (为 0 时是视图本身) 上.
     */
    public void onBindView(T item, int position, View view, boolean isOldView) {
        TextView text = (TextView) (textViewResourceId == 0 ? view : view.findViewById(textViewResourceId));
        // String.valueOf turns a null item into the text "null". The cast throws
        // ClassCastException if the chosen view is not a TextView.
        text.setText(String.valueOf(item));
    }

    protected void onPostBindView(View view, int position, boolean isOldView) {
    }
}
