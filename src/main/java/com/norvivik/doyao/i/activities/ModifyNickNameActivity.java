package com.norvivik.doyao.i.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.common.util.NetStateUtil;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.common.widget.ViewUtils;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.ItemClickUtils;
import com.norvivik.doyao.i.util.MobileCheckUtil;

import unnamed.ModifyNickNameTask;

public class ModifyNickNameActivity extends com.norvivik.doyao.skeleton.app.BaseActivity implements View.OnClickListener {
    protected static final String TAG = "ModifyNickNameActivity";
    private EditText nickNameInput;
    private Button saveButton;
    private Context context;

    public static EditText getNickNameInput(ModifyNickNameActivity activity) {
        return activity.nickNameInput;
    }

    public static Context getContext(ModifyNickNameActivity activity) {
        return activity.context;
    }

    public static Intent actionView(Context context) {
        return new Intent(context, ModifyNickNameActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.uc_activity_site_nickname);
        // Runs after setContentView, because it looks up views from that layout.
        initViews();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarText = (TextView) findViewById(R.id.toolbar_text);
        toolbarText.setText(R.string.uc__modify_nickname);
        NavHelper.setupToolbarNav(this, toolbar);
    }

    private void initViews(){
        nickNameInput = (EditText) findViewById(R.id.et_content);
        saveButton = (Button) findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);
        Account account = AccountCache.getInstance().getAccount();
        // A null account or an empty nickname leaves the field blank.
        if(null!= account && !TextUtils.isEmpty(account.getNickName())){
           nickNameInput.setText(account.getNickName());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_save) {
            // Taps for which isFastDoubleClick is true are ignored, so one save cannot start
            // several tasks.
            if (!ItemClickUtils.isFastDoubleClick()) {
                boolean valid = validateInput();
                if (valid) {
                    // Connection type 0 stops the save with a toast. Validation errors have
                    // already been shown on the field by this point.
                    if (NetStateUtil.getNetType(ModifyNickNameActivity.this).getConnType() == 0) {
                        Toasts.show(this, "请先开启网络!");
                    } else {
                        submitNickName();
                    }
                }
            }
        }
    }

    private boolean validateInput() {
        boolean valid = false;
        // 获取修改过的昵称
        String inputNickName = nickNameInput.getText().toString().trim();
        // The text is trimmed first, so a field holding only spaces gets the cannot-be-empty
        // error.
        if (TextUtils.isEmpty(inputNickName)) {
            ViewUtils.setError(nickNameInput, R.string.uc__nickname_cannot_null);
            nickNameInput.requestFocus();
        } else if(!MobileCheckUtil.checkStr(inputNickName, "^[\u4e00-\u9fa5]+$")){
            ViewUtils.setError(nickNameInput, R.string.uc__nickname_need_chinese);
            nickNameInput.requestFocus();
        } else {
            valid = true;
        }
        return valid;
    }
    private void submitNickName() {
        // Reads the account again. With none cached, no request is made. Only the account is
        // passed, and the new text stays in the field that getNickNameInput exposes.
        Account account = AccountCache.getInstance().getAccount();
        if (account != null) {
            new ModifyNickNameTask(this,
                getSupportFragmentManager(),
                null, account).executeOnDefaultThreadPool();
        }
    }


}
