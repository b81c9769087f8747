/*
 * Fetches share data from LkModel under a ProgressDialogTask and stores its title, icon,
 * description and target URL in AppPrefs. On success and on exception the activity's data-loaded
 * flag is set and gotoMainActivity is called, so the welcome screen moves on in either case.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.model.Share;
import com.norvivik.doyao.common.task.ProgressDialogTask;
import com.norvivik.interlinkage.app.activitys.WelcomeActivity;
import com.norvivik.interlinkage.app.data.prefs.AppPrefs;

public class ShareDataTask extends ProgressDialogTask<Void, Share> {

  final WelcomeActivity activity;

  public ShareDataTask(WelcomeActivity activity, FragmentManager fm, String tag) {
    super(fm, tag);
    this.activity = activity;
  }

  @Override protected Share doTask(Void... params) throws Exception {
    return loadShareData(params);
  }

  @Override protected void onSuccess(Share share) {
    // Saving comes before the flag and the navigation, so stored values are in place when the
    // activity moves on.
    saveShareData(share);
    WelcomeActivity.setDataLoaded(activity, true);
    activity.gotoMainActivity();
  }

  protected Share loadShareData(Void... params) throws Exception {
    return LkModel.model().getShareData();
  }

  /**
   * Expects a non-null Share, because it reads its fields directly.
   */
  protected void saveShareData(Share share) {
    // The base success handling runs here rather than in onSuccess, before any preference is
    // written.
    super.onSuccess(share);
    AppPrefs.getInstance().saveShareTitle(share.title);
    AppPrefs.getInstance().saveShareIcon(share.icon);
    AppPrefs.getInstance().saveShareDesc(share.desc);
    AppPrefs.getInstance().saveShareUrl(share.targetUrl);
  }

  /**
   * Failure leaves previously saved share values unchanged; the splash still moves on.
   */
  @Override protected void onException(Exception e) {
    super.onException(e);
    WelcomeActivity.setDataLoaded(activity, true);
    activity.gotoMainActivity();
  }
}
