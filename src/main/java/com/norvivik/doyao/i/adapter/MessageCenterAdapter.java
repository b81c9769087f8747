/*
 * Lists messages, tagging each new row with a view holder and letting that holder fill the row on
 * every bind.
 */
package com.norvivik.doyao.i.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.norvivik.doyao.common.widget.compat.ArrayAdapter;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.model.Message;

import unnamed.MessageViewHolder;

public class MessageCenterAdapter extends ArrayAdapter<Message> {

    final Resources resources;
    
    public MessageCenterAdapter(Context context) {
        super(context, R.layout.uc_fragment_message_center_items);
        resources = context.getResources();
    }

    @Override
    protected void onPostCreateView(View view, int position) {
        view.setTag(new MessageViewHolder(this, view));
    }

    @Override
    public void onBindView(Message message, int position, View view, boolean isOldView) {
        // The tag set when the row was created is reused, so a recycled row is rebound without new
        // view lookups.
        MessageViewHolder vh = (MessageViewHolder) view.getTag();
        vh.bind(message, position);
    }
    
}
