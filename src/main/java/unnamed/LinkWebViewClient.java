/*
 * Routes each URL the web view tries to load: "tel" links start a phone call, "ajb" links act as
 * in-app commands, http(s) pages load in the view, and anything else, including links containing
 * ".apk", goes to another app through a view intent. The activity and web view come from static
 * WebViewSetting accessors; a load error notifies the error callback and hides the web view.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvivik.discount.interlinkage.util.WebViewSetting;
import com.norvivik.discount.interlinkage.widget.Toaster;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.skeleton.Skeleton;

import java.util.ArrayList;

import timber.log.Timber;

public class LinkWebViewClient extends WebViewClient {
    public LinkWebViewClient() {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // True tells the web view not to load the URL itself; only the http branch lets the base
        // class decide.
        boolean ret = true;
        Timber.d(">>>>>>>>>>>>shouldOverrideUrlLoading url is :" + url);
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String path = uri.getPath();
        String authority = uri.getAuthority();

        if ("tel".equals(scheme)) {
            dialPhone(url);
        } else if ("ajb".equals(scheme)) {
            ret = handleAppLink(path, authority);
        } else if (url.startsWith("http") && !url.contains(".apk")) {
            ret = super.shouldOverrideUrlLoading(view, url);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                WebViewSetting.getActivity().startActivity(intent);
            } catch (Exception e) {
                Toasts.show(WebViewSetting.getActivity(), e, "不支持此属性");
            }
        }
        return ret;
    }

    protected void dialPhone(String url) {

        String phoneno;
        if (url != null && !"".equals(url)) {
            // For "tel:123" the split gives ["tel", "123"], so the number is the second part; a
            // bare "tel:" splits to just ["tel"] and shows the no-number toast.
            String[] retstr = url.split(":");
            if (url != null && retstr != null && retstr.length >= 2
                    && !"".equals(retstr[1])) {
                phoneno = retstr[1];
                ArrayList<String> arrayList = new ArrayList();
                arrayList.add(phoneno);
                Skeleton.component().linkNavigator().phoneCall(WebViewSetting.getActivity(), arrayList, WebViewSetting.getWebView());
            } else {
                Toaster.show(WebViewSetting.getActivity(), "没有联系电话");
            }

        }
    }

    protected boolean handleAppLink(String path, String authority) {
        // Only the "hybrid" authority with path "/dl/close" acts, by going home; every "ajb" link
        // is still reported as handled.
        if ("hybrid".equals(authority)) {
            if ("/dl/close".equals(path)) {
                Skeleton.component().linkNavigator().goHome(WebViewSetting.getActivity());
            }
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        WebViewSetting.getErrorCall().loadErrorCall();
        WebViewSetting.getWebView().setVisibility(View.GONE);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                   SslError error) {
        // Cancelling stops the page load on any certificate error.
        handler.cancel();
    }

}
