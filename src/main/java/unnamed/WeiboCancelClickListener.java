/*
 * Dialog button handler that forwards the click to the download listener's onCancel; with a null
 * listener the click does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.sina.weibo.sdk.api.share.IWeiboDownloadListener;

public class WeiboCancelClickListener implements DialogInterface.OnClickListener {
  private final IWeiboDownloadListener listener;

  public WeiboCancelClickListener(IWeiboDownloadListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (listener != null) {
      listener.onCancel();
    }
  }
}
