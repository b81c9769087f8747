/*
 * AsyncTask whose background step does no work and returns true; on completion it calls
 * gotoMainActivity and ignores the result.
 */
package unnamed;

import com.norvivik.doyao.common.task.compat.AsyncTask;
import com.norvivik.interlinkage.app.activitys.WelcomeActivity;

public class WelcomeDelayTask extends AsyncTask<Void, Void, Boolean> {

  final WelcomeActivity activity;

  public WelcomeDelayTask(WelcomeActivity activity) {
    this.activity = activity;
  }

  @Override protected Boolean doInBackground(Void... params) {
    return runTask(params);
  }

  @Override protected void onPostExecute(Boolean aBoolean) {
    onFinished(aBoolean);
  }

  /**
   * Returns true whatever the input, so the value passed to onFinished is always true.
   */
  protected Boolean runTask(Void... params) {
    return true;
  }

  /**
   * Calls gotoMainActivity, which the login, data and animation paths also call.
   */
  protected void onFinished(Boolean aBoolean) {
    activity.gotoMainActivity();
  }
}
