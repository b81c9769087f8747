/*
 * Shows the user center: a profile header, points, links to other account screens, a daily sign-in
 * toolbar item and an unread-message marker. onCreate binds the views and sets the sign item gray
 * and inert when the stored sign time matches today, and red otherwise. onResume rereads the
 * cached account and redraws the header and the marker. A sign tap goes from
 * MyselfMenuClickListener through triggerSignIn to signIn, which starts SignTask; a result passed
 * to applySignResult reaches updateScore, which adds points to the shared account object and to
 * the label. Clicks on the other views pass a double-click guard and then open other activities.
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

import com.norvivik.discount.interlinkage.data.prefs.LkNotificationPrefs;
import com.norvivik.discount.interlinkage.model.Merchant;
import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.common.util.DateFormats;
import com.norvivik.doyao.common.widget.ViewUtils;
import com.norvivik.doyao.i.R;
import com.norvivik.doyao.i.activities.customview.CustomToast;
import com.norvivik.doyao.i.data.prefs.LoginPrefs;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.util.AccountCache;
import com.norvivik.doyao.i.util.ItemClickUtils;
import com.norvivik.doyao.i.util.LoadImageUtil;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.app.BaseActivity;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import unnamed.MyselfMenuClickListener;
import unnamed.SignTask;

public class MyselfActivity extends BaseActivity implements View.OnClickListener {
    protected static final String TAG = "MyselfActivity";
    /**
     * Passed to SignTask as the task type by signIn.
     */
    public static int TYPE_SIGN = 0x02;
    public static int TYPE_SHARE_APP = 0x04;

    private ImageView userPhoto;
    private TextView userName;
    private TextView integralText;
    private ImageView integralIcon;
    private TextView myCollectView;
    private TextView settingsView;
    private LinearLayout userLayout;
    private TextView securityPackageView;
    private TextView integralLinkView;
    private LinearLayout messageCenterLayout;
    private ImageView noticeIcon;

    private Account account;
    /**
     * The sign item's text view, colored gray once the user has signed today and red otherwise.
     */
    public TextView signText;
    Merchant merchant = new Merchant();
    private Context context;

    // Used by the menu listener and the sign task to reach private members
    public static void triggerSignIn(MyselfActivity activity) {
        activity.signIn();
    }

    /**
     * Any JSONException from updateScore, such as one for a missing score key, reaches the caller.
     */
    public static void applySignResult(MyselfActivity activity, JSONObject json) throws JSONException {
        activity.updateScore(json);
    }

    /**
     * Also used by MySecurityPackageActivity.finish to reopen this screen.
     */
    public static Intent actionView(Context context) {
        Intent intent = new Intent(context, MyselfActivity.class);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.uc_activity_user_center);
        bindViews();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarText = (TextView) findViewById(R.id.toolbar_text);
        signText = (TextView)toolbar.findViewById(R.id.action_my_shop);
        toolbarText.setText("个人中心");

        toolbar.inflateMenu(R.menu.uc_sign);
        // The value used from here on is the one found after inflateMenu adds the sign item to the
        // toolbar.
        signText = (TextView)toolbar.findViewById(R.id.action_my_shop);

        toolbar.setOnMenuItemClickListener(new MyselfMenuClickListener(this));
        // Null means no one is logged in, and the sign item is then shown red as not signed.
        account = AccountCache.getInstance().getAccount();

        if (account != null) {
            // The sign key is the account name followed by today's date in the API date format, so
            // for account user1 it is user1 plus today's formatted date. It matches the stored
            // value only if a sign was saved for that account today.
            String date = account.getAccount() + DateFormats.api().getDateFormat().format(new Date());
            String isSignFromSp = LoginPrefs.getInstance().getSignInTime(account.getAccount());

            if (date.equals(isSignFromSp)){
                signText.setText(R.string.uc__signed);
                signText.setTextColor(Color.GRAY);
                // Dropping the listener makes the signed item inert for the rest of this screen's
                // life.
                toolbar.setOnMenuItemClickListener(null);
            } else {
               signText.setText(R.string.uc__sign_in);
               signText.setTextColor(Color.RED);
            }
        } else {
            signText.setText(R.string.uc__sign_in);
            signText.setTextColor(Color.RED);
        }
        signText.setPadding(0, 0, 28, 0);
        NavHelper.setupToolbarNav(this,toolbar);
        updateUnreadNotice();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume, so a login made meanwhile shows. The cache holds the same object,
        // so any score change made by updateScore stays.
        account = AccountCache.getInstance().getAccount();
        refreshUserInfo();
        updateUnreadNotice();
    }

    private void refreshUserInfo() {
        // Logged out: the collect entry is muted and made unclickable, the three points views are
        // hidden, and the photo gets the default drawable with no image path.
        if (account == null) {
            userName.setText(R.string.uc__login_tv_not_login);
            int color = getResources().getColor(R.color.uc__layout_bg_transparent);
            myCollectView.setTextColor(color);
            myCollectView.setClickable(false);
            ViewUtils.setGone(integralText, true);
            ViewUtils.setGone(integralIcon, true);
            ViewUtils.setGone(integralLinkView, true);
            color = getResources().getColor(R.color.uc__text_gray);
            LoadImageUtil.downCPicFromNetWork(this, userPhoto, R.drawable.uc_default_user_photo, null);
            return;
        } else {
            int color = getResources().getColor(R.color.uc__text_black);
            myCollectView.setTextColor(color);
            myCollectView.setClickable(true);
            LoadImageUtil.downCPicFromNetWork(this, userPhoto, R.drawable.uc_default_user_photo,
                    account.getImagePath());
            // A null nickname shows only the account in parentheses, e.g. (user1); otherwise it
            // shows Nick(user1).
            if (account.getNickName() == null) {
                userName.setText("(" + account.getAccount() + ")");
            } else {
                userName.setText(account.getNickName() + "(" + account.getAccount() + ")");
            }
            ViewUtils.setGone(integralText, false);
            ViewUtils.setGone(integralIcon, false);
            ViewUtils.setGone(integralLinkView, false);
            integralText.setText(getString(R.string.uc__integral) + account.getScore());
        }

    }

    /**
     * Must run after setContentView; every clickable view here sends its taps to this activity's
     * onClick.
     */
    private void bindViews() {
        userPhoto = (ImageView) findViewById(R.id.iv_user_photo);
        userName = (TextView) findViewById(R.id.tv_user_name);
        integralText = (TextView) findViewById(R.id.tv_integral);
        integralIcon = (ImageView) findViewById(R.id.iv_integral);
        myCollectView = (TextView) findViewById(R.id.tv_mycollect);
        settingsView = (TextView) findViewById(R.id.layout_set);
        userLayout = (LinearLayout) findViewById(R.id.layout_user);
        securityPackageView = (TextView) findViewById(R.id.tv_mysecurity_package);
        messageCenterLayout = (LinearLayout) findViewById(R.id.ll_message_center);
        noticeIcon = (ImageView) findViewById(R.id.iv_user_notice);

        settingsView.setOnClickListener(this);
        myCollectView.setOnClickListener(this);
        userLayout.setOnClickListener(this);
        userPhoto.setOnClickListener(this);
        securityPackageView.setOnClickListener(this);
        messageCenterLayout.setOnClickListener(this);
        noticeIcon.setOnClickListener(this);

        integralLinkView = (TextView) findViewById(R.id.btn_integral_link);
        integralLinkView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that ItemClickUtils counts as a fast repeat are ignored entirely.
        if (!ItemClickUtils.isFastDoubleClick()) {
            int id = v.getId();
            if (id == R.id.tv_mycollect) { // 我的收藏

                // There is no login check here; refreshUserInfo makes this view unclickable while
                // the user is logged out.
                startActivity(CollectionActivity.actionView(this));
            } else if (id == R.id.layout_user) { // 修改个人信息
                if(isLoggedIn()){
                    startActivity(PersonalInfoActivity.actionView(this));
                    overridePendingTransition(R.anim.uc_push_left_in, R.anim.uc_push_left_out);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    overridePendingTransition(R.anim.uc_push_left_in, R.anim.uc_push_left_out);
                }
            } else if (id == R.id.layout_set) {// 设置
                startActivity(SettingActivity.actionView(this));
                overridePendingTransition(R.anim.uc_push_left_in, R.anim.uc_push_left_out);
            } else if (id == R.id.btn_integral_link) {
                startActivity(WebViewActivity.actionView(this, WebViewActivity.TYPE_INTEGRAL_INSTRUCTION));
                overridePendingTransition(R.anim.uc_push_left_in, R.anim.uc_push_left_out);
            } else if (id == R.id.iv_user_photo){
                // Login is checked on the cache, but the image path comes from the account field
                // last set in onResume.
                if (AccountCache.getInstance().hasAccountLogin()) {
                    Intent bigImgIntent = new Intent(this, ImageViewActivity.class);
                    bigImgIntent.putExtra("imgUrl", account.getImagePath());
                    startActivity(bigImgIntent);
                }
            } else if (id == R.id.tv_mysecurity_package){
                startActivity(MySecurityPackageActivity.actionView(this));
            } else if (id == R.id.ll_message_center) {
                startActivity(MessageCenterActivity.actionView(this, true));
            }

        }
    }

    /**
     * Reads the account from the cache rather than the field. It is reached through triggerSignIn from
     * the menu listener.
     */
    private void signIn() {
        Account account = AccountCache.getInstance().getAccount();
        if (account == null) { // logged out: sign in needs a login first
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        String username = account.getAccount();
        // SignTask receives the account name, TYPE_SIGN and the cached account, and runs on the
        // default thread pool.
        new SignTask(this, getSupportFragmentManager(), null, username, TYPE_SIGN, account).executeOnDefaultThreadPool();
    }

    /**
     * A null json is ignored, and a score of zero or less changes nothing. A positive score shows
     * the bonus toast, adds to the account and relabels; e.g. a score of 5 on an account with 20
     * gives 25 and the label 积分25. The account here is the field, which onResume sets to the
     * cached object, so the cache sees the new total.
     */
    private void updateScore(JSONObject json) throws JSONException {
        if (json != null) {

            int score = json.getInt("score");
            if (score > 0 ) {
                CustomToast.showPlusBonusToast(this, score);
                account.setScore(score + account.getScore());
                integralText.setText("积分" + account.getScore());
                account.setIsSign(1);
            }
        }
    }

    /**
     * Delegates to the account cache and does not look at the account field.
     */
    public boolean isLoggedIn() {
        if (AccountCache.getInstance().hasAccountLogin()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The marker's login test uses the user center navigator, not AccountCache. When logged out
     * the marker is always hidden; when logged in it shows only for a positive count, e.g. 0 hides
     * it and 3 shows it.
     */
    private void updateUnreadNotice() {

        int unreadCount = LkNotificationPrefs.getInstance().getUnreadMessagesCount();
        Timber.v("Unread message count: %d", unreadCount);

        if (!Skeleton.component().userCenterNavigator().hasIsLogin()) {
            ViewUtils.setGone(noticeIcon, true);
        } else {
            ViewUtils.setGone(noticeIcon, unreadCount > 0 ? false : true);
        }
    }
}
