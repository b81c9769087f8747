/*
 * Fills each grid cell with an OuterApp's title and logo. The cell's views are cached in a holder
 * that is stored in the view tag when the cell is first created.
 */
package com.norvivik.discount.interlinkage.ui.home;

import android.content.Context;
import android.view.View;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.ImageUri;
import com.norvivik.discount.interlinkage.model.OuterApp;
import com.norvivik.doyao.common.widget.compat.ArrayAdapter;

import unnamed.AdSectionViewHolder;

/**
 * The header's grid of section ads: an icon and a title each.
 */
public class AdSectionGridViewAdapter extends ArrayAdapter<OuterApp> {

    public AdSectionGridViewAdapter(Context context) {
        super(context, R.layout.lk_item_home_section_ad);
    }

    @Override
    protected void onPostCreateView(View view, int position) {
        super.onPostCreateView(view, position);
        // onBindView casts the tag back to this holder, so it must be set on every new cell.
        view.setTag(new AdSectionViewHolder(this, view));
    }

    @Override
    public void onBindView(OuterApp app, int position, View view, boolean isOldView) {
        AdSectionViewHolder holder = (AdSectionViewHolder) view.getTag();
        holder.sectionTitle.setText(app.title);
        // Unlike the recommend list there is no fit or crop here; the same placeholder is shown
        // while loading and after an error.
        ImageUri.load(getContext(), app.logoPath)
                .placeholder(R.drawable.lk_ic_home_placeholder_recommend_muli)
                .error(R.drawable.lk_ic_home_placeholder_recommend_muli)
                .into(holder.sectionIcon);
    }
}
