/*
 * Wraps an inflated loading row, made of a progress bar and a text line, and shows it as a list
 * footer that reports loading, finished, no-more or failed states. Visibility is applied by adding
 * or removing the row as a footer of a linked HeaderFooterListAdapter. The show and hide methods
 * also set the progress bar and the text in one step. Until an adapter is linked with setList,
 * only the visible flag changes.
 */
package com.norvivik.doyao.common.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvivik.doyao.common.R;

/**
 * 加载资源项视图. 用于资源加载时显示.
 */
public class ResourceLoadingIndicator {
    private final View view;
    private final ContentLoadingProgressBar progressBar;
    private final TextView textView;

    private HeaderFooterListAdapter<?> adapter;
    /**
     * Starts false, so the first setVisible(true) or setList(adapter) adds the footer.
     */
    private boolean visible;

    public ResourceLoadingIndicator(Context context) {
        this(LayoutInflater.from(context), null);
    }

    public ResourceLoadingIndicator(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.common__loading_item, parent, false));
    }

    /**
     * The layout must contain views with ids android.R.id.progress and android.R.id.text1, which
     * are looked up once here.
     */
    public ResourceLoadingIndicator(View view) {
        this.view = view;
        progressBar = this.view.findViewById(android.R.id.progress);
        textView = this.view.findViewById(android.R.id.text1);
    }

    /**
     * Sets an initial text on the row; any later show or hide call replaces it.
     */
    public ResourceLoadingIndicator(Context context, @StringRes int noMore) {
        this(context);
        textView.setText(noMore);
    }

    public View getView() {
        return view;
    }

    /**
     * 跟列表适配器关联, 用于通过适配器添加/移除视图. <br>
     * 默认为显示状态.
     *
     * @param adapter 列表适配器.
     * @return 资源项视图.
     */
    public ResourceLoadingIndicator setList(HeaderFooterListAdapter<?> adapter) {
        return setList(adapter, true);
    }

    /**
     * 跟列表适配器关联, 用于通过适配器添加/移除视图.
     *
     * @param adapter 列表适配器.
     * @param visible true/false 表示显示/隐藏视图.
     * @return 资源项视图.
     */
    public ResourceLoadingIndicator setList(HeaderFooterListAdapter<?> adapter, boolean visible) {
        // If setVisible(true) ran before any adapter was linked, the flag is already true, so
        // setList(adapter, true) adds no footer.
        this.adapter = adapter;
        return setVisible(visible);
    }

    public ResourceLoadingIndicator setVisible(boolean visible) {
        // Only a change of state touches the adapter, so repeated calls never add the same footer
        // twice or remove one that is absent.
        if (this.visible != visible) {
            if (adapter != null) {
                if (visible) {
                    adapter.addFooter(view);
                } else {
                    adapter.removeFooter(view);
                }
            }
            this.visible = visible;
        }

        return this;
    }

    public ResourceLoadingIndicator setProgressVisible(boolean visible) {
        if (visible) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }

        return this;
    }

    public ResourceLoadingIndicator setText(@StringRes int text) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
        return this;
    }

    public ResourceLoadingIndicator setText(CharSequence text) {
        // Null or empty text makes the view INVISIBLE rather than GONE, so it keeps its space in
        // the row.
        textView.setVisibility(!TextUtils.isEmpty(text) ? View.VISIBLE : View.INVISIBLE);
        textView.setText(text);
        return this;
    }

    public void hide() {
        setVisible(false);
        setProgressVisible(false);
        // A null literal can only match the CharSequence overload, which hides the text view.
        setText(null);
    }

    public void showLoading() {
        setVisible(true);
        setProgressVisible(true);
        setText(R.string.common__loading);
    }

    public void showResult(boolean hasMore) {
        setVisible(true);
        setProgressVisible(false);
        if (hasMore) {
            setText(null);
        } else {
            setText(R.string.common__no_more);
        }
    }

    /**
     * The exception is not read, so every failure shows the same failed-to-load text.
     */
    public void showError(@Nullable Exception exception) {
        setVisible(true);
        setProgressVisible(false);
        setText(R.string.common__failed_to_load);
    }
}
