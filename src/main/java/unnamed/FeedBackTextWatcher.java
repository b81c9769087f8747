/*
 * Only afterTextChanged acts. It reads the limit and the edit field from the activity each time
 * and deletes the surplus characters just before the cursor.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.norvivik.doyao.i.activities.FeedBackActivity;

/**
 * Keeps the feedback within the activity's max length by cutting what was typed past it.
 */
public class FeedBackTextWatcher implements TextWatcher {
    final FeedBackActivity activity;

    public FeedBackTextWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int maxLength = FeedBackActivity.getMaxLength(activity);
        if (s.length() > maxLength) {
            int end = FeedBackActivity.getFeedbackEdit(activity).getSelectionEnd();
            int over = s.length() - maxLength;
            // Example: with a limit of 10, a text of 13 and the cursor at 8, over is 3 and cut is
            // 5, so characters 5 to 8 are removed. The delete triggers this method again, but the
            // length then equals the limit.
            int cut = Math.max(0, Math.min(end, s.length()) - over);
            s.delete(cut, cut + over);
        }
    }
}
