package unnamed;

import android.view.View;

import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.activities.BaseActivity;

/**
 * The top bar's back button: closes the screen with the slide-right transition.
 */
public class FinishActivityClickListener implements View.OnClickListener {
    final BaseActivity activity;

    public FinishActivityClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(R.anim.uc_push_right_in, R.anim.uc_push_right_out);
    }
}
