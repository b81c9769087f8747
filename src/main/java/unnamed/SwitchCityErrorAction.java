package unnamed;

import com.norvivik.discount.interlinkage.ui.city.SelectCityActivity;
import com.norvivik.doyao.common.widget.Toasts;

import rx.functions.Action1;
import timber.log.Timber;

/**
 * The picked city could not be found on the map: the picker stays open for another try.
 */
public class SwitchCityErrorAction implements Action1<Throwable> {
    final SelectCityActivity activity;

    public SwitchCityErrorAction(SelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
        Timber.w(throwable, "Fail to switch city");
        SelectCityActivity.getProgressDialog(activity).dismissAllowingStateLoss();
        Toasts.show(activity, "切换城市失败，请重试");
    }
}
