/*
 * Lists the user's coupons through the inherited data-set presenter, requesting them with an
 * argument of 10, and opens the coupon detail screen for a tapped row. It loads once the view is
 * created, then resets and reloads on every resume. Load errors are reported with a toast.
 */
package com.norvivik.doyao.i.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.discount.interlinkage.ui.coupon.CouponDetailActivity;
import com.norvivik.discount.interlinkage.widget.Toaster;
import com.norvivik.doyao.common.ui.dataset.AbsDataSetListFragment;
import com.norvivik.doyao.common.ui.dataset.DataSetHeaderListUiController;
import com.norvivik.doyao.common.ui.dataset.DataSetLoadAction;
import com.norvivik.doyao.common.widget.compat.ArrayAdapter;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.adapter.MySecurityPackgeAdapter;

import unnamed.CouponListUiController;

public class SecurityPackgeFragment extends AbsDataSetListFragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.uc_fragment_coupon_packge, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onResume runs after this and issues its own reset and load with the same argument.
        presenter().load(UserModel.model().useMyCoupon(10));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter().reset();
        // Resetting before each load means every return to this screen starts a new request
        // through the presenter.
        presenter().load(UserModel.model().useMyCoupon(10));
    }

    @Override
    public @NonNull
    ArrayAdapter createDataSetAdapter(@NonNull ListView listView) {
        return new MySecurityPackgeAdapter(getContext());
    }

    @Override
    public @NonNull
    DataSetHeaderListUiController createUiController(View contentView) {
        // The controller receives this fragment and the inflated content view.
        return new CouponListUiController(this, contentView);
    }


    @Override
    public void showError(DataSetLoadAction action, @Nullable Exception e) {
        // Same error handling as the message list: the exception and the generic failed-to-load
        // string go to Toaster.
        Toaster.show(getActivity(), e, R.string.common__failed_to_load);
    }
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        l.setSelection(l.getBottom());
        // The tapped row must hold a CouponItem. It is handed whole to
        // CouponDetailActivity.actionView to build the intent that is started.
        CouponItem couponItem = (CouponItem) l.getItemAtPosition(position);
        startActivity(CouponDetailActivity.actionView(getActivity(), couponItem));
    }

}
