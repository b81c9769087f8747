package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.norvivik.doyao.i.activities.ModifySignatureActivity;

/**
 * Keeps the signature within the activity's max length and shows the count as length/max, e.g.
 * 12/30.
 */
public class SignatureLengthWatcher implements TextWatcher {
    final ModifySignatureActivity activity;
    private int selectionStart;
    private int selectionEnd;

    public SignatureLengthWatcher(ModifySignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        ModifySignatureActivity.getSignatureInput(activity).getText();
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        ModifySignatureActivity.getFontNumTip(activity).setText(arg0.length() + "/" + ModifySignatureActivity.getMaxLength(activity));
        selectionStart = ModifySignatureActivity.getSignatureInput(activity).getSelectionStart();
        selectionEnd = ModifySignatureActivity.getSignatureInput(activity).getSelectionEnd();
        if (arg0.length() > ModifySignatureActivity.getMaxLength(activity)) {
            // Removes text just before the cursor, so the excess is taken from where typing
            // happened, e.g. cursor 31 deletes index 30.
            arg0.delete(selectionStart - 1, selectionEnd);
            // The offset is saved before setText, which moves the cursor.
            int tempSelection = selectionEnd;
            ModifySignatureActivity.getSignatureInput(activity).setText(arg0);
            ModifySignatureActivity.getSignatureInput(activity).setSelection(tempSelection);
        }
    }
}
