/*
 * Click handler for one number in the phone popup. It closes the popup first, then opens the
 * dialer with the number it was built with. The user still has to confirm the call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norvivik.discount.interlinkage.widget.SelectPhonePopupWindow;

/**
 * Closes the phone popup and opens the dialer with the chosen number.
 */
public class PhoneNumberClickListener implements View.OnClickListener {
    final SelectPhonePopupWindow window;
    final String phone;
    final Context context;

    public PhoneNumberClickListener(SelectPhonePopupWindow window, String phone, Context context) {
        this.window = window;
        this.phone = phone;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
        // The number is appended to the tel: scheme unchanged. The test below expects
        // tel:075588887777 for the second number in its list.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
