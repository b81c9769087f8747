/*
 * Screen for changing the signed-in user's password. onCreate loads the layout, titles the
 * toolbar, adds a red save action whose menu clicks go to PwdModifyMenuClickListener, sets up back
 * navigation and binds the three password fields. checkInput checks the fields in a fixed order
 * and flags the first one that fails. modifyPwd needs a network connection and a cached account
 * before it starts ModifyPwdTask with this activity. The static getters let code outside the class
 * read the private old- and new-password fields.
 */
package com.norvivik.doyao.i.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.common.util.NetStateUtil;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.common.widget.ViewUtils;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.Passwords;
import com.norvivik.doyao.i.util.UrlCommand;
import com.norvivik.doyao.skeleton.app.BaseActivity;

import timber.log.Timber;

import unnamed.PwdModifyMenuClickListener;
import unnamed.ModifyPwdTask;

public class PwdModifyActivity extends BaseActivity {

    protected static final String TAG = "PwdModifyActivity";

    private EditText originalPwdEdit;

    private EditText newPwdEdit;

    private EditText pwdValidEdit;

    private CheckBox checkNewPassword;

    private Context context;

    private Toolbar toolbar;

    private TextView toolbarText;

    private UrlCommand urlCommand;

    /**
     * Static accessor for the private new-password field, so helper classes that are handed this
     * activity can read what was typed.
     */
    public static EditText getNewPwdEdit(PwdModifyActivity activity) {
        return activity.newPwdEdit;
    }

    public static EditText getOriginalPwdEdit(PwdModifyActivity activity) {
        return activity.originalPwdEdit;
    }

    /**
     * Explicit intent with no extras; the screen reads nothing from its launching intent.
     */
    public static Intent actionView(Context context) {
        return new Intent(context, PwdModifyActivity.class);
    }

    @Override
    protected void onCreate(Bundle data) {
        super.onCreate(data);
        setContentView(R.layout.uc_activity_pwd_modify);

        try {
            context = this;

        } catch (Exception e) {
            Timber.e(  "PwdModifyActivity<<onCreate<<异常信息：" + e.getMessage());
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarText = (TextView) toolbar.findViewById(R.id.toolbar_text);
        toolbarText.setText(R.string.uc__activity_pwd_modify);

        // The save action comes from a shared menu resource and is recolored red here, after
        // inflation has added it to the toolbar.
        toolbar.inflateMenu(R.menu.uc_sex_save);
        TextView saveText = (TextView) toolbar.findViewById(R.id.action_sex_save);
        saveText.setTextColor(Color.RED);
        toolbar.setOnMenuItemClickListener(new PwdModifyMenuClickListener(this));

        //返回链接
        NavHelper.setupToolbarNav(this, toolbar);

        // Must run after setContentView, because it looks up the fields in the inflated layout.
        initViews();
        urlCommand = UrlCommand.getInstance();
    }



    public void modifyPwd() {
        // Connection type 0 counts as offline: a toast is shown and no request is made.
        if (NetStateUtil.getNetType(this).getConnType() == 0) {
            Toasts.show(this, "请先开启网络!");
        } else {
            Account account = AccountCache.getInstance().getAccount();
            // When no account is cached the tap does nothing, with no message to the user.
            if (account != null) {
                new ModifyPwdTask(this, getSupportFragmentManager(), null, account).executeOnDefaultThreadPool();
            }

        }
    }

    /**
     * Checks stop at the first failure, which gets an error and focus; true only when all pass.
     * Every value is trimmed first, so "  abc123  " counts as 6 characters and passes, while 5 or
     * 19 characters fail. The old password is only checked for being non-empty, and the
     * confirmation must equal the trimmed new password.
     */
    public boolean checkInput() {
        boolean result = false;
        // 判断用户输入密码非空
        if (originalPwdEdit.getText().toString().trim().equals("")) {
            ViewUtils.setError(originalPwdEdit, R.string.uc__str_retrieve_input_old_pwd);
            originalPwdEdit.requestFocus();
        } // 判断新密码非空
        else if (newPwdEdit.getText().toString().trim().equals("")) {
            ViewUtils.setError(newPwdEdit, R.string.uc__str_retrieve_set_new_pwd);
            newPwdEdit.requestFocus();
        }
        //判断输入密码的长度是否符合要求
        else if (newPwdEdit.getText().toString().trim().length() < 6 || newPwdEdit.getText().toString().trim().length() > 18) {
            ViewUtils.setError(newPwdEdit, R.string.uc__str_retrieve_pwd_length_tip);
            newPwdEdit.requestFocus();
        } // 判断确认密码非空
        else if (pwdValidEdit.getText().toString().trim().equals("")) {
            ViewUtils.setError(pwdValidEdit, R.string.uc__str_retrieve_confirm_new_pwd);
            pwdValidEdit.requestFocus();
        }
        else if (!pwdValidEdit.getText().toString().trim().equals(newPwdEdit.getText().toString().trim())) {
            ViewUtils.setError(pwdValidEdit, R.string.uc__str_retrieve_pwe_dissimilarity_tip);
            pwdValidEdit.requestFocus();
        } else {
            result = true;
        }
        return result;
    }

    private void initViews() {
        originalPwdEdit = (EditText) findViewById(R.id.original_pwd_edit);
        newPwdEdit = (EditText) findViewById(R.id.new_pwd_edit);
        pwdValidEdit = (EditText) findViewById(R.id.pwd_valid_edit);

        checkNewPassword =  (CheckBox) findViewById(R.id.check_new_password);
        // Only the new-password field is bound to this check box; the old and confirmation fields
        // are not.
        Passwords.bindPasswordVisible(checkNewPassword, newPwdEdit);
    }
}
