/*
 * Provides a base activity that shows a paged list with swipe-to-refresh. onCreate builds the
 * content view, wraps it in a UI controller, configures that controller, and hands the activity,
 * its loader manager and the controller to a lazily created presenter. Lifecycle callbacks are
 * forwarded to the presenter: resume after super, pause before super, and on destroy the presenter
 * drops the UI before the controller is destroyed. The nested UiController sends controller
 * callbacks back to overridable activity methods, so a subclass only supplies the view and the
 * adapter.
 */
package com.norvivik.doyao.common.ui.dataset;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import com.norvivik.doyao.common.R;
import com.norvivik.doyao.common.widget.compat.ArrayAdapter;
import com.norvivik.doyao.common.widget.Toasts;

public abstract class AbsDataSetListActivity<E> extends FragmentActivity {
    /**
     * Loader id given to the default presenter; a subclass that overrides createPresenter can
     * reuse it.
     */
    protected static final int LOAD_ITEMS = 1;

    private DataSetLoaderPresenter<E> presenter;
    @Nullable protected DataSetHeaderListUiController<E> uiController;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final View contentView = onCreateView();
        setContentView(contentView);

        // The controller is built from the view just set as content and configured before the
        // presenter takes it.
        uiController = createUiController(contentView);
        uiController.configure();

        presenter().onTakeUi(this, getSupportLoaderManager(), uiController);
    }

    @Override public void onResume() {
        super.onResume();
        presenter().onResume();
    }

    @Override public void onPause() {
        presenter().onPause();
        super.onPause();
    }

    @Override public void onDestroy() {
        // The presenter lets go of the controller before the controller is destroyed; clearing the
        // field makes listView() return null from here on.
        presenter().onDropUi();
        if (uiController != null) {
            uiController.destroy();
            uiController = null;
        }
        super.onDestroy();
    }

    public abstract View onCreateView();

    /**
     * Null before onCreate has built the controller and after onDestroy has cleared it.
     */
    @Nullable public ListView listView() {
        return uiController != null ? uiController.getListView() : null;
    }

    @NonNull protected DataSetLoaderPresenter<E> createPresenter() {
        return new DataSetLoaderPresenter<>(LOAD_ITEMS);
    }

    /**
     * Created on the first call and then reused, so the lifecycle callbacks and subclass calls all
     * act on the same presenter.
     */
    public @NonNull DataSetLoaderPresenter<E> presenter() {
        if (presenter == null) presenter = createPresenter();
        return presenter;
    }

    protected @NonNull DataSetHeaderListUiController<E> createUiController(View rootView) {
        return new UiController<>(this, rootView);
    }

    /**
     * Called by UiController after the controller's own swipe setup, so these colors override any
     * set there.
     */
    protected void configureSwipe(@NonNull SwipeRefreshLayout swipe) {
        swipe.setColorSchemeColors(swipe.getResources().getIntArray(R.array.common_swipe_refresh_colors));
    }

    @NonNull protected abstract ArrayAdapter<E> createDataSetAdapter(@NonNull ListView listView);

    /**
     * Empty by default; subclasses override it to react to row taps forwarded by UiController.
     */
    protected void onListItemClick(ListView parent, View itemView, int position, long id) {
    }

    protected void onLoadMoreDataSet() {
        presenter().loadMore();
    }

    protected void onRefreshDataSet() {
        presenter().reload();
    }

    public static class UiController<E> extends DataSetHeaderListUiController<E> {
        final AbsDataSetListActivity<E> activity;

        public UiController(AbsDataSetListActivity<E> activity, View contentView) {
            super(contentView);
            this.activity = activity;
        }

        @Override protected void configureSwipe(@NonNull SwipeRefreshLayout swipe) {
            super.configureSwipe(swipe);
            activity.configureSwipe(swipe);
        }

        @Override protected @NonNull ArrayAdapter<E> createDataSetAdapter(@NonNull ListView listView) {
            return activity.createDataSetAdapter(listView);
        }

        @Override protected void onScrolledToLast() {
            // Loads more only when no loader is running, so repeated scroll-to-end events during a
            // page load do not queue extra loads.
            if (!activity.getSupportLoaderManager().hasRunningLoaders()) {
                activity.onLoadMoreDataSet();
            }
        }

        @Override protected void showError(DataSetLoadAction action, @Nullable Exception exception) {
            // Ignores the action and the exception and shows the same generic failure toast for
            // every error.
            Toasts.show(activity, R.string.common__failed_to_load);
        }

        @Override public void onRefresh() {
            activity.onRefreshDataSet();
        }

        @Override protected void onListItemClick(ListView parent, View itemView, int position, long id) {
            activity.onListItemClick(parent, itemView, position, id);
        }
    }
}
