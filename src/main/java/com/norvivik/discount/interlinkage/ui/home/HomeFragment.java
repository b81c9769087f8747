/*
 * Runs the home screen: a list of AdLike rows plus a header, a bottom view and a title view, along
 * with ad loading and city picking. When the view is created, it either starts the city picker (if
 * LkModel has no picked city) or loads header ads through HomeAdTask and posts an
 * AdLikeLoadRunnable 300 ms later on a Handler created on first use. A city that comes back
 * through onActivityResult is stored in LkModel and sent to the HTTP header city id. onCityChanged
 * then resets the presenter and reloads both the list and the ads. Static accessors give outside
 * code the private views and loadAds.
 */
package com.norvivik.discount.interlinkage.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.model.AdLike;
import com.norvivik.discount.interlinkage.model.Advert;
import com.norvivik.discount.interlinkage.model.HomeAd;
import com.norvivik.discount.interlinkage.model.ImageUri;
import com.norvivik.discount.interlinkage.model.Merchant;
import com.norvivik.discount.interlinkage.model.OuterApp;
import com.norvivik.discount.interlinkage.ui.AggregateAcitivity;
import com.norvivik.discount.interlinkage.ui.city.SelectCityActivity;
import com.norvivik.doyao.common.ui.dataset.AbsDataSetListFragment;
import com.norvivik.doyao.common.ui.dataset.DataSetHeaderListUiController;
import com.norvivik.doyao.common.ui.dataset.DataSetLoadAction;
import com.norvivik.doyao.common.widget.RoundImageView;
import com.norvivik.doyao.common.widget.ViewFinder;
import com.norvivik.doyao.common.widget.ViewUtils;
import com.norvivik.doyao.common.widget.compat.ArrayAdapter;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.location.GeoCity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdLikeLoadRunnable;
import unnamed.DiscountProductTask;
import unnamed.HomeAdLikeUiController;
import unnamed.HomeAdTask;
import unnamed.LogTouchListener;
import unnamed.MerchantEnterTask;

public class HomeFragment extends AbsDataSetListFragment<AdLike> implements View.OnClickListener {

    /**
     * adType value checked in onListItemClick; only this value starts DiscountProductTask, and
     * every other adType opens AggregateAcitivity.
     */
    public static final String AD_TYPE_SINGLEPRODUCT = "singleProduct";

    public static final String AD_TYPE_TOGETHERPAGE = "togetherPage";

    /**
     * Source tags; list clicks pass SOURCE_RECOMMEND to AggregateAcitivity.
     */
    public static final String SOURCE_SECTION = "sectionAdMode";
    public static final String SOURCE_BANNER = "bannerAdMode";
    public static final String SOURCE_RECOMMEND = "recommendMode";

    /**
     * adStyleType values; a click on a FULL_SCREEN row fires custom tracking event 3, and
     * getAdLikes marks every row it builds with this style.
     */
    public static final String FULL_SCREEN = "fullScreen";
    public static final String LEFT_IMAGE_RIGHT_TEXT = "leftImageRightText";

    //isFirstLaunch用于区分是新建的fragment还是被恢复的fragment
    public boolean isFirstLaunch;

    private TextView cityText;
    private View titleView;
    private LinearLayout adPopupLayout;
    private PopupWindow adPopupWindow;
    private HomeHeaderView headerView;
    private View bottomView;
    private RoundImageView bottomImage;
    private RelativeLayout listTitleLayout;
    private Activity activity;
    /**
     * onClick reads the title of the first entry to decide whether to start MerchantEnterTask.
     */
    public List<Merchant> merchants = new ArrayList<>();
    private Handler delayHandler;

    public static HomeHeaderView getHeaderView(HomeFragment fragment){
        return fragment.headerView;
    }

    public static View getBottomView(HomeFragment fragment){
        return fragment.bottomView;
    }

    public static View getTitleView(HomeFragment fragment){
        return fragment.titleView;
    }

    public static RoundImageView getBottomImage(HomeFragment fragment){
        return fragment.bottomImage;
    }

    public static void loadAdsFor(HomeFragment fragment){
        fragment.loadAds();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity, because initViews looks up the city TextView through this
        // field. onAttach runs before onViewCreated, so the field is set by then.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These three views are inflated with no parent, so they stay detached and are only kept
        // in fields. They must exist before onViewCreated, because initViews looks up children
        // inside bottomView and titleView.
        headerView = (HomeHeaderView) inflater.inflate(R.layout.lk_home_header_view, null);
        bottomView = inflater.inflate(R.layout.lk_item_home_bottom, null);
        titleView = inflater.inflate(R.layout.lk_item_home_title, null);

        return inflater.inflate(R.layout.lk_fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null bundle means the fragment is new rather than restored.
        if(null == savedInstanceState){
            isFirstLaunch = true;
        } else {
            isFirstLaunch = false;
        }
        initViews(new ViewFinder(view));
        // With no picked city, no ads are loaded here; loading starts from onCityChanged once a
        // city result with REQUEST_PICK_CITY reaches onActivityResult.
        if(!LkModel.model().hasPickedCity()){
            Intent intent = SelectCityActivity.actionPickGeoCity(getActivity(), false);
            getActivity().startActivityForResult(intent,HomeActivity.REQUEST_PICK_CITY);
        }else{
            titleView.setVisibility(View.GONE);
            loadAds();
            // The AdLike load runs 300 ms after the header ad task has been started.
            getDelayHander().postDelayed(new AdLikeLoadRunnable(this),300);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViews(ViewFinder finder) {

        // The city label is found in the activity's layout, not in this fragment's view, so the
        // activity must contain R.id.city.
        cityText = (TextView) activity.findViewById(R.id.city);

        bottomImage = (RoundImageView) bottomView.findViewById(R.id.bottom_view);
        listTitleLayout = (RelativeLayout) titleView.findViewById(R.id.list_title);

        // Debounced, so rapid repeated taps on the bottom image do not start several merchant
        // tasks.
        ViewUtils.debounceOnClick(bottomImage, this);

        listView().setFastScrollEnabled(false);
        listView().setVerticalScrollBarEnabled(false);
        listView().setDivider(new ColorDrawable(Color.parseColor("#e8e8e8")));

        adPopupLayout  = (LinearLayout)View.inflate(getActivity(), R.layout.lk__home_ad_popup_window, null);
        adPopupWindow = new PopupWindow(adPopupLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    @NonNull
    protected ArrayAdapter<AdLike> createDataSetAdapter(@NonNull ListView listView) {
        return new AdRecommendAdapter(getActivity());
    }

    @Override
    protected void showError(DataSetLoadAction action, @Nullable Exception e) {
    }

    @Override
    @NonNull
    protected DataSetHeaderListUiController<AdLike> createUiController(View view) {
        return new HomeAdLikeUiController(this, view);
    }

    private void loadAds() {
        new HomeAdTask(this).executeOnDefaultThreadPool();
    }

    @Override
    protected void onListItemClick(ListView listView, View view, int position, long id) {
        AdLike adLike = (AdLike) listView.getItemAtPosition(position);

        // Rows without a title do nothing when clicked.
        if (adLike.title != null) {
            if (adLike.adStyleType.equals(FULL_SCREEN)) {
                Skeleton.component().talkingDataADTracking().onCustEvent(3);
            }
            // A single-product ad runs DiscountProductTask with the activity's support fragment
            // manager. Any other type opens the aggregate page with itemAdId, SOURCE_RECOMMEND and
            // the title.
            if (adLike.adType.equals(AD_TYPE_SINGLEPRODUCT)) {
                new DiscountProductTask(this, getActivity().getSupportFragmentManager(), null, adLike)
                        .executeOnDefaultThreadPool();

            } else {
                getContext().startActivity(AggregateAcitivity.actionView(getContext(),adLike.itemAdId,SOURCE_RECOMMEND,adLike.title));
            }

        }
    }

    /**
     * Called after a new city is stored. The label is updated first, then the presenter is reset
     * before it loads LkModel.pageAdLikes(50), and last the header ads are reloaded for the new
     * city.
     */
    public void onCityChanged() {
        cityText.setText(LkModel.model().getCityName());
        presenter().reset();
        presenter().load(LkModel.model().pageAdLikes(50));
        loadAds();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the city-pick request is handled here; every other request code goes to the
        // superclass.
        if (requestCode == HomeActivity.REQUEST_PICK_CITY) {
            if (resultCode == Activity.RESULT_OK) {
                isFirstLaunch = false;
                // The picker returns the city as a Serializable extra under the key "geo_city".
                GeoCity city = (GeoCity) data.getSerializableExtra("geo_city");
                LkModel.model().setPickedCity(city);
                // The city id is stored and sent to the HTTP header before onCityChanged runs, so
                // the reloads started there come after the header update.
                Skeleton.notifyHttpHeaderCityIdChanged(String.valueOf(city.getCityId()));
                onCityChanged();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void enableSwipeRefreshing() {
        // uiController is null until the superclass creates it, so calls made before then are
        // ignored.
        if (uiController != null) {
            uiController.enableSwipeRefreshing();
        }
    }

    public void disableSwipeRefreshing() {
        if (uiController != null) {
            uiController.disableSwipeRefreshing();
        }
    }

    /**
     * Builds a HomeAd with a fixed shape: 1 banner Advert, 10 OuterApp entries and 1 Merchant.
     * Each has an ImageUri built from an empty string, and the banners and apps have empty titles.
     */
    public HomeAd getHomeAd() {
        HomeAd homeAd = new HomeAd();
        //轮播
        List<Advert> adverts = new ArrayList<>();
        int bannerCount = 1;
        for (int i = 0; i < bannerCount; ++i) {
            Advert advert = new Advert();
            advert.img = new ImageUri("");
            advert.title = "";
            adverts.add(advert);
        }
        homeAd.bannerAd = adverts;

        List<OuterApp> outerApps = new ArrayList<>();
        int outerAppCount = 10;
        for (int i = 0; i < outerAppCount; ++i) {
            OuterApp outerApp = new OuterApp();
            outerApp.logoPath = new ImageUri("");
            outerApp.title = "";
            outerApps.add(outerApp);
        }
        homeAd.outerApps = outerApps;

        List<Merchant> merchantList = new ArrayList<>();
        int merchantAppCount = 1;
        for (int i = 0; i < merchantAppCount; ++i) {
            Merchant merchant = new Merchant();
            merchant.image = new ImageUri("");
            merchantList.add(merchant);
        }

        homeAd.merchant = merchantList;

        return homeAd;
    }

    /**
     * Returns 3 AdLike rows, each with an ImageUri built from an empty string and style
     * FULL_SCREEN; no other fields are set here.
     */
    public List<AdLike> getAdLikes() {
        List<AdLike> adLikes = new ArrayList<>();
        int num = 3;
        for (int i = 0; i < num; i++) {
            AdLike adLike = new AdLike();
            adLike.img = new ImageUri("");
            adLike.adStyleType = FULL_SCREEN;
            adLikes.add(adLike);
        }
        return adLikes;
    }

    public void showCollectPopupWindow() {

        // Shows the network-failure hint in a focusable, wrap-content popup centred over
        // headerView. A LogTouchListener that holds this fragment intercepts its touches.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.lk_view_home_network_fail_hint, null);
        final PopupWindow window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setTouchable(true);
        window.setTouchInterceptor(new LogTouchListener(this));
        window.setBackgroundDrawable(getResources().getDrawable(R.drawable.share_bg));
        window.showAtLocation(headerView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bottom_view) {
            // Only the first merchant is checked: a non-null title starts MerchantEnterTask.
            if(merchants.get(0).title != null){
                new MerchantEnterTask(this).executeOnDefaultThreadPool();
            }
        }
    }

    /**
     * Created on first use. new Handler() binds to the calling thread's Looper, and the first call
     * here comes from onViewCreated on the main thread.
     */
    public Handler getDelayHander(){
        if(delayHandler == null){
            delayHandler = new Handler();
        }
        return  delayHandler;
    }
}
