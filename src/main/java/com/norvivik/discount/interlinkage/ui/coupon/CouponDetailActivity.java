/*
 * Shows the details of one CouponItem, received as a serializable extra under
 * EXTRA_SECURITYPACKGE, which actionView puts there. onCreate sets the layout, and initView looks
 * up every view and wires the use button, share menu and navigation. Only then is the coupon read
 * and getView fills the views according to its status. Tapping the use button opens a confirmation
 * dialog with the coupon code, handled by DismissDialogListener and CouponUseDialogListener. The
 * static accessors and startCouponTask let such helper classes reach the private views and run a
 * CouponUseTask, and shareDiscount gathers share details from the app navigator and opens the
 * share panel.
 */
package com.norvivik.discount.interlinkage.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.discount.interlinkage.model.CouponStatus;
import com.norvivik.doyao.common.app.CommonDialogs;
import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.common.widget.ViewFinder;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.app.BaseActivity;

import unnamed.CouponDetailMenuListener;
import unnamed.CouponDetailShareCallback;
import unnamed.CouponUseDialogListener;
import unnamed.DismissDialogListener;
import unnamed.CouponUseTask;

public class CouponDetailActivity extends BaseActivity implements View.OnClickListener {

	Toolbar toolbar;
	TextView toolbarTitle;

	private TextView couponNameView;
	private TextView limitDayView;
	private TextView useExplainView;
	
	private LinearLayout notUseLayout;
	private TextView useButton;
	public CouponItem coupon;
	
	/*已使用 or 过期 的布局*/
	private LinearLayout usedLayout;
	private TextView couponCodeView;
	private TextView useTimeView;
	private ImageView usedStatusView;
	/*优惠码*/
	private LinearLayout codeLayout;
	/*使用时间 的布局*/
	private LinearLayout useTimeLayout;
	private TextView useTextView;

	public static final String EXTRA_SECURITYPACKGE ="SecurityPackge";

	// Accessors used by the listener and task classes
	public static LinearLayout getNotUseLayout(CouponDetailActivity activity) {
		return activity.notUseLayout;
	}

	/**
	 * Static entry point that lets helper classes run the private executeCouponTask; both
	 * arguments are passed through unchanged.
	 */
	public static void startCouponTask(CouponDetailActivity activity, int isReceiveCoupon, String couponCode) {
		activity.executeCouponTask(isReceiveCoupon, couponCode);
	}

	public static LinearLayout getUsedLayout(CouponDetailActivity activity) {
		return activity.usedLayout;
	}

	public static TextView getCouponCodeView(CouponDetailActivity activity) {
		return activity.couponCodeView;
	}

	public static TextView getUseTimeView(CouponDetailActivity activity) {
		return activity.useTimeView;
	}

	public static ImageView getUsedStatusView(CouponDetailActivity activity) {
		return activity.usedStatusView;
	}

	public static LinearLayout getCodeLayout(CouponDetailActivity activity) {
		return activity.codeLayout;
	}

	public static LinearLayout getUseTimeLayout(CouponDetailActivity activity) {
		return activity.useTimeLayout;
	}

	public static TextView getUseTextView(CouponDetailActivity activity) {
		return activity.useTextView;
	}

	public static Intent actionView(Context context, CouponItem coupon) {
		// onCreate reads the coupon back with getSerializableExtra under this same key.
		return new Intent(context, CouponDetailActivity.class).putExtra(EXTRA_SECURITYPACKGE, coupon);
	}


    ActionMenuItemView shareMenuItem;

   
	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
		setContentView(R.layout.lk_coupon_details);
		initView();
		coupon = (CouponItem) getIntent().getSerializableExtra(EXTRA_SECURITYPACKGE);
		// getView must follow both initView, which sets the view fields it writes, and the extra
		// lookup. With no extra, coupon is null and nothing is filled in.
		getView();

    }
  
	public void initView() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_text);
		toolbarTitle.setText(R.string.lk_home_coupon_detail);
		couponNameView = ViewFinder.findView(this, R.id.tv_coupon_name);
		limitDayView = ViewFinder.findView(this, R.id.tv_limit_day);
		useExplainView = ViewFinder.findView(this, R.id.tv_coupon_use_explain);
		notUseLayout = ViewFinder.findView(this, R.id.ll_coupon_notUse);
		useButton = ViewFinder.findView(this, R.id.tv_use);
		usedLayout = ViewFinder.findView(this, R.id.ll_used);
		couponCodeView = ViewFinder.findView(this, R.id.tv_coupon_code);
		useTimeView = ViewFinder.findView(this, R.id.tv_coupon_use_time);
		usedStatusView = ViewFinder.findView(this, R.id.iv_used_status);
		codeLayout = ViewFinder.findView(this, R.id.ll_code);
		useTimeLayout = ViewFinder.findView(this, R.id.ll_use_time);
		useTextView = ViewFinder.findView(this, R.id.tv_coupon_use_text);
		useButton.setOnClickListener(this);
        toolbar.inflateMenu(R.menu.share_menu);
        shareMenuItem = (ActionMenuItemView) toolbar.findViewById(R.id.menu_share);
        toolbar.setOnMenuItemClickListener(new CouponDetailMenuListener(this));
        NavHelper.setupToolbarNav(this, toolbar);
	}

	@Override
	protected void onResume(){

		super.onResume();
	}

	public void getView(){
		if(coupon!=null){
			toolbarTitle.setText(R.string.lk_home_coupon_detail);
			couponNameView.setText(coupon.couponName);
			// limitDay must be non-null here. A range written with 至 is broken after that
			// character, so A至B shows as A至 on one line and B on the next.
			String limitDay = coupon.limitDay.trim();
			if(limitDay.contains("至")){
				// The -1 limit keeps trailing empty parts, so A至 still yields two parts and
				// parts[1] is empty. With more than one 至, text after the second one is not shown.
				String[] parts = limitDay.split("至", -1);
				String day = parts[0]+"至\n"+parts[1];
				limitDayView.setText(day);
			}else{
				limitDayView.setText(limitDay);
			}
			useExplainView.setText(coupon.useExplain);
			
			
			if(coupon.status == CouponStatus.HASRECEIVED || coupon.status == CouponStatus.NOTUSE){//已领取 and 未使用
				notUseLayout.setVisibility(View.VISIBLE);
			}

			// Used coupons hide the use area and show the used area with the coupon's code, use
			// time and status icon.
			if(coupon.status == CouponStatus.HASUSE){//已使用
				notUseLayout.setVisibility(View.GONE);
				usedLayout.setVisibility(View.VISIBLE);
				couponCodeView.setText(coupon.couponCode);
				useTimeView.setText(coupon.useTime);
				usedStatusView.setVisibility(View.VISIBLE);
			}
			// Overdue coupons reuse the used area but force the code and time rows visible. The
			// use-text label is hidden, the overdue string goes into the time view, and the status
			// icon becomes lk_overdue.
			if(coupon.status == CouponStatus.OVERDUE){//已过期
				notUseLayout.setVisibility(View.GONE);
				usedLayout.setVisibility(View.VISIBLE);
				
				codeLayout.setVisibility(View.VISIBLE);
				couponCodeView.setText(coupon.couponCode);
				
				useTimeLayout.setVisibility(View.VISIBLE);
				useTextView.setVisibility(View.GONE);
				useTimeView.setText(R.string.lk_home_coupon_overdue);
				
				usedStatusView.setVisibility(View.VISIBLE);
				usedStatusView.setImageResource(R.drawable.lk_overdue);
			}
		}
	}

	public void shareDiscount(){
		// All four share values come from the app navigator, not from this coupon, and
		// CouponDetailShareCallback is passed as the share callback.
		String shareUrl=Skeleton.component().appNavigator().getKeyShareUrl();
		String shareTitle=Skeleton.component().appNavigator().getShareTitle();
		String shareIcon=Skeleton.component().appNavigator().getKeyShareIcon();
		String desc = Skeleton.component().appNavigator().getKeyShareDesc();
		Skeleton.component().share().openShare(this,shareTitle,desc,shareIcon,shareUrl,new CouponDetailShareCallback(this),false);
	}


	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.tv_use){
			showUseDialog(coupon);
		}
	}

	void showUseDialog(CouponItem coupon){
		// Without a coupon or a code there is nothing to confirm, so no dialog opens.
		if(coupon == null || coupon.couponCode == null){
			return;
		}
		String message = "优惠码:"+coupon.couponCode;
		// The title shows the code in red through an HTML font tag. Confirming goes to
		// CouponUseDialogListener with this coupon, and the dialog can also be dismissed with the
		// back key.
		CommonDialogs.simpleDialogBuilder(this).
				setTitle(Html.fromHtml("<font color=\"#ff0000\">"+message+"</font>")).
				setTitleStyleBold(false).setMessage(R.string.lk_home_coupon_use_code).
				setNegativeButton("取消", new DismissDialogListener(this)).
				setPositiveButton("确认", new CouponUseDialogListener(this, coupon))
				.show().setCancelable(true);
	}

	private void executeCouponTask(int isReceiveCoupon,String couponCode) {
		// Passes this activity's fragment manager to the task, along with the two values received
		// from startCouponTask.
		new CouponUseTask(this, getSupportFragmentManager(), null,isReceiveCoupon,couponCode).executeOnDefaultThreadPool();
	}
}
