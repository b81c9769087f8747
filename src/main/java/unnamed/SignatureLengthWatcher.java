/*
 * Text watcher that keeps the signature input within the activity's maximum length and shows a
 * count such as "12/30". After each change it updates the count first. If the text is then too
 * long, it deletes the character just before the cursor and puts the text back with the cursor
 * restored.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.norvivik.doyao.i.activities.ModifySignatureActivity;

public class SignatureLengthWatcher implements TextWatcher {
    final ModifySignatureActivity activity;
    private int selectionStart;
    private int selectionEnd;

    public SignatureLengthWatcher(ModifySignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ModifySignatureActivity.getSignatureInput(activity).getText();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The count uses the length before any trimming below, so it can read e.g. 31/30 at this
        // point.
        ModifySignatureActivity.getFontNumTip(activity).setText(s.length() + "/" + ModifySignatureActivity.getMaxLength(activity));
        selectionStart = ModifySignatureActivity.getSignatureInput(activity).getSelectionStart();
        selectionEnd = ModifySignatureActivity.getSignatureInput(activity).getSelectionEnd();
        if (s.length() > ModifySignatureActivity.getMaxLength(activity)) {
            // With the cursor at 31 in a 31-character text and a maximum of 30, delete(30, 31)
            // removes the character typed last.
            s.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionEnd;
            ModifySignatureActivity.getSignatureInput(activity).setText(s);
            // setText resets the cursor, so the position saved before the deletion is set again
            // afterwards.
            ModifySignatureActivity.getSignatureInput(activity).setSelection(tempSelection);
        }
    }
}
