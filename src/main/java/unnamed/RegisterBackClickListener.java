/*
 * Back click handler for the registration screen that closes the activity with a push-right
 * animation. Clicks that ItemClickUtils.isFastDoubleClick flags are ignored, so a double tap
 * closes the screen only once.
 */
package unnamed;

import android.view.View;

import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.activities.RegisterActivity;
import com.norvivik.doyao.i.util.ItemClickUtils;

public class RegisterBackClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    public RegisterBackClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        if (!ItemClickUtils.isFastDoubleClick()) {
            activity.finish();
            activity.overridePendingTransition(R.anim.uc_push_right_in, R.anim.uc_push_right_out);
        }
    }
}
