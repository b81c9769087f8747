/*
 * Runs as a ProgressDialogTask. onStart shows an indeterminate loading message, and doTask fetches
 * the discount intro for the product's itemId under the activity's ad id. Then onSuccess opens
 * DiscountThirdActivity with that intro, or onException shows a toast. The activity supplies the
 * ad id and source at each step through its static accessors.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.AggregateProduct;
import com.norvivik.discount.interlinkage.model.IntroDuction;
import com.norvivik.discount.interlinkage.ui.AggregateAcitivity;
import com.norvivik.discount.interlinkage.ui.discount.DiscountThirdActivity;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.doyao.common.widget.Toasts;

/**
 * Loads a grouped product's intro behind a loading dialog, then opens its discount page with the
 * aggregate's ad id and source.
 */
public class AggregateProductTask extends ProgressDialogTask<Void, IntroDuction> {
    final AggregateAcitivity activity;
    final AggregateProduct product;

    public AggregateProductTask(AggregateAcitivity activity, FragmentManager fm, String taskTag,
            AggregateProduct product) {
        super(fm, taskTag);
        this.activity = activity;
        this.product = product;
    }

    @Override
    protected IntroDuction doTask(Void... params) throws Exception {
        // The ad id is read from the activity here and again in onSuccess, so both reads see
        // whatever the activity holds at that moment.
        return LkModel.model().discountIntroProduct(product.itemId,
                AggregateAcitivity.getAdId(activity));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The text is a string resource read through the activity, so it follows the app's current
        // locale.
        showIndeterminate(activity.getString(R.string.lk_tip_loading_data));
    }

    @Override
    protected void onSuccess(IntroDuction introDuction) {
        // The base handling runs before the next screen is started.
        super.onSuccess(introDuction);
        activity.startActivity(DiscountThirdActivity.actionView(activity, introDuction,
                product.itemId, AggregateAcitivity.getAdId(activity),
                AggregateAcitivity.getSource(activity)));
    }

    @Override
    protected void onException(Exception e) {
        super.onException(e);
        // Every failure ends in a toast built from the exception and the network tip resource, and
        // no screen is opened.
        Toasts.show(activity, e, R.string.lk_tip_network_exception);
    }
}
