/*
 * Binds each AdLike to one row layout that holds both a wide variant and a compact variant,
 * showing one and hiding the other for each item. A view holder made once for each new row caches
 * the child views.
 */
package com.norvivik.discount.interlinkage.ui.home;

import android.content.Context;
import android.view.View;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.AdLike;
import com.norvivik.discount.interlinkage.model.ImageUri;
import com.norvivik.doyao.common.widget.compat.ArrayAdapter;

import unnamed.AdRecommendViewHolder;

/**
 * Home recommendations: "fullScreen" rows show a wide picture with the title over it, the others
 * a small picture beside title, description and view count.
 */
public class AdRecommendAdapter extends ArrayAdapter<AdLike> {

    public AdRecommendAdapter(Context context) {
        super(context, R.layout.lk_item_home_recommend);
    }

    @Override
    protected void onPostCreateView(View view, int position) {
        super.onPostCreateView(view, position);
        // onBindView reads the holder back from the tag, so every created row must get one here.
        view.setTag(new AdRecommendViewHolder(this, view));
    }

    @Override
    public void onBindView(AdLike like, int position, View view, boolean isOldView) {
        AdRecommendViewHolder holder = (AdRecommendViewHolder) view.getTag();
        // Calling equals on the constant means a null adStyleType simply selects the compact
        // variant.
        boolean fullScreen = HomeFragment.FULL_SCREEN.equals(like.adStyleType);
        // Both visibilities are set on every bind because rows are reused; leaving one unset could
        // show a recycled row's old variant.
        holder.recommendLayout.setVisibility(fullScreen ? View.VISIBLE : View.GONE);
        holder.recommendMultiLayout.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        if (fullScreen) {
            holder.title.setText(like.title);
            // A null title hides the label instead of leaving an empty strip over the picture.
            holder.title.setVisibility(like.title == null ? View.GONE : View.VISIBLE);
            ImageUri.load(getContext(), like.img)
                    .placeholder(R.drawable.lk_ic_home_placeholder_banner)
                    .error(R.drawable.lk_ic_home_placeholder_banner)
                    .fit().centerCrop()
                    .into(holder.image);
        } else {
            holder.recommendTitle.setText(like.title);
            holder.description.setText(like.adDesc);
            // Converted to text first, because an int passed straight to setText would be read as
            // a string resource id.
            holder.count.setText(String.valueOf(like.viewTimes));
            ImageUri.load(getContext(), like.img)
                    .placeholder(R.drawable.lk_ic_home_placeholder_recommend_muli)
                    .error(R.drawable.lk_ic_home_placeholder_recommend_muli)
                    .fit().centerCrop()
                    .into(holder.recommendIcon);
        }
    }
}
