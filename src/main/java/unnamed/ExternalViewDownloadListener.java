/*
 * Each WebView download request is logged, its URL parsed into a Uri, and an ACTION_VIEW intent
 * for it started from WebViewSetting's current activity; the user agent, content disposition, MIME
 * type and length are ignored.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.norvivik.doyao.i.util.WebViewSetting;

import timber.log.Timber;

/*
 * 网页中的下载链接交给外部应用打开
 */
public class ExternalViewDownloadListener implements DownloadListener {
  @Override
  public void onDownloadStart(String url, String userAgent, String contentDisposition, String
      mimetype, long contentLength) {
    Timber.d(">>>html url  down is :"+url);
    Uri uri=Uri.parse(url);
    Intent  it=new Intent("android.intent.action.VIEW",uri);
    WebViewSetting.getActivity().startActivity(it);
  }
}
