/*
 * Shows the user's collection list through the inherited data-set presenter with a page size of
 * 20, and reloads whenever the fragment resumes. It stays on the UI bus from onCreate to
 * onDestroy, so CollectionChangedEvent can remove or refresh rows. Tapping a row opens the item's
 * page, or, if the row is marked DELETE, asks for confirmation first.
 */
package com.norvivik.doyao.i.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norvivik.doyao.common.app.CommonDialogs;
import com.norvivik.doyao.common.ui.dataset.AbsDataSetListFragment;
import com.norvivik.doyao.common.ui.dataset.DataSetHeaderListUiController;
import com.norvivik.doyao.common.ui.dataset.DataSetLoadAction;
import com.norvivik.doyao.common.widget.compat.ArrayAdapter;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.adapter.CollectionAdapter;
import com.norvivik.doyao.i.events.CollectionChangedEvent;
import com.norvivik.doyao.i.model.Collection;
import com.norvivik.doyao.skeleton.Skeleton;
import com.squareup.otto.Subscribe;

import unnamed.CollectionDeleteConfirmListener;
import unnamed.EmptyHintUiController;

public class CollectionFragment extends AbsDataSetListFragment {

    private Context context;
    /**
     * Set only in createDataSetAdapter. The event handler uses it to remove rows by id.
     */
    public CollectionAdapter adapter;

    private int pageSize = 20;

    /**
     * Exposes the private page size to code outside this class.
     */
    public static int getPageSize(CollectionFragment fragment) {
        return fragment.pageSize;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Events can arrive while the fragment is stopped, because registration lasts until
        // onDestroy.
        UserModel.uiBus().register(this);
    }

    @Override
    public void onDestroy() {
        UserModel.uiBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.uc_fragment_collection, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Every resume resets the presenter before loading again with the same page size of 20.
        presenter().reset();
        presenter().load(UserModel.model().userCollction(pageSize));
    }

    @Override
    @NonNull
    public DataSetHeaderListUiController createUiController(View contentView) {
        return new EmptyHintUiController(this, contentView);
    }

    @Override
    @NonNull
    public ArrayAdapter createDataSetAdapter(@NonNull ListView listView) {
        adapter = new CollectionAdapter(context, getFragmentManager());
        return adapter;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Rows in the DELETE state are not opened. They go to the confirmation dialog instead.
        Collection collection =  (Collection) l.getItemAtPosition(position);
        if(collection.itemState == Collection.ItemState.DELETE){
            deleteCollection(collection);
        } else {
            Skeleton.component().linkNavigator().gotoDiscountThirdActivity(getActivity(), collection.itemId);
        }
    }

    /**
     * Only a positive button is set. The removal itself is left to
     * CollectionDeleteConfirmListener, which receives this fragment and the row.
     */
    public void deleteCollection(Collection collection) {
        CommonDialogs.simpleDialogBuilder(getActivity())
                .setTitle(R.string.uc__str_tip)
                .setMessage(R.string.uc__collect_goods_out_of_date)
                .setPositiveButton(R.string.uc__collect_btn_confirm, new CollectionDeleteConfirmListener(this, collection))
                .show();
    }

    @Subscribe
    public void onEventMainThread(CollectionChangedEvent event) {
        // Does nothing when there is no activity or view, for example when the event arrives after
        // the view has been destroyed.
        if (getActivity() == null || getView() == null) {
            return;
        }
        // When an item becomes collected, any row with its id is removed and the whole list is
        // reset and reloaded so the item shows up. When an item is uncollected, only its row is
        // removed and nothing is reloaded.
        if (event.collected) { //新增收藏的。。。
            adapter.onCollectionRemoved(listView(), event.id);
            presenter().reset();
            presenter().load(UserModel.model().userCollction(pageSize));
        } else if (adapter != null && listView() != null) {
            adapter.onCollectionRemoved(listView(), event.id);
        }
    }

    /**
     * Load failures show nothing here, while the message and coupon lists show a toast.
     */
    @Override
    public void showError(DataSetLoadAction action, @Nullable Exception e) {

    }
}
