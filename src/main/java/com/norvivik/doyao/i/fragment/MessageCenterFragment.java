/*
 * Lists the user's messages through the inherited data-set presenter, requesting them with an
 * argument of 5, and opens a detail screen for messages that have one. The first load starts once
 * the view exists. Each resume then resets the presenter and loads again. Load failures are shown
 * as a toast.
 */
package com.norvivik.doyao.i.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norvivik.discount.interlinkage.widget.Toaster;
import com.norvivik.doyao.common.ui.dataset.AbsDataSetListFragment;
import com.norvivik.doyao.common.ui.dataset.DataSetHeaderListUiController;
import com.norvivik.doyao.common.ui.dataset.DataSetLoadAction;
import com.norvivik.doyao.common.widget.compat.ArrayAdapter;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.UserModel;
import com.norvivik.doyao.i.activities.MessageDetailActivity;
import com.norvivik.doyao.i.adapter.MessageCenterAdapter;
import com.norvivik.doyao.i.model.Message;

import unnamed.MessageCenterUiController;

public class MessageCenterFragment extends AbsDataSetListFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.uc_fragment_message_center, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onResume runs after this and issues its own reset and load.
        presenter().load(UserModel.model().pageMasseges(5));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter().reset();
        presenter().load(UserModel.model().pageMasseges(5));
    }

    @Override
    public @NonNull
    ArrayAdapter createDataSetAdapter(@NonNull ListView listView) {
        // Built with getContext() and returned to the base class, which attaches it to the given
        // ListView.
        return new MessageCenterAdapter(getContext());
    }

    @Override
    public @NonNull
    DataSetHeaderListUiController createUiController(View contentView) {
        return new MessageCenterUiController(this, contentView);
    }

    @Override
    public void showError(DataSetLoadAction action, @Nullable Exception e) {
        // Passes the exception to Toaster together with the generic failed-to-load string
        // resource.
        Toaster.show(getActivity(), e, R.string.common__failed_to_load);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The base handling runs first. Only a message with hasDetail set then opens
        // MessageDetailActivity with its title and detail URL. Other messages trigger nothing
        // more.
        super.onListItemClick(l, v, position, id);
        Message message = (Message) l.getItemAtPosition(position);
        if(message.hasDetail) {
            startActivity(MessageDetailActivity.actionView(getActivity(), message.title, message.detailUrl));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
