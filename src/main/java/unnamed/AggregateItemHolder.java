/*
 * Holds the views of one aggregate row, which the constructor looks up once, and fills them in
 * bind(). The adapter supplies both the Context for image loading and the target width.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.AggregateProduct;
import com.norvivik.discount.interlinkage.model.ImageUri;
import com.norvivik.discount.interlinkage.ui.AggregateAdapter;

/**
 * One aggregate row: the product picture across the screen width and its description.
 */
public class AggregateItemHolder {
    final AggregateAdapter adapter;
    final ImageView image;
    final TextView desc;
    /**
     * This is public and never set here, so callers assign it.
     */
    public int position;

    public AggregateItemHolder(AggregateAdapter adapter, View view) {
        this.adapter = adapter;
        // The row view must contain both ids; otherwise findViewById returns null and bind fails
        // on that field.
        image = (ImageView) view.findViewById(R.id.aggretae_image);
        desc = (TextView) view.findViewById(R.id.item_Desc);
    }

    /**
     * A failed load shows the same drawable as the placeholder, so a row looks the same while
     * loading and after an error. The width comes from adapter.widthPixels, and the height is
     * passed as 0.
     */
    public void bind(AggregateProduct product) {
        desc.setText(product.itemDesc);
        // A blank path loads nothing and leaves the placeholder.
        ImageUri.load(adapter.getContext(), new ImageUri(product.logoPath))
                .placeholder(R.drawable.lk_ic_home_placeholder_banner)
                .error(R.drawable.lk_ic_home_placeholder_banner)
                .resize(adapter.widthPixels, 0)
                .into(image);
    }
}
