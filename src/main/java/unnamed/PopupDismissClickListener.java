/*
 * Click listener that dismisses the given popup window, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.norvivik.discount.interlinkage.widget.SelectPhonePopupWindow;

public class PopupDismissClickListener implements View.OnClickListener {

    final SelectPhonePopupWindow popup;

    public PopupDismissClickListener(SelectPhonePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        this.popup.dismiss();
    }
}
