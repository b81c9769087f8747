/*
 * Dialog button listener that reports true to the load-failed callback whichever button index it
 * receives, and does nothing to the dialog itself.
 */
package unnamed;

import android.content.DialogInterface;

import com.norvivik.doyao.common.app.CommonDialogs;

public final class LoadFailedConfirmListener implements DialogInterface.OnClickListener {
    final CommonDialogs.OnLoadFailedDialogCallback callback;

    public LoadFailedConfirmListener(CommonDialogs.OnLoadFailedDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.onResult(true);
    }
}
