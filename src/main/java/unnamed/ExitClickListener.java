/*
 * Dialog button handler that finishes the welcome activity held by the given
 * WelcomeAnimationListener, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
  final WelcomeAnimationListener welcome;

  ExitClickListener(WelcomeAnimationListener welcome) {
    this.welcome = welcome;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    welcome.activity.finish();
  }
}
