/*
 * Connects a web page's file inputs to one Android chooser. Both entry points store the page's
 * upload callback in a static field of WebViewSetting, then call startChooser. startChooser stores
 * the camera output path in the same class and starts the chooser from WebViewSetting's activity.
 * The activity's result handling therefore depends on these static fields being set before the
 * chooser returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.norvivik.discount.interlinkage.util.WebViewSetting;

import java.io.File;

/**
 * File uploads of the pages: offers the gallery and the camera, and keeps the page's callback in
 * WebViewSetting until the activity gets the result (request FILECHOOSER_RESULTCODE). Location
 * requests of the pages are granted.
 */
public class WebChromeClientImpl extends WebChromeClient {

    public WebChromeClientImpl() {
    }

    /** Before API 21. */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // Stored statically so the activity's result handler can reach the callback of the older
        // single-Uri API.
        WebViewSetting.mUploadMessage = uploadMsg;
        startChooser(acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        // A page whose earlier chooser was never answered would keep waiting. Passing null tells
        // WebView that pick was cancelled before the new callback takes its place.
        if (WebViewSetting.mUploadMessages != null) {
            WebViewSetting.mUploadMessages.onReceiveValue(null);
        }
        WebViewSetting.mUploadMessages = filePathCallback;
        String[] types = fileChooserParams.getAcceptTypes();
        startChooser(types != null && types.length > 0 ? types[0] : null);
        // Returning true tells WebView the app shows the chooser itself and will answer
        // filePathCallback.
        return true;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
            GeolocationPermissions.Callback callback) {
        // The origin is granted location access, and the final false means the grant is not
        // retained for later requests.
        callback.invoke(origin, true, false);
    }

    private void startChooser(String acceptType) {
        Activity activity = WebViewSetting.getActivity();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(acceptType == null || acceptType.isEmpty() ? "image/*" : acceptType);
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The file is named from the current time in milliseconds, so each capture gets a new
        // file. Its path is kept because the camera writes the image to that file.
        File photo = new File(dir, System.currentTimeMillis() + ".jpg");
        WebViewSetting.mCameraFilePath = photo.getAbsolutePath();
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        // The content picker is the chooser's main intent, and the camera is added as an extra
        // initial option, so both appear in one list.
        Intent chooser = Intent.createChooser(pick, null)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        activity.startActivityForResult(chooser, WebViewSetting.FILECHOOSER_RESULTCODE);
    }
}
