/*
 * Bottom popup offering take-photo, pick-photo and cancel buttons over a full-screen coloured
 * backdrop. The caller's listener handles the two photo buttons, while cancel and touches on the
 * popup view go to listeners built with this window. getPopupView gives code outside the class
 * access to the inflated view.
 */
package com.norvivik.doyao.i.activities.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

import com.norvivik.doyao.i.R;

import unnamed.PicPopupDismissClickListener;
import unnamed.PopupTouchListener;

/**
 *自定义图像选择弹出窗口 底部的对话框类
 */

public class SelectPicPopupWindow extends PopupWindow {

	private Button takePhotoButton, pickPhotoButton, cancelButton;
	private View popupView;

	public static View getPopupView(SelectPicPopupWindow window) {
		return window.popupView;
	}

	public SelectPicPopupWindow(Activity context, OnClickListener itemListener) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		popupView = inflater.inflate(R.layout.uc_photo_popup_window_activity, null);

		takePhotoButton = (Button) popupView.findViewById(R.id.btn_take_photo);
		pickPhotoButton = (Button) popupView.findViewById(R.id.btn_pick_photo);
		cancelButton = (Button) popupView.findViewById(R.id.btn_cancel);

		// 取消按钮
		cancelButton.setOnClickListener(
				new PicPopupDismissClickListener(this));
		// 设置按钮监听
		pickPhotoButton.setOnClickListener(itemListener);
		// Both photo buttons share one listener, which has to tell them apart by view id
		// (btn_take_photo or btn_pick_photo).
		takePhotoButton.setOnClickListener(itemListener);
		this.setContentView(popupView);
		// 设置弹出窗体的宽和高
		this.setWidth(LayoutParams.MATCH_PARENT);
		// Match-parent width and height make the window and its background cover the whole screen,
		// not just the button panel.
		this.setHeight(LayoutParams.MATCH_PARENT);
		// Focusable, so the popup takes input while it is shown.
		this.setFocusable(true);

		// 设置弹出窗体的背景
		this.setAnimationStyle(R.style.uc__AnimBottom);
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		this.setBackgroundDrawable(dw);

		// popupView的OnTouchListener监听
		popupView.setOnTouchListener(
				new PopupTouchListener(this));
	}



}
