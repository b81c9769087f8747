/*
 * Shared base for the discount screens. Subclasses call initView after setting a layout that
 * contains the toolbar, web view, collect and share views, error view and bottom bar, then fill
 * intro, itemId and the tracking fields. Collect and uncollect run as background tasks, and
 * setCollectIcon updates the collect view, the intro's hasCollect flag and the toolbar menu icon
 * when one is set. Both share methods read intro.share, so intro must be set before they run. The
 * two hint popups are limited by timestamps kept in LkPrefs and appear again only after at least
 * five calendar days.
 */
package com.norvivik.discount.interlinkage.ui.discount;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.data.api.TrackApi;
import com.norvivik.discount.interlinkage.data.prefs.LkPrefs;
import com.norvivik.discount.interlinkage.model.IntroDuction;
import com.norvivik.discount.interlinkage.util.WebViewSetting;
import com.norvivik.doyao.common.app.CommonDialogs;
import com.norvivik.doyao.common.util.AppContext;
import com.norvivik.doyao.common.util.DateFormats;
import com.norvivik.doyao.common.widget.ViewFinder;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.app.BaseActivity;
import com.norvivik.doyao.skeleton.share.ShareFacade;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import unnamed.DiscountLoadErrorListener;
import unnamed.CollectTask;
import unnamed.CancelCollectTask;
import unnamed.DiscountShareCallback;
import unnamed.DiscountTouchListener;
import unnamed.PopupDismissTouchListener;
import unnamed.PopupShareCallback;

/**
 * 带优惠的页面的基类。实现了收藏、取消收藏和显示分享面板的操作。
 * 
 * @see DiscountIntroActivity
 * @see DiscountThirdActivity
 */
public abstract class DiscountBaseActivity extends BaseActivity {

  /**
   * Intent extra keys that each subclass's actionView puts and its onCreate reads back, with 0 as
   * the default for the int ones.
   */
  public static final String EXTRA_ITEM_ID = "itemId";
  public static final String EXTRA_VIEW_AD_ID = "viewAdId";
  public static final String EXTRA_ITEM_AD_ID = "itemAdId";
  public static final String EXTRA_SOURCE = "source";

  public static final String EXT_ACCOUNT = "ext_account";

  Toolbar toolbar;
  TextView titleView;
  WebView webView;
  public LinearLayout errorView;
  public TextView collectView;
  TextView shareView;
  View bottomBar;
  public IntroDuction intro;
  Dialog loadingDialog;
  public int itemId;
  public int viewAdId;
  public int itemAdId;
  public String source;
  /**
   * Icon resource from the last collect call, kept so that onActivityResult can retry with the
   * same icon.
   */
  int collectIcon;
  /**
   * DiscountThirdActivity assigns this from its toolbar menu; while it is null, setCollectIcon
   * leaves the menu icon alone.
   */
  public ActionMenuItemView collectMenuItem;
  ActionMenuItemView shareMenuItem;
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created once here; subclasses show it and dismiss it, for example around the intro loader.
    loadingDialog = CommonDialogs.createLoadingDialog(this);
  }

  public abstract TrackApi.PageType pageType();

  public void initView() {
    toolbar = ViewFinder.findView(this, R.id.app_toolbar);
    titleView = ViewFinder.findView(this, R.id.app_toolbar_title);
    webView = ViewFinder.findView(this, R.id.web_view);
    collectView = ViewFinder.findView(this, R.id.tv_collect);
    shareView = ViewFinder.findView(this, R.id.tv_share);
    errorView = ViewFinder.findView(this, R.id.load_data_error);
    bottomBar = ViewFinder.findView(this, R.id.bottom_bar);
    // Applies the shared web view settings and attaches a load-error listener tied to this
    // activity.
    WebViewSetting.webViewSetting(this,webView,new DiscountLoadErrorListener(this));
  }

  /** @param iconResId icon resource id for the collected state */
  public void collect(int itemId, int iconResId) {
    // The icon is stored before the task starts so that a later retry in onActivityResult uses the
    // same one.
    collectIcon = iconResId;
    new CollectTask(this, getSupportFragmentManager(),null, itemId, iconResId)
        .executeOnDefaultThreadPool();
  }

  public void setCollectIcon(int iconResId) {
    collectView.setText(R.string.lk_intro_tv_has_collect);
    intro.hasCollect = true;
    Drawable drawable = getResources().getDrawable(iconResId);
    if(collectMenuItem!=null){
      collectMenuItem.setIcon(getResources().getDrawable(R.drawable.lk_menu_collect_ic_yes));
    }
    // setCompoundDrawables draws nothing without bounds, so the drawable gets bounds at its
    // minimum size first.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
        drawable.getMinimumHeight());
    collectView.setCompoundDrawables(drawable, null, null, null);

  }

  /** @param iconResId icon resource id for the not collected state */
  public void cancelCollect(int itemId, int iconResId) {
    new CancelCollectTask(this, getSupportFragmentManager(),null, itemId, iconResId)
        .executeOnDefaultThreadPool();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode,resultCode,data);
    // A collect is retried only when the user-center screen returns RESULT_OK with result data,
    // using the stored itemId and collectIcon.
    if (requestCode == Skeleton.component().userCenterNavigator().getRequestCode() &&
        resultCode == RESULT_OK) {
      if (data!=null) {
        collect(itemId,collectIcon);
      }
    }
  }


  /**
   * Opens the share panel with intro.share's title, text, icon and link and the default callback;
   * the overload below takes a caller-supplied callback.
   */
  public void sharePopupWindow() {
    Skeleton.component().share().openShare(this,
        intro.share.title,
        intro.share.desc,
        intro.share.icon,
        intro.share.targetUrl,
        new DiscountShareCallback(this),false);
  }

  public void sharePopupWindow(ShareFacade.ResultCallback callback) {
    Skeleton.component().share().openShare(this,
        intro.share.title,
        intro.share.desc,
        intro.share.icon,
        intro.share.targetUrl,
        callback,false);
  }

  /**
   * Returns the number of calendar days from one date to the other, across year ends too. For
   * example, from day 40 to day 45 gives 5, and from 30 December to 4 January gives 5.
   */
  public int dayCompare(Date from,Date to){
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(from);
    int fromDay = calendar.get(Calendar.DAY_OF_YEAR);
    int fromYear = calendar.get(Calendar.YEAR);
    calendar.setTime(to);
    int toDay = calendar.get(Calendar.DAY_OF_YEAR);
    // Each year before the later date's, back to the earlier date's, adds its length.
    while (calendar.get(Calendar.YEAR) > fromYear) {
      calendar.add(Calendar.YEAR, -1);
      toDay += calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
    }
    return toDay - fromDay;
  }

  public void showCollectPopupWindow() {
    // The collect hint appears only to users who are not logged in.
    if (!Skeleton.component().userCenterNavigator().hasIsLogin()) {
      // With no stored time the hint shows at once; otherwise it needs at least five days since it
      // was last shown.
      if (LkPrefs.getInstance().getCheckCollectTime() == null
          || "".equals(LkPrefs.getInstance().getCheckCollectTime())) {
      } else {
        int dayCompare=0;
        Date from;
        try {
          from = DateFormats.api().fromDatetimeOrThrow(
              LkPrefs.getInstance().getCheckCollectTime());
          Date to = new Date();
          dayCompare = dayCompare(from,to);
        } catch (ParseException e) {
          e.printStackTrace();
        }
        // If the stored time fails to parse, dayCompare stays 0 and the hint is skipped. For
        // example, last shown on day 40 and today day 44 gives 4, so nothing appears; day 45 gives
        // 5 and the hint shows.
        if (dayCompare < 5) {
          return;
        }
      }
      // The new time is saved before the popup appears, which starts the next five-day wait.
      LkPrefs.getInstance().updateCheckCollectTime(
          DateFormats.api().currentDatetime());
      LayoutInflater inflater = LayoutInflater.from(this);
      View v =
          inflater.inflate(R.layout.lk_view_collect_hint, null);
      PopupWindow popupWindow = new PopupWindow(v, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
      popupWindow.setTouchable(true);
      popupWindow.setTouchInterceptor(new DiscountTouchListener(this));
      Drawable drawable=getResources().getDrawable(R.drawable.lk_collect_hint_bg);
      popupWindow.setBackgroundDrawable(drawable);
      int[] location = new int[2];
      // The popup sits 10 px above the bottom bar's height. If the bar has not been measured yet
      // its height reads 0, so 44 dp is used instead, for example 132 px at density 3.
      int h = bottomBar.getMeasuredHeight();
      if (h == 0) {
        h = AppContext.dip2px(this,44);
      }
      bottomBar.getLocationOnScreen(location);
      popupWindow.showAtLocation(collectView, Gravity.BOTTOM|Gravity.LEFT, 10, h+10);
    }
  }

  public void sharePromptPopuoWindow(int type) {
    // Type 1 only resets the share-hint clock, which hides the prompt for the next five days; any
    // other type runs the same five-day check as the collect hint.
    if (type == 1) {
      LkPrefs.getInstance().updateCheckShareTime(
          DateFormats.api().currentDatetime());
    } else {
      if (LkPrefs.getInstance().getCheckShareTime() == null
          || "".equals(LkPrefs.getInstance().getCheckShareTime())) {
      } else {
        int dayCompare=0;
        Date from;
        try {
          from = DateFormats.api().fromDatetimeOrThrow(
              LkPrefs.getInstance().getCheckShareTime());
          Date to = new Date();
          dayCompare = dayCompare(from,to);
        } catch (ParseException e) {
          e.printStackTrace();
        }
        if (dayCompare< 5) {
          return;
        }
      }
      LkPrefs.getInstance().updateCheckShareTime(DateFormats.api().currentDatetime());
      LayoutInflater inflater = LayoutInflater.from(getBaseContext());
      View v = inflater.inflate(R.layout.lk_view_share_hint, null);
      PopupWindow popupWindow = new PopupWindow(v, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
      TextView textView_1 = (TextView) v.findViewById(R.id.lk_tv_alert1);
      TextView textView_2 = (TextView) v.findViewById(R.id.lk_tv_alert2);
      // The alert text is split at its midpoint over two lines: a 7-character text puts 3
      // characters in the first view and 4 in the second.
      String text=intro.share.textAlert;
      int length = text.length();
      String alertText1 = text.substring(0,length/2);
      String alertText2 = text.substring(length/2,length);
      textView_1.setText(alertText1);
      textView_2.setText(alertText2);
      popupWindow.setTouchable(true);
      // The touch interceptor receives the popup so it can dismiss the full-screen hint.
      popupWindow.setTouchInterceptor(new PopupDismissTouchListener(this,popupWindow));
      popupWindow.setBackgroundDrawable(new BitmapDrawable());
      popupWindow.showAtLocation(collectView, Gravity.TOP, 0, 0);
      // The share panel opens right after the hint, and its callback also gets the popup.
      sharePopupWindow(new PopupShareCallback(this, popupWindow));
    }
  }
}
