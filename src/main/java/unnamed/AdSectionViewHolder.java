/*
 * Caches the icon and title views of one section grid cell, resolved with find once the superclass
 * has the cell view. It also keeps the grid adapter that owns the cell.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.ui.home.AdSectionGridViewAdapter;
import com.norvivik.doyao.common.widget.ViewFinder;

public class AdSectionViewHolder extends ViewFinder {
    final AdSectionGridViewAdapter adapter;

    /**
     * Field initializers run after super(view), so these lookups resolve against the cell view
     * given to the constructor.
     */
    public final ImageView sectionIcon = find(R.id.section_icon);
    public final TextView sectionTitle = find(R.id.section_title);

    public AdSectionViewHolder(AdSectionGridViewAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
