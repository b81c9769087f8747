/*
 * Collects an email address, checks it locally and passes it with the cached account to
 * EmailUpdateTask. onCreate builds the toolbar with a red commit action wired to
 * VerifyEmailMenuItemClickListener, which receives this activity. verificationEmail then stops at
 * the first failed check: network, cached account, empty input, pattern. Setup exceptions are
 * logged and swallowed, so the screen can open partly configured.
 */
package com.norvivik.doyao.i.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.common.util.NetStateUtil;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.activities.customview.CustomToast;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.MobileCheckUtil;
import com.norvivik.doyao.skeleton.app.BaseActivity;

import timber.log.Timber;

import unnamed.VerifyEmailMenuItemClickListener;
import unnamed.EmailUpdateTask;

public class VerificalEmailActivity extends BaseActivity {

    /**
     * Set to this activity in onCreate and read by getActivityContext; null until onCreate runs.
     */
    private Context                     context;
    private EditText emailEditText;
    private String tag = "VerificationEmailActivity";

    public static Context getActivityContext(VerificalEmailActivity activity) {
        return activity.context;
    }

    public static Intent actionView(Context context) {
        return new Intent(context, VerificalEmailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.uc_activity_verification_email_main);

        try {
            context = this;

            Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
            TextView mToolbarText = (TextView) findViewById(R.id.toolbar_text);
            mToolbarText.setText(R.string.uc__title_activity_verification_email);

            // The menu must be inflated first, or the lookup below finds no commit view and the
            // colour call throws into the catch.
            mToolbar.inflateMenu(R.menu.uc_email_commit);
            TextView commitButton = (TextView)mToolbar.findViewById(R.id.action_emil_commit);
            commitButton.setTextColor(Color.RED);

            mToolbar.setOnMenuItemClickListener(new VerifyEmailMenuItemClickListener(this));
            NavHelper.setupToolbarNav(this, mToolbar);
            initViews();

        } catch (Exception e) {

            Timber.e(tag + "<<onCreate<<异常信息："+e.getMessage());
        }

    }

    private void initViews() {
        emailEditText = (EditText) findViewById(R.id.verify_et_mail);
    }

    public void verificationEmail(){
        // A reported connection type of 0 counts as no network and ends the method before any
        // other check.
        if (NetStateUtil.getNetType(this).getConnType() == 0) {

            Toasts.show(this,CustomToast.TOAST_NET_CONN_NONE);
            return;
        }

        // With no cached account the method returns silently, without a toast.
        Account account = AccountCache.getInstance().getAccount();
        if(account == null){
            return ;
        }
        String email = emailEditText.getText().toString().trim();

        if (TextUtils.isEmpty(email)) {
            Toasts.show(context, R.string.uc__register_input_email);
            return ;
        }
        String regex = "^([&'+\\-\\d=A-Z_a-z]+(?:\\.[&'+\\-\\d=A-Z_a-z]+)*)" +
                "@((?:[\\dA-Za-z](?:[-\\dA-Za-z]*[\\dA-Za-z])?\\.)+[A-Za-z][-A-Za-z]*[A-Za-z])$";
        if (!MobileCheckUtil.checkStr(email, regex)) {
            Toasts.show(context, R.string.uc__register_email_format_not_correct_re_input);
            return ;
        }

        // Only a trimmed address that passed every check reaches the task.
        new EmailUpdateTask(VerificalEmailActivity.this, getSupportFragmentManager(),
                null, email, account).executeOnDefaultThreadPool();
    }

}
