/*
 * Closes the retrieve-password screen with a slide-right transition, and ignores the click when
 * ItemClickUtils reports a fast double click.
 */
package unnamed;

import android.view.View;

import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.activities.RetrievePwdActivity;
import com.norvivik.doyao.i.util.ItemClickUtils;

/**
 * 返回
 */
public class RetrievePwdBackClickListener implements View.OnClickListener {

    final RetrievePwdActivity activity;

    public RetrievePwdBackClickListener(RetrievePwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!ItemClickUtils.isFastDoubleClick()) {
            activity.finish();
            // The transition is set right after finish, so the closing screen uses these
            // animations instead of the default ones.
            activity.overridePendingTransition(R.anim.uc_push_right_in, R.anim.uc_push_right_out);
        }
    }
}
