/*
 * Hosts MessageCenterFragment in a container screen. When started with a non-empty title and URL,
 * it also opens MessageDetailActivity for them. If nobody is logged in, onCreate first starts
 * LoginActivity for result with request code 1009, and the detail opens in onActivityResult only
 * if the user is logged in by then. When the flag extra is false, finishing also starts
 * MyselfActivity.
 */
package com.norvivik.doyao.i.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.fragment.MessageCenterFragment;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.app.ContainerActivity;

public class MessageCenterActivity extends ContainerActivity<Fragment> {
    private Toolbar toolbar;
    private TextView toolbarText;

    private boolean messageCenterFlag;
    private String htmlUrl;
    private String htmlTitle;

    /**
     * Adds NEW_TASK so the screen can be started outside an activity. The title and URL are
     * carried for the detail screen.
     */
    public static Intent actionMsg(Context context,boolean messageCenterFlag,String htmlTitle,String htmlUrl){
        return new Intent(context,MessageCenterActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                .putExtra("message_center_flag", messageCenterFlag)
                .putExtra("html_title", htmlTitle)
                .putExtra("html_url", htmlUrl);
    }

    public static Intent actionView(Context context,boolean messageCenterFlag) {
        return new Intent(context, MessageCenterActivity.class)
                .putExtra("message_center_flag", messageCenterFlag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        htmlUrl = getIntent().getStringExtra("html_url");
        htmlTitle = getIntent().getStringExtra("html_title");
        // A missing flag defaults to true, and then finish() does not open MyselfActivity.
        messageCenterFlag = getIntent().getBooleanExtra("message_center_flag", true);

        // The login check and the detail launch use only intent extras and run before
        // super.onCreate and setContentView.
        if (!Skeleton.component().userCenterNavigator().hasIsLogin())
        {
            // Uses LAUNCH_FOR_LOGIN so the login screen returns a result. The 1009 request code is
            // matched in onActivityResult.
            startActivityForResult(LoginActivity.actionLaunch(this,LoginActivity.LAUNCH_FOR_LOGIN), 1009);
        }else {
            // The detail opens only when both title and URL are non-null and non-empty.
            if(null != htmlUrl && !"".equals(htmlUrl) && null != htmlTitle && !"".equals(htmlTitle)){
                startActivity(MessageDetailActivity.actionView(this, htmlTitle, htmlUrl));
            }
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.uc_activity_message_center);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarText = (TextView) toolbar.findViewById(R.id.toolbar_text);
        toolbarText.setText(R.string.uc__me_attention_message);
        NavHelper.setupToolbarNav(this, toolbar);
    }


    @Override
    protected Fragment createContentFragment() {
        return new MessageCenterFragment();
    }

    @Override
    protected int fragmentContainerId() {
        return R.id.fl_massage_center;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Login status is checked again rather than resultCode. If login was cancelled, only the
        // message list stays shown. Other request codes go to the base class.
        if (requestCode == 1009) {
            if (Skeleton.component().userCenterNavigator().hasIsLogin()) {
                if(null != htmlUrl && !"".equals(htmlUrl) && null != htmlTitle && !"".equals(htmlTitle)){
                    startActivity(MessageDetailActivity.actionView(this, htmlTitle, htmlUrl));
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finish() {
        // A false flag sends the user to MyselfActivity whenever this screen finishes, including
        // after back navigation.
        if (!messageCenterFlag) {
            startActivity(MyselfActivity.actionView(this));
        }
        super.finish();
    }
}
