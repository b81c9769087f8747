/*
 * Enables the register button with a blue background while the checkbox is checked, and disables
 * it with a gray background when it is unchecked, so registering can only start with the box
 * ticked.
 */
package unnamed;

import android.widget.CompoundButton;

import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.activities.RegisterActivity;

/**
 * CheckBox选择的监听事件
 */
public class RegisterButtonStateListener implements CompoundButton.OnCheckedChangeListener {

    final RegisterActivity activity;

    public RegisterButtonStateListener(RegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The enabled state and the background change together, so the button never looks
            // active while it is disabled.
            RegisterActivity.getRegisterBtn(activity).setEnabled(true);
            RegisterActivity.getRegisterBtn(activity).setBackgroundResource(R.drawable.uc_btn_bg_long_blue_button);
        } else {
            RegisterActivity.getRegisterBtn(activity).setEnabled(false);
            RegisterActivity.getRegisterBtn(activity).setBackgroundResource(R.drawable.uc_btn_bg_long_gray_normal);
        }
    }

}
