package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.norvivik.discount.interlinkage.util.WebViewSetting;
import com.norvivik.doyao.common.widget.Toasts;

import timber.log.Timber;

public class WebDownloadListener implements DownloadListener {

    public WebDownloadListener() {
    }

    @Override
    public void onDownloadStart(String url, String userAgent,
                                String contentDisposition, String mimetype, long contentLength) {
        Timber.d(">>>html url  down is :" + url);
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Every download is handed to whichever app handles the URL. If none does, a toast is
        // shown and the page stays as it is.
        try {
            WebViewSetting.getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toasts.show(WebViewSetting.getActivity(), e, "不支持此属性");
        }
    }

}
