/*
 * Looks up views by id inside a view or window and offers chained helpers that set text, images,
 * and click or check listeners on the found views. Each instance lookup goes through the
 * FindWrapper chosen by the constructor, so it searches only that view or window. The Runnable
 * variants wrap the runnable in a listener built with this finder.
 */
package com.norvivik.doyao.common.widget;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewFinderClickListener;
import unnamed.ViewFinderCheckedListener;
import unnamed.ViewFindWrapper;
import unnamed.WindowFindWrapper;

/**
 * 视图查找器. 支持在视图/窗口查找视图. 查找到的视图可通过代理类的回调实现监听事件.
 */
public class ViewFinder {
    /**
     * Set once by the constructor. Every find call and resource lookup delegates to it.
     */
    private final FindWrapper wrapper;

    public ViewFinder(final View view) {
        wrapper = new ViewFindWrapper(view);
    }

    public ViewFinder(final Window window) {
        wrapper = new WindowFindWrapper(window);
    }

    public ViewFinder(final Activity activity) {
        this(activity.getWindow());
    }

    /**
     * These static helpers need no wrapper; the return type is inferred from the caller's
     * assignment.
     */
    public static <V extends View> V findView(View container, int viewId) {
        return container.findViewById(viewId);
    }

    public static <V extends View> V findView(Window container, int viewId) {
        return container.findViewById(viewId);
    }

    public static <V extends View> V findView(Activity activity, int viewId) {
        return activity.findViewById(viewId);
    }

    /**
     * The cast is erased, so a wrong target type fails with ClassCastException at the caller's
     * assignment, not here.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V find(int viewId) {
        return (V) wrapper.findViewById(viewId);
    }

    /**
     * Adds one entry per id, in argument order, with duplicates included.
     */
    public <V extends View> List<V> findViews(int... viewIds) {
        List<V> views = new ArrayList<V>(viewIds.length);
        for (int id : viewIds) {
            views.add(this.<V>find(id));
        }
        return views;
    }

    public ImageView imageView(int viewId) {
        return find(viewId);
    }

    /**
     * 查找CompoundButton, 如Checkbox
     */
    public CompoundButton compoundButton(int viewId) {
        return find(viewId);
    }

    /**
     * 查找TextView
     */
    public TextView textView(int viewId) {
        return find(viewId);
    }

    public TextView setText(int viewId, CharSequence content) {
        // The found view is used without a check, so an id that find cannot resolve fails here.
        TextView textView = this.find(viewId);
        textView.setText(content);

        return textView;
    }

    public TextView setText(int viewId, int resourceId) {
        // Resolves the string through the wrapper's resources, then delegates to the CharSequence
        // overload.
        return this.setText(viewId, wrapper.getResources().getString(resourceId));
    }

    public View onClick(int viewId, View.OnClickListener clickListener) {
        final View view = find(viewId);
        view.setOnClickListener(clickListener);

        return view;
    }

    public View onClick(int viewId, Runnable clickRunnable) {
        return this.onClick(viewId, new ViewFinderClickListener(this, clickRunnable));
    }

    public void onClick(View.OnClickListener clickListener, int... viewIds) {
        // The same listener instance is set on every listed view.
        for (int viewId : viewIds) {
            this.find(viewId).setOnClickListener(clickListener);
        }
    }

    public void onClick(Runnable clickRunnable, int... viewIds) {
        // One wrapping listener is created and shared by all the ids.
        onClick(new ViewFinderClickListener(this, clickRunnable), viewIds);
    }

    public ImageView setDrawable(int viewId, int drawableId) {
        final ImageView imageView = imageView(viewId);
        // The drawable is loaded through the image view's own resources rather than the wrapper's.
        imageView.setImageDrawable(imageView.getResources().getDrawable(drawableId));

        return imageView;
    }

    public CompoundButton onCheck(int viewId, CompoundButton.OnCheckedChangeListener checkListener) {
        final CompoundButton button = find(viewId);
        button.setOnCheckedChangeListener(checkListener);

        return button;
    }

    public CompoundButton onCheck(int viewId, Runnable checkRunnable) {
        return onCheck(viewId, new ViewFinderCheckedListener(this, checkRunnable));
    }

    public void onCheck(CompoundButton.OnCheckedChangeListener checkListener, int... viewIds) {
        for (int viewId : viewIds) {
            // Lookup goes through compoundButton, so each id must name a CompoundButton.
            compoundButton(viewId).setOnCheckedChangeListener(checkListener);
        }
    }

    public void onCheck(Runnable checkRunnable, int... viewIds) {
        onCheck(new ViewFinderCheckedListener(this, checkRunnable), viewIds);
    }

    /**
     * 视图查找器外观. 支持通过视图/窗口提供视图查找器.
     */
    public interface FindWrapper {
        /**
         * 查找指定 ID 的视图. 委托到视图/窗口.
         *
         * @param id id.
         * @return 找到的视图.
         */
        View findViewById(int id);

        /**
         * 提供视图/窗口的资源对象. 委托到视图/窗口.
         *
         * @return 资源对象.
         */
        Resources getResources();
    }
}
