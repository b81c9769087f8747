/*
 * Provides the list base as a support Fragment, with the UI controller tied to the view lifecycle
 * rather than the fragment itself. onViewCreated builds and configures the controller and hands
 * it, with the host activity and the fragment's loader manager, to a lazily created presenter.
 * onDestroyView makes the presenter drop the UI and then destroys the controller. The presenter
 * field is not cleared there, so after the view is recreated the same presenter takes the new
 * controller. Error display is left abstract, and swipe styling is an empty hook.
 */
package com.norvivik.doyao.common.ui.dataset;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norvivik.doyao.common.widget.compat.ArrayAdapter;

public abstract class AbsDataSetListFragment<E> extends Fragment {
    /**
     * Loader id given to the default presenter; it is scoped to this fragment's own loader
     * manager.
     */
    protected static final int LOAD_ITEMS = 1;

    private DataSetLoaderPresenter<E> presenter;
    @Nullable public DataSetHeaderListUiController<E> uiController;

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The controller wraps the view returned by onCreateView and is configured before the
        // presenter receives it.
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
        // The presenter drops the controller before it is destroyed; the field is nulled so
        // listView() returns null until the next view exists.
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

    @Nullable public ListView listView() {
        return uiController != null ? uiController.getListView() : null;
    }

    @NonNull protected DataSetLoaderPresenter<E> createPresenter() {
        return new DataSetLoaderPresenter<>(LOAD_ITEMS);
    }

    /**
     * Created on the first call and kept for the fragment's lifetime, across view destruction and
     * recreation.
     */
    public @NonNull DataSetLoaderPresenter<E> presenter() {
        if (presenter == null) presenter = createPresenter();
        return presenter;
    }

    protected @NonNull DataSetHeaderListUiController<E> createUiController(View rootView) {
        return new UiController<>(this, rootView);
    }

    /**
     * Empty hook, called after the controller's own swipe setup.
     */
    protected void configureSwipe(@NonNull SwipeRefreshLayout swipe) {

    }

    @NonNull protected abstract ArrayAdapter<E> createDataSetAdapter(@NonNull ListView listView);

    protected void onListItemClick(ListView parent, View itemView, int position, long id) {
    }

    protected void onLoadMoreDataSet() {
        presenter().loadMore();
    }

    protected void onRefreshDataSet() {
        presenter().reload();
    }

    /**
     * Subclasses must decide how to report a failed load; UiController forwards every error here
     * unchanged.
     */
    protected abstract void showError(DataSetLoadAction action, @Nullable Exception exception);

    public static class UiController<E> extends DataSetHeaderListUiController<E> {
        final AbsDataSetListFragment<E> fragment;

        public UiController(AbsDataSetListFragment<E> fragment, View contentView) {
            super(contentView);
            this.fragment = fragment;
        }

        @Override protected void configureSwipe(@NonNull SwipeRefreshLayout swipe) {
            super.configureSwipe(swipe);
            fragment.configureSwipe(swipe);
        }

        @Override protected @NonNull ArrayAdapter<E> createDataSetAdapter(@NonNull ListView listView) {
            return fragment.createDataSetAdapter(listView);
        }

        @Override protected void onScrolledToLast() {
            // Skips the load-more request while any loader of this fragment is still running, so
            // one page is fetched at a time.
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

        @Override protected void onListItemClick(ListView parent, View itemView, int position, long id) {
            fragment.onListItemClick(parent, itemView, position, id);
        }
    }
}
