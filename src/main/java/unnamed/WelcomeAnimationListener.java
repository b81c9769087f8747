/*
 * Handles the end of the welcome animation; the start and repeat callbacks do nothing. The dialog
 * built for old devices is kept in the activity's openingDialog field. Its only button uses
 * ExitClickListener, which reaches back through this listener to finish the same activity.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Animation;

import com.norvivik.doyao.common.app.CommonDialogs;
import com.norvivik.interlinkage.app.activitys.WelcomeActivity;

public class WelcomeAnimationListener implements Animation.AnimationListener {
  final WelcomeActivity activity;

  public WelcomeAnimationListener(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationStart(Animation animation) {

  }

  @Override public void onAnimationRepeat(Animation animation) {

  }

  /**
   * Marks the animation done first, then either shows a blocking exit dialog below API 14 or goes on
   * to the main activity.
   */
  @Override public void onAnimationEnd(Animation animation) {
    WelcomeActivity.setAnimationDone(activity, true);
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      // show() returns the dialog, so the settings below are applied after it is already on
      // screen.
      activity.openingDialog = CommonDialogs.simpleDialogBuilder(activity)
          .setTitle("提示")
          .setMessage("您的手机系统版本过低，请在Android4.0或以上版本使用！")
          .setPositiveButton("退出程序", new ExitClickListener(this))
          .show();
      // With both outside-touch and back cancelling turned off, the exit button is the only way to
      // close the dialog.
      activity.openingDialog.setCanceledOnTouchOutside(false);
      activity.openingDialog.setCancelable(false);
    } else {
      activity.gotoMainActivity();

    }
  }
}
