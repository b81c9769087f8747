/*
 * Background task that reports a merchant entry to the model for the fragment's first merchant,
 * then opens the merchant center screen for it. On failure, an API result of 3 shows a toast
 * instead, and other API errors still open the merchant center. Any other exception is dropped
 * silently.
 */
package unnamed;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.data.api.TrackApi;
import com.norvivik.discount.interlinkage.ui.discount.MerterCenterAcivity;
import com.norvivik.discount.interlinkage.ui.home.HomeFragment;
import com.norvivik.discount.interlinkage.widget.Toaster;
import com.norvivik.doyao.common.data.api.ApiException;
import com.norvivik.doyao.common.task.SafeAsyncTask;

public class MerchantEnterTask extends SafeAsyncTask {

    final HomeFragment fragment;

    public MerchantEnterTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Object doTask(Object[] params) throws Exception {
        return triggerMerchantIn((Void[]) params);
    }

    @Override
    protected void onSuccess(Object aVoid) {
        openMerchantCenter((Void) aVoid);
    }

    protected Void triggerMerchantIn(Void... params) throws Exception {
        LkModel model = LkModel.model();
        // fragment.merchants must be non-empty. Only the first merchant is reported, with
        // InOut.IN.
        model.triggerMerchantIn(TrackApi.InOut.IN, fragment.merchants.get(0).merchantId);
        return null;
    }

    protected void openMerchantCenter(Void aVoid) {
        // The result is always null; success only means the report call returned.
        fragment.startActivity(MerterCenterAcivity.actionView(fragment.getActivity(), fragment.merchants.get(0)));
    }

    @Override
    protected void onException(Exception e) {
        if (e instanceof ApiException) {
            if (((ApiException) e).isResultError()
                    && ((ApiException) e).getResultError().result == 3) {
                Toaster.show(fragment.getActivity(), e, "该内容已下架了，请看看其他吧");
            } else {
                // For API errors other than result 3, a failed report does not block navigation.
                fragment.startActivity(MerterCenterAcivity.actionView(fragment.getActivity(), fragment.merchants.get(0)));
            }
        }
    }
}
