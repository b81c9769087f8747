/*
 * Dialog button listener that cancels the dialog, so its cancel listener runs.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
