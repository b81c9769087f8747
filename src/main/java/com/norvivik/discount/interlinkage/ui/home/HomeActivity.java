/*
 * Builds the home screen on each fresh launch and starts a background task that picks the start
 * popup. Tasks and click listeners call back into this activity through its static setters and
 * show methods. Before a popup sends the user to log in, they store the message id and type, the
 * coupon id or the coupon image here. onActivityResult uses those fields when the login returns
 * with one of the login request codes.
 */
package com.norvivik.discount.interlinkage.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.data.prefs.LkNotificationPrefs;
import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.discount.interlinkage.model.CouponStatus;
import com.norvivik.discount.interlinkage.model.HomeAlterMessage;
import com.norvivik.discount.interlinkage.model.ImageUri;
import com.norvivik.discount.interlinkage.ui.city.SelectCityActivity;
import com.norvivik.doyao.common.widget.Toasts;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.account.UserCenterNavigator;
import com.norvivik.doyao.skeleton.app.BaseActivity;

import unnamed.AlertMessageClickListener;
import unnamed.AlertMessageTask;
import unnamed.AlertPopupCallback;
import unnamed.CouponDialogClickListener;
import unnamed.CouponReceiveTask;
import unnamed.CouponStatusToastListener;
import unnamed.PopupDismissListener;
import unnamed.ShopCouponAlertTask;

/**
 * Home screen: a bar with the city (tap to pick another) and the user icon (personal centre)
 * above HomeFragment. On start it shows the coupon of the shop a link named, or else the home
 * alert message. Login prompts started from those popups come back here with codes 1111 to 1113.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The city picker's result goes to HomeFragment whatever its result code; the three login
     * codes act only on RESULT_OK.
     */
    static final int REQUEST_PICK_CITY = 1;
    static final int REQUEST_LOGIN_MESSAGE_DETAIL = 1111;
    static final int REQUEST_LOGIN_MESSAGE_CENTER = 1112;
    static final int REQUEST_LOGIN_SHOP_COUPON = 1113;

    public View userView;
    private TextView cityView;
    private View noticeView;
    /**
     * Null until showHomeAlterPopup runs; helpers reach it through getAdPopupWindow.
     */
    private PopupWindow adPopupWindow;
    /**
     * Created on first use by getDelayHander; new Handler() binds to the calling thread's Looper,
     * so that first call must come from a Looper thread such as the main one.
     */
    private Handler delayHandler;
    private String messageId;
    private String messageType;
    private int couponId;
    private ImageUri couponImageUri;
    /**
     * Starts at 0, so the first Back press always shows the toast instead of leaving.
     */
    private long lastBackPressed;

    public static Intent actionView(Context context) {
        return new Intent(context, HomeActivity.class);
    }

    /**
     * Opens home as the root of a new task and clears the task's other activities.
     */
    public static Intent actionViewClearTask(Activity activity) {
        return actionView(activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /** The alert message's title, sent as the message id when its detail opens after login. */
    public static void setMessageId(HomeActivity activity, String messageId) {
        activity.messageId = messageId;
    }

    /** The shop coupon to receive after login. */
    public static void setCouponId(HomeActivity activity, int couponId) {
        activity.couponId = couponId;
    }

    public static void setMessageType(HomeActivity activity, String messageType) {
        activity.messageType = messageType;
    }

    public static void setCouponImageUri(HomeActivity activity, ImageUri imageUri) {
        activity.couponImageUri = imageUri;
    }

    public static PopupWindow getAdPopupWindow(HomeActivity activity) {
        return activity.adPopupWindow;
    }

    /**
     * Receives the coupon in the background on the default pool; called directly once a login for
     * a shop coupon succeeds.
     */
    public static void requestShopCoupon(HomeActivity activity, int couponId) {
        new CouponReceiveTask(activity, activity.getSupportFragmentManager(), null, couponId)
                .executeOnDefaultThreadPool();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lk_activity_home);
        cityView = (TextView) findViewById(R.id.city);
        userView = findViewById(R.id.user);
        noticeView = findViewById(R.id.notice);
        cityView.setOnClickListener(this);
        userView.setOnClickListener(this);
        // Only on a fresh start: after recreation the fragment manager restores HomeFragment
        // itself, and the start popup is not shown a second time.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new HomeFragment()).commit();
            showStartPopup();
        }
    }

    private void showStartPopup() {
        String shopId = Skeleton.component().appNavigator().getCouponShopId();
        // Without a shop id from a link, the general alert message is loaded; with one, that
        // shop's coupon popup is used instead.
        if (TextUtils.isEmpty(shopId)) {
            new AlertMessageTask(this, getSupportFragmentManager(), null).executeOnDefaultThreadPool();
        } else {
            // Cleared before the task starts, so the same link shows the coupon popup only once;
            // the id must parse as a decimal int, or Integer.parseInt throws.
            Skeleton.component().appNavigator().resetCouponShopId();
            new ShopCouponAlertTask(this, getSupportFragmentManager(), null, Integer.parseInt(shopId))
                    .executeOnDefaultThreadPool();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String cityName = LkModel.model().getCityName();
        // A null city name keeps whatever text the view already has.
        if (cityName != null) {
            cityView.setText(cityName);
        }
        // Checked again on every resume, so reading messages elsewhere hides the dot when the user
        // comes back.
        noticeView.setVisibility(LkNotificationPrefs.getInstance().getUnreadMessagesCount() > 0
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == cityView) {
            startActivityForResult(SelectCityActivity.actionPickGeoCity(this, true), REQUEST_PICK_CITY);
        } else if (v == userView) {
            Skeleton.component().userCenterNavigator().gotoUserCenter(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UserCenterNavigator navigator = Skeleton.component().userCenterNavigator();
        if (requestCode == REQUEST_PICK_CITY) {
            // The fragment starts the picker through this activity, so the result is handed on.
            getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                    .onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_LOGIN_MESSAGE_DETAIL) {
            // A cancelled login matches none of the branches and does nothing; messageId and
            // messageType must have been set before the login started.
            navigator.gotoMessageDetail(this, messageId, messageType);
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_LOGIN_MESSAGE_CENTER) {
            navigator.gotoMessageCenter(this, true);
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_LOGIN_SHOP_COUPON) {
            // couponId comes from setCouponId and is still 0 if it was never set.
            requestShopCoupon(this, couponId);
        }
    }

    /** Shows the alert picture over the home screen once it has loaded; a tap opens the message. */
    public void showHomeAlterPopup(HomeAlterMessage message) {
        View content = View.inflate(this, R.layout.lk__home_ad_popup_window, null);
        ImageView image = (ImageView) content.findViewById(R.id.home_ad_img);
        image.setOnClickListener(new AlertMessageClickListener(this, message));
        // The last argument makes the popup focusable, so it takes touches and the Back key.
        adPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is set so that touching outside or pressing Back can dismiss the window on
        // older platforms.
        adPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adPopupWindow.setOnDismissListener(new PopupDismissListener(this, getWindow()));
        ImageUri.load(this, message.imageUrl).into(image, new AlertPopupCallback(this, getWindow()));
    }

    /** The shop's coupon: receive it when not yet received, else go to use it. */
    public void shopCouponAlertMessage(CouponItem item) {
        // Nothing is shown for a missing item or status, or while the activity is finishing,
        // because a dialog cannot attach to a closing window.
        if (item == null || item.status == null || isFinishing()) {
            return;
        }
        View content = View.inflate(this, R.layout.lk_home_coupon_popup_window, null);
        // An image set through setCouponImageUri takes precedence over the item's own image.
        ImageUri.load(this, couponImageUri != null ? couponImageUri : item.imageUri)
                .placeholder(R.drawable.lk_ic_home_placeholder_banner)
                .into((ImageView) content.findViewById(R.id.lk_iv_shop_coupon));
        content.findViewById(R.id.lk_iv_has_received).setVisibility(
                item.status == CouponStatus.HASRECEIVED ? View.VISIBLE : View.GONE);
        ((TextView) content.findViewById(R.id.lk_tv_shop_coupon_title)).setText(item.couponName);
        ((TextView) content.findViewById(R.id.lk_tv_shop_coupon_condition)).setText(item.useCondition);
        // Picks the positive button label. NOTRECEIVING gives the receive label, HASRECEIVED the
        // go-use label and NOBREAD the without label; any other status falls through to the
        // overdue label.
        int action = item.status == CouponStatus.NOTRECEIVING ? R.string.lk_home_coupon_not_receive
                : item.status == CouponStatus.HASRECEIVED ? R.string.lk_home_coupon_goto_used
                : item.status == CouponStatus.NOBREAD ? R.string.lk_home_coupon_without
                : R.string.lk_home_coupon_overdue;
        // Both button listeners are given the status so they can act on it; the negative button is
        // labelled cancel.
        new AlertDialog.Builder(this)
                .setView(content)
                .setPositiveButton(action, new CouponDialogClickListener(this, item.status, item))
                .setNegativeButton(R.string.lk_cancel, new CouponStatusToastListener(this, item.status))
                .show();
    }

    public Handler getDelayHander() {
        if (delayHandler == null) {
            // Kept once created, so later callers share one handler.
            delayHandler = new Handler();
        }
        return delayHandler;
    }

    /** A second Back within two seconds leaves the app. */
    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 is 1500
        // ms later and leaves; one at 12500 would instead show the toast again and restart the
        // two-second window.
        if (now - lastBackPressed < 2000) {
            super.onBackPressed();
        } else {
            lastBackPressed = now;
            Toasts.show(this, R.string.lk_home_click_again_quit_app);
        }
    }
}
