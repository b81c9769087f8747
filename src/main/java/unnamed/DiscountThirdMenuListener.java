/*
 * Routes toolbar clicks on the third discount screen: the collect item toggles collection
 * according to intro.hasCollect, and the share item starts sharing.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.ui.discount.DiscountThirdActivity;
import com.norvivik.doyao.common.widget.Toasts;

public class DiscountThirdMenuListener implements Toolbar.OnMenuItemClickListener {
    final DiscountThirdActivity activity;

    public DiscountThirdMenuListener(DiscountThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if(item.getItemId()==R.id.menu_collect){
            // If no intro is set, a collect tap only shows the invalid-data toast and sends no
            // request.
            if(activity.intro==null){
                Toasts.show(activity, R.string.lk_intro_invalid_data_tip);
            }else {
                if (!activity.intro.hasCollect) {
                    // hasCollect chooses the request. When it is false, collect is sent with the
                    // "yes" icon; when true, cancel is sent with the "no" icon. A successful
                    // CancelCollectTask sets hasCollect back to false.
                    activity.collect(activity.intro.itemId, R.drawable.lk_collect_ic_while_yes);
                } else {
                    activity.cancelCollect(activity.intro.itemId, R.drawable.lk_collect_ic_while_no);
                }
            }
        }else if(item.getItemId()==R.id.menu_share){
            activity.shareDiscount();
        }
        return true;
    }
}
