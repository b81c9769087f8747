package unnamed;

import android.content.Context;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.model.IntroDuction;
import com.norvivik.discount.interlinkage.ui.discount.DiscountIntroActivity;
import com.norvivik.doyao.common.task.loader.ThrowableLoader;

public class DiscountIntroLoader extends ThrowableLoader<IntroDuction> {
    final DiscountIntroActivity activity;

    public DiscountIntroLoader(DiscountIntroActivity activity, Context ctx, IntroDuction data) {
        super(ctx, data);
        this.activity = activity;
    }

    @Override
    public IntroDuction loadData() throws Exception {
        // loadIntro sends the model request with the activity's item id and view ad id.
        // loadData only delegates to it.
        return loadIntro();
    }

    public IntroDuction loadIntro() throws Exception {
        return LkModel.model().discountIntroProduct(activity.itemId, activity.viewAdId);
    }
}
