/*
 * Lets the user choose one of two sex values, 1 or 2, for the cached account and submit it with
 * ModifyGenderTask. The starting choice comes from AccountCache. The two option rows switch the
 * selected background, and the toolbar save item goes through GenderMenuClickListener. Static
 * getters expose the private account, sex and context to outside code, and triggerSubmit runs the
 * same submit path.
 */
package com.norvivik.doyao.i.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;

import unnamed.GenderMenuClickListener;
import unnamed.ModifyGenderTask;

public class ModifyGenderActivity extends com.norvivik.doyao.skeleton.app.BaseActivity  implements View.OnClickListener  {
    private ImageView maleImage, femaleImage;
    private Account account;
    /**
     * Stays 1 when no account is cached. initViews turns any value other than 1 into 2.
     */
    private int sex = 1;
    private Context context;

    public static void triggerSubmit(ModifyGenderActivity activity) {
        activity.submitSex();
    }

    public static Account getAccount(ModifyGenderActivity activity) {
        return activity.account;
    }

    public static int getSex(ModifyGenderActivity activity) {
        return activity.sex;
    }

    public static Context getContext(ModifyGenderActivity activity) {
        return activity.context;
    }

    public static Intent actionView(Context context) {
        return new Intent(context, ModifyGenderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uc_activity_site_gender);
        // Kept so outside code can get a Context through getContext.
        context = this;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarText = (TextView) findViewById(R.id.toolbar_text);
        toolbarText.setText(R.string.uc__modify_gender);
        NavHelper.setupToolbarNav(this, toolbar);
        // After the save menu is inflated, its item view is looked up by id and colored red.
        toolbar.inflateMenu(R.menu.uc_sex_save);
        TextView text=(TextView)toolbar.findViewById(R.id.action_sex_save);
        text.setTextColor(Color.RED);
        toolbar.setOnMenuItemClickListener(new GenderMenuClickListener(this));
        // Read before initViews, because initViews draws the selection from sex.
        account = AccountCache.getInstance().getAccount();
        if (account != null) {
            sex = account.getSex();
        }
        initViews();
    }


    private void initViews() {
        maleImage = (ImageView) findViewById(R.id.iv_male);
        femaleImage = (ImageView) findViewById(R.id.iv_remale);
        LinearLayout layoutMale = (LinearLayout) findViewById(R.id.layout_male);
        LinearLayout layoutRemale = (LinearLayout) findViewById(R.id.layout_remale);
        // Example: a cached sex of 0 or 3 takes the else branch and becomes 2. From then on only 1
        // and 2 are possible.
        if (sex == 1) {
            maleImage.setBackgroundResource(R.drawable.uc_bg_sex_selected);
            femaleImage.setBackgroundResource(R.drawable.uc_bg_sex_nomal);
        } else {
            sex = 2;
            femaleImage.setBackgroundResource(R.drawable.uc_bg_sex_selected);
            maleImage.setBackgroundResource(R.drawable.uc_bg_sex_nomal);
        }
        layoutMale.setOnClickListener(this);
        layoutRemale.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.rightBtn){
            submitSex();
        }else if(id ==R.id.layout_male){
            // A row redraws the backgrounds only when the choice actually changes.
            if (sex != 1) {
                sex = 1;
                maleImage.setBackgroundResource(R.drawable.uc_bg_sex_selected);
                femaleImage.setBackgroundResource(R.drawable.uc_bg_sex_nomal);
            }
        }else if(id ==R.id.layout_remale){
            if (sex != 2) {
                sex = 2;
                femaleImage.setBackgroundResource(R.drawable.uc_bg_sex_selected);
                maleImage.setBackgroundResource(R.drawable.uc_bg_sex_nomal);
            }
        }

    }
    private void submitSex() {
        // Reads the cached account again at submit time. With no account cached, nothing is
        // submitted.
        account = AccountCache.getInstance().getAccount();
        if (account != null) {
          // The task gets this activity, the fragment manager and null, and runs on the default
          // thread pool.
          new ModifyGenderTask(this,
                    getSupportFragmentManager(),
                    null).executeOnDefaultThreadPool();
        }
    }

}
