/*
 * Shows a long, screen-centred toast whose text goes into the toast_title view of an inflated
 * custom layout. A null context or empty text returns without showing anything.
 */
package com.norvivik.doyao.ext.bdmap.customview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norvivik.doyao.ext.bdmap.R;

/**
 * 自定义的Toast 一个Toast类实现
 */
public class CustomToast {

	public static final String TOAST_NET_CONN_NONE = "请先开启网络!";
	public static final String TOAST_NET_CONN_FAILURE = "网络异常";
	public static final String TOAST_NET_REQUEST_EXCEPTION = "系统出错";

	public static void showToast(Context context, String content) {

		if (context == null || TextUtils.isEmpty(content)) {
			return;
		}

		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with no parent because the view is handed to the Toast below rather than
		// attached to a hierarchy.
		View layout = inflater.inflate(R.layout.bdmap__custom_toast, null);
		TextView text = (TextView) layout.findViewById(R.id.toast_title);
		text.setText(content);
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}
}
