/*
 * Click listener that dismisses the picture-selection popup it was given, whatever view it is
 * attached to.
 */
package unnamed;

import android.view.View;

import com.norvivik.doyao.i.activities.customview.SelectPicPopupWindow;

/**
 * 为弹出窗口设置dismissListener
 */
public class PicPopupDismissClickListener implements View.OnClickListener {

    final SelectPicPopupWindow window;

    public PicPopupDismissClickListener(SelectPicPopupWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        this.window.dismiss();
    }
}
