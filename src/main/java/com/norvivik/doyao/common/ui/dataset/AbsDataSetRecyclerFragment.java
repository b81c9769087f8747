/*
 * Provides the paged list base for a RecyclerView inside a support Fragment. The controller is
 * created in onViewCreated, configured, and passed with the host activity and loader manager to a
 * presenter that is created on first use. The presenter keeps living after onDestroyView, which
 * only drops the UI and destroys the controller. The nested UiController delegates layout manager,
 * adapter, swipe styling, scroll-to-end, refresh and error handling to overridable fragment
 * methods. Unlike the list variants it has no item-click hook, so click handling belongs in the
 * adapter.
 */
package com.norvivik.doyao.common.ui.dataset;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvivik.doyao.common.widget.DataSetRecyclerAdapter;

public abstract class AbsDataSetRecyclerFragment<E> extends Fragment {
    protected static final int LOAD_ITEMS = 1;

    private DataSetLoaderPresenter<E> presenter;
    /**
     * Set in onViewCreated and cleared in onDestroyView; null outside that window.
     */
    @Nullable protected DataSetRecyclerUiController<E> uiController;

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The controller is configured before the presenter takes it, so the presenter receives a
        // controller whose adapter and recycler are already set up.
        uiController = createUiController(view);
        uiController.configure();

        presenter().onTakeUi(getActivity(), getLoaderManager(), uiController);
    }

    @Override public void onResume() {
        super.onResume();
        presenter().onResume();
    }

    @Override public void onPause() {
        presenter().onPause();
        super.onPause();
    }

    @Override public void onDestroyView() {
        // Releases the presenter's hold on the controller first, then destroys and clears the
        // controller so recyclerView() returns null.
        presenter().onDropUi();
        if (uiController != null) {
            uiController.destroy();
            uiController = null;
        }
        super.onDestroyView();
    }

    @Override public abstract View onCreateView(
        LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    );

    /**
     * Returns null when no view is currently created.
     */
    public RecyclerView recyclerView() {
        return uiController != null ? uiController.getRecyclerView() : null;
    }

    @NonNull protected DataSetLoaderPresenter<E> createPresenter() {
        return new DataSetLoaderPresenter<>(LOAD_ITEMS);
    }

    /**
     * Created lazily and reused, so a recreated view is attached to the same presenter.
     */
    public @NonNull DataSetLoaderPresenter<E> presenter() {
        if (presenter == null) presenter = createPresenter();
        return presenter;
    }

    protected @NonNull DataSetRecyclerUiController<E> createUiController(View rootView) {
        return new UiController<>(this, rootView);
    }

    protected void configureSwipe(@NonNull SwipeRefreshLayout swipe) {

    }

    /**
     * Default vertical linear layout built with the recycler's context; override it to change
     * orientation or behaviour.
     */
    protected @NonNull LinearLayoutManager createLinearLayoutManager(@NonNull RecyclerView recycler) {
        return new LinearLayoutManager(recycler.getContext());
    }

    @NonNull protected abstract DataSetRecyclerAdapter<E> createDataSetAdapter(@NonNull RecyclerView recyclerView);

    protected void onLoadMoreDataSet() {
        presenter().loadMore();
    }

    protected void onRefreshDataSet() {
        presenter().reload();
    }

    protected abstract void showError(DataSetLoadAction action, @Nullable Exception exception);

    public static class UiController<E> extends DataSetRecyclerUiController<E> {
        final AbsDataSetRecyclerFragment<E> fragment;

        /**
         * Protected, so only subclasses or this package can build it directly; fragments normally
         * get it through createUiController.
         */
        protected UiController(AbsDataSetRecyclerFragment<E> fragment, View contentView) {
            super(contentView);
            this.fragment = fragment;
        }

        @Override protected void configureSwipe(@NonNull SwipeRefreshLayout swipe) {
            super.configureSwipe(swipe);
            fragment.configureSwipe(swipe);
        }

        @Override protected @NonNull LinearLayoutManager createLinearLayoutManager(@NonNull RecyclerView recycler) {
            return fragment.createLinearLayoutManager(recycler);
        }

        @Override protected @NonNull DataSetRecyclerAdapter<E> createDataSetAdapter(@NonNull RecyclerView recyclerView) {
            return fragment.createDataSetAdapter(recyclerView);
        }

        @Override protected void onScrolledToLast() {
            // Requests the next page only when the fragment's loader manager has no running
            // loaders, which prevents duplicate page loads from repeated scroll events.
            if (!fragment.getLoaderManager().hasRunningLoaders()) {
                fragment.onLoadMoreDataSet();
            }
        }

        @Override protected void showError(DataSetLoadAction action, @Nullable Exception exception) {
            fragment.showError(action, exception);
        }

        @Override public void onRefresh() {
            fragment.onRefreshDataSet();
        }
    }
}
