/*
 * Dialog button listener that runs a given action on click, ignoring the dialog and the button
 * index.
 */
package unnamed;

import android.content.DialogInterface;

public final class RunnableClickListener implements DialogInterface.OnClickListener {
    final Runnable action;

    public RunnableClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.run();
    }
}
