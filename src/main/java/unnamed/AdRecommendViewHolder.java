/*
 * Caches the views of one recommendation row so the adapter can bind data without looking them up
 * again. Each view is resolved once with the inherited find call, and the holder keeps the
 * AdRecommendAdapter that created it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.ui.home.AdRecommendAdapter;
import com.norvivik.doyao.common.widget.RoundImageView;
import com.norvivik.doyao.common.widget.ViewFinder;

public class AdRecommendViewHolder extends ViewFinder {
    final AdRecommendAdapter adapter;

    /**
     * These lookups are field initializers, so they run after super(view) has returned; that is
     * why find can already resolve ids against the row view passed to the constructor.
     */
    public final TextView recommendTitle = find(R.id.recommend_title);
    public final RoundImageView recommendIcon = find(R.id.recommend_icon);
    public final TextView description = find(R.id.description);
    public final TextView title = find(R.id.title);
    public final RoundImageView image = find(R.id.image);
    public final FrameLayout recommendLayout = find(R.id.recommend);
    public final LinearLayout recommendMultiLayout = find(R.id.recommend_multi);
    public final TextView count = find(R.id.count);

    public AdRecommendViewHolder(AdRecommendAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
