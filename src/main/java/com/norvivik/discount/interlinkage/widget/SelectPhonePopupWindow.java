/*
 * A bottom popup that lists phone numbers as buttons above a cancel button. The constructor
 * inflates the content layout and adds one button per number to the phone layout. It then sets the
 * window to full width and wrapped height with the bottom animation style, makes it focusable and
 * gives it a translucent background. Cancel dismissal, outside touches and number taps each go to
 * a separate listener object that receives this window, and contentViewOf lets them reach the
 * inflated layout.
 */
package com.norvivik.discount.interlinkage.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.norvivik.discount.interlinkage.R;

import java.util.List;

import unnamed.PopupDismissClickListener;
import unnamed.PopupOutsideTouchListener;
import unnamed.PhoneNumberClickListener;

/**
 * Description: 选择电话popupWindow
 */

public class SelectPhonePopupWindow extends PopupWindow {
    private View contentView;
    private Button cancelButton;
    private LinearLayout phoneLayout;

    public static View contentViewOf(SelectPhonePopupWindow window) {
        return window.contentView;
    }

    public SelectPhonePopupWindow(Activity context, List<String> phones) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(
                R.layout.lk_phone_popup_window_activity, null);
        // 设置按钮监听
        phoneLayout = (LinearLayout) contentView.findViewById(R.id.phone_layout);
        cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new PopupDismissClickListener(this));

        // phoneLayout must be found before this call, because items are added to it. A null list
        // fails in the for-each, and an empty list leaves only the cancel button.
        addPhoneItems(context, phones);
        // 设置SelectPhonePopupWindow的View
        this.setContentView(contentView);
        // 设置SelectPhonePopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置SelectPhonePopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置SelectPhonePopupWindow弹出窗体动画效果
        this.setAnimationStyle(R.style.lk_AnimBottom);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable background = new ColorDrawable(0xB0000000);
        // A focusable popup takes window focus, so the back key can dismiss it.
        this.setFocusable(true);
        // 设置SelectPhonePopupWindow弹出窗体的背景
        this.setBackgroundDrawable(background);
        // 内容视图的触摸监听

        contentView.setOnTouchListener(new PopupOutsideTouchListener(this));

    }

    private void addPhoneItems(Context context, List<String> phones) {
        Button phoneBtn;
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String phone : phones) {

            // Each number gets its own inflated button and a click listener that carries that
            // number. Inflating with a null parent drops the item root's layout attributes.
            phoneBtn = (Button) inflater.inflate(R.layout.lk_phone_item, null);
            phoneBtn.setText(phone);
            phoneBtn.setOnClickListener(new PhoneNumberClickListener(this, phone, context));
            phoneLayout.addView(phoneBtn);
        }
    }
}
