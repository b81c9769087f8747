/*
 * Dialog button handler that passes its stored context to WeiboDownloader's one-letter static
 * method; the dialog and button arguments are ignored.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.sina.weibo.sdk.api.share.WeiboDownloader;

public class WeiboDownloadClickListener implements DialogInterface.OnClickListener {
  private final Context context;

  public WeiboDownloadClickListener(Context context) {
    this.context = context;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    WeiboDownloader.a(context);
  }
}
