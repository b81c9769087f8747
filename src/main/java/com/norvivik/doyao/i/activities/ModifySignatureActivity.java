/*
 * Edits the cached account's signature. The field is prefilled from AccountCache and watched by
 * SignatureLengthWatcher. Save passes a fast-double-click guard and a network check. It then
 * stores the trimmed text in signature and starts ModifySignatureTask only when that text is
 * non-empty and differs from the cached one. Tapping the surrounding layout focuses the input and
 * opens the soft keyboard. Static getters expose the input, the 60-character limit, the counter
 * view, the pending signature and the context.
 */
package com.norvivik.doyao.i.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.common.util.NetStateUtil;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.ItemClickUtils;

import unnamed.ModifySignatureTask;
import unnamed.SignatureLengthWatcher;

public class ModifySignatureActivity extends com.norvivik.doyao.skeleton.app.BaseActivity implements View.OnClickListener {
    protected static final String TAG = "ModifySignatureActivity";
    private EditText signatureInput;
    private Button saveButton;
    private Context context;
    private String signature;
    /**
     * Read only through getMaxLength. It is not applied to the EditText here.
     */
    private int maxLength = 60;
    private TextView fontNumTip;
    private RelativeLayout signatureLayout;

    public static EditText getSignatureInput(ModifySignatureActivity activity) {
        return activity.signatureInput;
    }

    public static int getMaxLength(ModifySignatureActivity activity) {
        return activity.maxLength;
    }

    public static TextView getFontNumTip(ModifySignatureActivity activity) {
        return activity.fontNumTip;
    }

    public static String getSignature(ModifySignatureActivity activity) {
        return activity.signature;
    }

    public static Context getContext(ModifySignatureActivity activity) {
        return activity.context;
    }

    /**
     * Sets left-push transition animations on the calling activity while the intent is built, not
     * when it is started.
     */
    public static Intent actionView(Activity context) {
        Intent intent = new Intent(context, ModifySignatureActivity.class);
        context.overridePendingTransition(R.anim.uc_push_left_in, R.anim.uc_push_left_out);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.uc_activity_site_signature);
        initViews();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarText = (TextView) findViewById(R.id.toolbar_text);
        toolbarText.setText(R.string.uc__modify_signature);
        NavHelper.setupToolbarNav(this, toolbar);
    }

    private void initViews() {
        signatureInput = (EditText) findViewById(R.id.et_content);
        saveButton = (Button) findViewById(R.id.btn_save_signature);
        fontNumTip = (TextView) findViewById(R.id.tv_font_num_tip);
        signatureLayout = (RelativeLayout) findViewById(R.id.rl_modify_signatute);
        saveButton.setOnClickListener(this);
        signatureLayout.setOnClickListener(this);
        // The watcher is added before the prefill setText, so it also sees the cached signature
        // when the screen opens.
        signatureInput.addTextChangedListener(new SignatureLengthWatcher(this));
        Account account = AccountCache.getInstance().getAccount();
        if (null != account) {
            signatureInput.setText(account.getSignature());
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Enter is consumed at activity level. Every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_save_signature) {
            submitSignature();
        }
        if (id == R.id.rl_modify_signatute) {
            // Makes the field focusable before requesting focus, so the soft keyboard can attach
            // to it.
            signatureInput.setFocusable(true);
            signatureInput.setFocusableInTouchMode(true);
            signatureInput.requestFocus();
            InputMethodManager imm = (InputMethodManager) signatureInput.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(signatureInput, 0);
        }
    }

    private void submitSignature() {
        if (!ItemClickUtils.isFastDoubleClick()) {
            if (NetStateUtil.getNetType(ModifySignatureActivity.this).getConnType() == 0) {
                Toasts.show(this, "请先开启网络!");
            } else {
                // Stored before the checks, so getSignature returns the trimmed text even when
                // nothing is sent.
                signature = signatureInput.getText().toString().trim();
                Account account = AccountCache.getInstance().getAccount();
                if (account != null) {
                    // Example: a cached "hi" and input " hi " trim to "hi" and only show the
                    // not-modified toast. Because this runs before the empty check, empty input
                    // against an empty cached signature also gets that toast.
                    if (signature.equals(account.getSignature())) {
                        Toasts.show(context, R.string.uc__signature_not_modify);
                    } else {
                        // An empty signature is never sent. This applies only when it differs from
                        // the cached value.
                        if (TextUtils.isEmpty(signature)) {
                            Toasts.show(context, R.string.uc__signature_not_null);
                            return;
                        }
                        new ModifySignatureTask(this,
                                getSupportFragmentManager(),
                                null, account).executeOnDefaultThreadPool();

                    }
                }
            }
        }
    }

}
