package com.norvivik.doyao.common.ui.dataset;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import com.norvivik.doyao.common.R;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.common.widget.compat.ArrayAdapter;

/**
 * Routes the controller's callbacks to the activity's overridable hooks.
 */
public class AbsDataSetListActivity$UiController<E> extends DataSetHeaderListUiController<E> {
    final AbsDataSetListActivity<E> activity;

    public AbsDataSetListActivity$UiController(AbsDataSetListActivity<E> activity, View contentView) {
        super(contentView);
        this.activity = activity;
    }

    @Override protected void configureSwipe(@NonNull SwipeRefreshLayout swipe) {
        // The base setup runs first, so whatever the activity sets on swipe wins.
        super.configureSwipe(swipe);
        activity.configureSwipe(swipe);
    }

    @Override protected @NonNull ArrayAdapter<E> createDataSetAdapter(@NonNull ListView listView) {
        return activity.createDataSetAdapter(listView);
    }

    @Override public void onScrolledToLast() {
        // Loads more only when no loader is running, so repeated end-of-list events during a load
        // don't start another.
        if (!activity.getSupportLoaderManager().hasRunningLoaders()) {
            activity.onLoadMoreDataSet();
        }
    }

    @Override public void showError(DataSetLoadAction action, @Nullable Exception exception) {
        // Shows the same toast for every action and ignores the exception.
        Toasts.show(activity, R.string.common__failed_to_load);
    }

    @Override public void onRefresh() {
        activity.onRefreshDataSet();
    }

    @Override protected void onListItemClick(ListView parent, View itemView, int position, long id) {
        activity.onListItemClick(parent, itemView, position, id);
    }
}
