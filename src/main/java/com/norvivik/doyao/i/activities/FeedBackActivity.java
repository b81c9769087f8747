/*
 * Feedback screen where the user types feedback and submits it, or taps the support-phone row to
 * start a call. A submit click goes through a double-click guard, a non-empty check and a network
 * check, then starts an EmailFindPwdTask on a thread pool. The public static accessors expose the
 * edit box and the 200-character limit to FeedBackTextWatcher and the task classes, which live in
 * another package.
 */
package com.norvivik.doyao.i.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.common.app.WaitDialog;
import com.norvivik.doyao.common.util.NetStateUtil;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.ItemClickUtils;
import com.norvivik.doyao.i.util.UrlCommand;
import com.norvivik.doyao.skeleton.Skeleton;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmailFindPwdTask;
import unnamed.FeedBackTextWatcher;

/**
 * @api 意见反馈界面
 */
public class FeedBackActivity extends com.norvivik.doyao.skeleton.app.BaseActivity implements View.OnClickListener {
	private Toolbar toolbar;
	private TextView toolbarText;
	private EditText feedbackEdit;
	private TextView phoneText;
	private Button submitButton;
	private LinearLayout phoneLayout;
	private WaitDialog waitDialog;
	private UrlCommand urlCommand;
	/**
	 * Read through getMaxLength by code outside this class; nothing in this class enforces the
	 * limit.
	 */
	private int maxLength = 200;

	// 供包外的监听器和任务类访问
	public static EditText getFeedbackEdit(FeedBackActivity activity) {
		return activity.feedbackEdit;
	}

	public static int getMaxLength(FeedBackActivity activity) {
		return activity.maxLength;
	}

	public static Intent actionView(Context context) {
		Intent intent = new Intent(context, FeedBackActivity.class);
		return intent;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.uc_activity_feedback);
		urlCommand = UrlCommand.getInstance();

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbarText = (TextView) toolbar.findViewById(R.id.toolbar_text);
		toolbarText.setText(R.string.uc__activity_feedback);
		NavHelper.setupToolbarNav(this, toolbar);

		waitDialog = new WaitDialog(FeedBackActivity.this, 180, 180,
				R.layout.uc_wait_dialog, R.style.uc__DialogThemeWait);
		waitDialog.setCancelable(false);
		initViews();
		// Has to run after initViews, because feedbackEdit is null until initViews looks it up.
		addTextWatcher();
	}

	private void addTextWatcher() {

		feedbackEdit.addTextChangedListener(new FeedBackTextWatcher(this));

	}

	/**
	 * 获取单位电话号码列表
	 */
	protected List<String> getPhonList(String phoneTel) {
		// Splits on ";" with String.split, which drops trailing empty strings: "123;456" gives
		// [123, 456], "123;" gives [123], and "" gives a single empty entry.
		List<String> phoneList = new ArrayList<String>();
		String[] phontArray = phoneTel.split(";");
		for (String s : phontArray) {
			phoneList.add(s);
		}
		return phoneList;
	}

	/**
	 * 初始化组件
	 */
	private void initViews() {
		feedbackEdit = (EditText) findViewById(R.id.feedback_ed);
		phoneText = (TextView) findViewById(R.id.tv_phone);
		submitButton = (Button) findViewById(R.id.submit_btn);
		submitButton.setOnClickListener(this);
		// The phone text comes from a string resource; onClick treats blank text as having no
		// support phone.
		phoneText.setText(getString(R.string.uc__support_phone));
		phoneLayout = (LinearLayout) findViewById(R.id.phone_layout);
		phoneLayout.setOnClickListener(this);
	}

	/**
	 * 提交意见反馈
	 */
	private void submitFeedback() {
		Account account = AccountCache.getInstance().getAccount();
		// "1" is sent when no account is cached; otherwise the account's getAccount() value is
		// used.
		String email = "1";
		if (account != null) {
			email = account.getAccount();
		}
		// Created fresh on each submission with this activity, its support fragment manager, null
		// and the email, then run on the default thread pool.
		EmailFindPwdTask emailFindPwdTask = new EmailFindPwdTask(this, getSupportFragmentManager(),
				null, email);
		emailFindPwdTask.executeOnDefaultThreadPool();
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.phone_layout) {
			// Trimmed, so whitespace-only phone text counts as missing and shows a toast instead
			// of dialing.
			if (phoneText.getText().toString().trim().equals("")) {
				Toasts.show(FeedBackActivity.this, R.string.uc__str_no_phone);
				return;
			}
			List<String> phoneList = getPhonList(phoneText.getText().toString());
			// The semicolon-separated numbers are passed as a list, together with the
			// feedbacklayout view, to the link navigator's phoneCall.
			Skeleton.component().linkNavigator()
					.phoneCall(this, phoneList, findViewById(R.id.feedbacklayout));
		} else if (id == R.id.submit_btn) {
			// Ignores a submit that ItemClickUtils reports as a fast repeat of the previous one.
			if (ItemClickUtils.isFastDoubleClick()) {
				return;
			}
			// TextUtils.isEmpty does not trim, so whitespace-only feedback passes this check.
			if (!TextUtils.isEmpty(feedbackEdit.getText().toString())) {
				// A connection type of 0 means no network here, so a toast is shown and nothing is
				// submitted.
				if (NetStateUtil.getNetType(FeedBackActivity.this).getConnType() == 0) {
					Toasts.show(FeedBackActivity.this, "请先开启网络!");
					return;
				} else {
					submitFeedback();
				}
			} else {
				Toasts.show(FeedBackActivity.this, R.string.uc__feedback_content_cannot_null);
			}
		}

	}
}
