/*
 * Closes the validate-phone screen with a slide-right transition, and ignores the click when
 * ItemClickUtils reports a fast double click.
 */
package unnamed;

import android.view.View;

import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.activities.ValidatePhoneActivity;
import com.norvivik.doyao.i.util.ItemClickUtils;

/**
 * 结束当前界面
 */
public class ValidatePhoneBackClickListener implements View.OnClickListener {

    final ValidatePhoneActivity activity;

    public ValidatePhoneBackClickListener(ValidatePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!ItemClickUtils.isFastDoubleClick()) {
            activity.finish();
            // The transition is set right after finish, so the closing screen uses these
            // animations instead of the default ones.
            activity.overridePendingTransition(R.anim.uc_push_right_in, R.anim.uc_push_right_out);
        }
    }
}
