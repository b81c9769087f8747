/*
 * Routes WebView navigation by URL scheme and reacts to page and certificate load failures.
 * shouldOverrideUrlLoading parses each URL once. It sends tel links to dialPhone and ajb links to
 * handleHybridLink, returns http links without ".apk" to the default WebView handling, and opens
 * every other URL in an external ACTION_VIEW activity. The activity, web view and load-error
 * callback all come from static accessors on WebViewSetting, so those must be set before this
 * client receives callbacks.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvivik.discount.interlinkage.widget.Toaster;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.util.WebViewSetting;
import com.norvivik.doyao.skeleton.Skeleton;

import java.util.ArrayList;

import timber.log.Timber;

public class AjbWebViewClient extends WebViewClient{





    /**
     * Give the host application a chance to take over the control when a new url is about to be loaded in the current WebView.
     *
     * @param view
     * @param url      The URL to be loaded.
     * @return false to let WebView load the url, true to cancel the loading
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        Timber.d(">>>>>>>>>>>>shouldOverrideUrlLoading url is :" + url);



        // Starts as true, which cancels loading inside the WebView; only the ajb and http branches
        // overwrite it, so tel links and externally opened URLs never load in the WebView.
        boolean isReturn = true;
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String path = uri.getPath();

        String authority = uri.getAuthority();

        if ("tel".equals(scheme)) {
            dialPhone(url);
        } else if ("ajb".equals(scheme)) {
            isReturn = handleHybridLink(path, authority);
        } else if (url.startsWith("http") && (url.contains(".apk") == false)) {
            isReturn = super.shouldOverrideUrlLoading(view, url);
        } else {
            // Hands the URL to whichever app can view it; any failure to start the activity, such
            // as no matching handler, becomes an error toast instead of propagating.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);

            intent.setData(Uri.parse(url));
            try {
                WebViewSetting.getActivity().startActivity(intent);
            } catch (Exception e) {
                Toasts.formatError(e, "不支持此属性");
            }
        }

        return isReturn;
    }

    protected void dialPhone(String url) {
        if (url != null && !"".equals(url)) {
            // Takes the text after the first colon, e.g. "tel:123" gives "123", while "tel:"
            // splits to just ["tel"] because trailing empty strings are dropped, so the next check
            // toasts instead of dialing.
            String[] strArr = url.split(":");
            if(url==null||strArr==null||strArr.length<2||"".equals(strArr[1])){
                Toaster.show(WebViewSetting.getActivity(),"没有联系电话");
                return;
            }

            ArrayList<String> strList = new ArrayList<>();
            strList.add(strArr[1]);

            Skeleton.component().linkNavigator().phoneCall(WebViewSetting.getActivity(), strList, WebViewSetting.getWebView());
        }
    }

    /** Handles ajb:// links; always returns true. */
    protected boolean handleHybridLink(String path, String host) {
        // Only host "hybrid" with path "/dl/close" does anything, returning to home; every other
        // ajb link is consumed silently.
        if ("hybrid".equals(host)) {
            if ("/dl/close".equals(path)) {
                Skeleton.component().linkNavigator().goHome(WebViewSetting.getActivity());
            }
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // Fires the registered load-error callback and hides the web view, so the failed page is
        // not left on screen.
        WebViewSetting.getLoadErrorCall().loadErrorCall();
        WebViewSetting.getWebView().setVisibility(View.GONE);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancels any load with a certificate error, so such pages never display.
        handler.cancel();
    }
}
