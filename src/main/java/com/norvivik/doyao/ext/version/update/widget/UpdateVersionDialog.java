/*
 * Full-screen, untitled dialog that offers an app update with a cancel button, an update button
 * and a version text. The constructor calls initTheme to set the layout before looking up the
 * buttons, so findViewById can find them. Callers then set button text and listeners, may hide the
 * cancel button, and switch the update button between clickable and a greyed, unclickable state.
 */
package com.norvivik.doyao.ext.version.update.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.norvivik.doyao.ext.version.update.R;

public class UpdateVersionDialog extends Dialog {

    private Button cancel;
    private Button update;

    public UpdateVersionDialog(Context context) {
        super(context, R.style.v_update__dialog);
        // Must run before the findViewById calls: requestWindowFeature only works before content
        // is set, and the buttons exist only after setContentView.
        initTheme();
        cancel = (Button) findViewById(R.id.version_btn_cancel);
        update = (Button) findViewById(R.id.version_btn_update);
    }

    private void initTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.v_update__view_hint);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // FILL_PARENT has the same value as MATCH_PARENT, so the window spans the whole screen in
        // both directions.
        p.height = ViewGroup.LayoutParams.FILL_PARENT;
        p.width = ViewGroup.LayoutParams.FILL_PARENT;
        getWindow().setAttributes(p);
    }

    public void setCancelEvent(
        String text,
        final View.OnClickListener listener
    ) {
        cancel.setText(text);
        cancel.setOnClickListener(listener);
    }

    public void setUpdateEvent(
        String text,
        final View.OnClickListener listener
    ) {
        update.setText(text);
        update.setOnClickListener(listener);
    }

    public void setCancelIsShow(boolean isShow) {
        if (isShow) {
            cancel.setVisibility(View.VISIBLE);
        } else {
            // GONE also frees the button's space in the layout, unlike INVISIBLE.
            cancel.setVisibility(View.GONE);
        }
    }

    public void setVersion(String version) {
        TextView text = (TextView) findViewById(R.id.version_text);
        text.setText(version);
    }

    public void setUpdatingState(boolean updating) {
        if (updating) {
            // setOnClickListener makes a view clickable again, so setUpdateEvent should come
            // before setUpdatingState(true) or the grey button will still respond. Passing false
            // restores the red background and click handling.
            update.setClickable(false);
            update.setBackgroundResource(R.drawable.common__btn_grey_normal);
        } else {
            update.setClickable(true);
            update.setBackgroundResource(R.drawable.common__btn_bg_long_red_button);
        }
    }

    public void setUpdateText(String text) {
        update.setText(text);
    }
}
