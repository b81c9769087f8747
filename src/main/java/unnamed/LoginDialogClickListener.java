package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.norvivik.doyao.i.activities.BaseActivity;
import com.norvivik.doyao.i.activities.LoginActivity;

/**
 * The "log in" button of the login reminder: opens the login screen.
 */
public class LoginDialogClickListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    public LoginDialogClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }
}
