/*
 * Full-screen viewer for a single image whose URL arrives in the imgUrl extra. onCreate records
 * the screen size, downloads the image into a DragImageView forced to 200 by 200 dp, and registers
 * ImageLayoutListener. That listener, like BackClickListener on the root view, lives outside the
 * package and reaches this activity's state through the public static accessors.
 */
package com.norvivik.doyao.i.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.norvivik.doyao.common.util.AppContext;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.activities.customview.DragImageView;
import com.norvivik.doyao.i.util.LoadImageUtil;

import unnamed.BackClickListener;
import unnamed.ImageLayoutListener;

/**
 * 查看大图片的类
 */

public class ImageViewActivity extends BaseActivity {

	private String imageUrl;
	// 显示大图片的控件
	private DragImageView imageView;
	private int lastPosition;
	private ViewTreeObserver viewTreeObserver;
	// 保存屏幕高度
	private int screenHeight;
	// 保存屏幕宽度
	private int screenWidth;
	/**
	 * Extra key shared by actionView, which writes the URL, and onCreate, which reads it back.
	 */
	public static final String EXET_IMGURL ="imgUrl";

	// 供包外的监听器类访问
	public static int getLastPosition(ImageViewActivity activity) {
		return activity.lastPosition;
	}

	/**
	 * Returns the value it stores, so the caller can assign and use it in one expression.
	 */
	public static int setLastPosition(ImageViewActivity activity, int lastPosition) {
		activity.lastPosition = lastPosition;
		return lastPosition;
	}

	public static int getScreenHeight(ImageViewActivity activity) {
		return activity.screenHeight;
	}

	public static DragImageView getImageView(ImageViewActivity activity) {
		return activity.imageView;
	}

	public static int getScreenWidth(ImageViewActivity activity) {
		return activity.screenWidth;
	}

	public static Intent actionView(Context context,String imgUrl) {
		Intent intent = new Intent(context , ImageViewActivity.class);
		intent.putExtra(EXET_IMGURL , imgUrl);
		return intent;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView; calling it after would throw.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.uc_activity_image_view);
		this.findViewById(R.id.activity_image_view).setOnClickListener(new BackClickListener(ImageViewActivity.this));
		Intent intent = getIntent(); 
		imageUrl = intent.getStringExtra(EXET_IMGURL);

		WindowManager windowManager = getWindowManager();
		// Display.getWidth and getHeight report the display size in pixels, later read by the
		// layout listener through the static getters.
		screenWidth = windowManager.getDefaultDisplay().getWidth();
		screenHeight = windowManager.getDefaultDisplay().getHeight();
		// 获取控件
		imageView = (DragImageView) this.findViewById(R.id.iv_image);
		// 绑定图片资源

		LoadImageUtil.downPicFromNetWork(this, imageView, R.drawable.uc_default_user_photo, this.imageUrl);

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView
				.getLayoutParams();
		// Both sides are set to the same dp value, so the view starts square, whatever the image's
		// proportions.
		layoutParams.height = AppContext.dip2px(this, 200.0F);// 控件的高强制设成200
		layoutParams.width = AppContext.dip2px(this, 200.0F);// 控件的宽强制设成200
		imageView.setLayoutParams(layoutParams);
		// 关联该Activity
		imageView.setmActivity(this);
		// 获取相关的属性信息
		viewTreeObserver = imageView.getViewTreeObserver();
		// The listener runs on global layouts after this point, once the view has been measured.
		viewTreeObserver.addOnGlobalLayoutListener(new ImageLayoutListener(ImageViewActivity.this));
	}

	@Override
	public void onBackPressed() {
		// Calls BaseActivity's handler, which requests a slide transition; this fade is requested
		// after it, so fade is the last transition requested when finishing.
		super.onBackPressed();
		if (isFinishing()) {
			overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);
		}
	}

}
