/*
 * Lets the user pick a city from a screen with four parts: a lettered city list headed by a
 * hot-city grid, a row for the city found by geolocation, a prompt to turn on GPS, and a name
 * search. In onCreate, two GetCityTask runs fill allCities and the static hotCityList from the
 * city DAO, and their onSuccess methods pass the data to the list and grid adapters. A tap on the
 * located-city row, or a click the listeners forward to switchCity, geocodes the chosen name and
 * passes the result to SwitchCityAction or SwitchCityErrorAction on the main thread. A letter
 * overlay is added to the window in onCreate and removed in onDestroy.
 */
package com.norvivik.discount.interlinkage.ui.city;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvivik.discount.interlinkage.LkModel;
import com.norvivik.discount.interlinkage.R;
import com.norvivik.discount.interlinkage.data.dao.ICityDao;
import com.norvivik.discount.interlinkage.data.dao.impl.CityDaoImpl;
import com.norvivik.discount.interlinkage.model.City;
import com.norvivik.discount.interlinkage.widget.LetterListView;
import com.norvivik.doyao.common.app.CommonDialogs;
import com.norvivik.doyao.common.app.NavHelper;
import com.norvivik.doyao.common.app.ProgressDialogFragment;
import com.norvivik.doyao.common.task.SafeAsyncTask;
import com.norvivik.doyao.common.util.AppContext;
import com.norvivik.doyao.common.util.KeyboardUtils;
import com.norvivik.doyao.common.util.Texts;
import com.norvivik.doyao.common.widget.NonScrollingGridView;
import com.norvivik.doyao.common.widget.ViewFinder;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.app.BaseActivity;
import com.norvivik.doyao.skeleton.location.Geolocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

import unnamed.CityItemClickListener;
import unnamed.CityListItemClickListener;
import unnamed.HideViewRunnable;
import unnamed.LatLngCityMapper;
import unnamed.LetterTouchListener;
import unnamed.LocationSettingsClickListener;
import unnamed.SearchTextWatcher;
import unnamed.SearchEditorActionListener;
import unnamed.SwitchCityAction;
import unnamed.SwitchCityErrorAction;

public class SelectCityActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * The static accessors below let code outside this class read these private fields and call
     * the private methods, given the activity instance.
     */
    protected static final String TAG = "SelectCityActivity";
    private ListView cityListView;
    private LetterListView letterListView;
    /**
     * Stays null until set through setLetterPositionMap. onCreate does not fill it.
     */
    private HashMap<String, Integer> letterPositionMap;
    private SelectCityAdapter adapter;
    private TextView overlayText;

    private Handler handler;
    private HideViewRunnable hideViewRunnable;
    ICityDao cityDao;
    private TextView locationCityText;
    private TextView locationSuccessText;
    private LinearLayout locationLayout;
    private LinearLayout locationAgainLayout;
    private Geolocation geoLocation;
    /**
     * Non-null only when the DAO finds a city for the geolocation's province and city.
     * refreshLocationView and the located-row click depend on this.
     */
    private City locatedCity;
    private WindowManager windowManager;
    /**
     * Read from the "pick_type" extra, default 1. Only the value 1 lets a tap on the located city
     * switch to it.
     */
    private int pickType;
    /**
     * When false, the toolbar gets no navigation setup and back presses are ignored, so the user
     * must pick a city to leave.
     */
    private boolean cancelable;
    /**
     * Only ever appended to. Each successful all-cities run adds the whole DAO result, and the
     * list adapter is built on this same list.
     */
    ArrayList<City> allCities = new ArrayList<>();

    private EditText searchEditText;
    private ListView searchListView;
    private TextView searchEmptyText;
    private ImageButton searchButton;
    private RelativeLayout searchLayout;
    private ProgressDialogFragment progressDialog;
    private LinearLayout hotCityHeader;
    private NonScrollingGridView hotCityGrid;
    HotCityAdapter hotCityAdapter = new HotCityAdapter(this, null);
    /**
     * Static, so it outlives this activity and is shared by every instance. The hot-city task
     * clears it and then refills it, and the grid adapter is handed this same list.
     */
    static List<City> hotCityList = new ArrayList<City>();
    private Dialog gpsDialog;
    public static final String RESULT_GEO_CITY = "geo_city";

    /**
     * Starts as an empty subscription, so the first unsubscribe in switchCity and the one in
     * onDestroy need no null check.
     */
    private Subscription subscription = Subscriptions.empty();
    private Toolbar toolbar;
    private TextView toolbarTitle;

    public static EditText getSearchEditText(SelectCityActivity activity) {
        return activity.searchEditText;
    }

    public static HashMap setLetterPositionMap(SelectCityActivity activity, HashMap letterPositionMap) {
        activity.letterPositionMap = letterPositionMap;
        return letterPositionMap;
    }

    public static void startSwitchCity(SelectCityActivity activity, int cityId, String name) {
        activity.switchCity(cityId, name);
    }

    static void displayCities(SelectCityActivity activity, List list) {
        activity.showCities(list);
    }

    public static RelativeLayout getSearchLayout(SelectCityActivity activity) {
        return activity.searchLayout;
    }

    static void displaySearchResults(SelectCityActivity activity, List list) {
        activity.showSearchResults(list);
    }

    public static ProgressDialogFragment getProgressDialog(SelectCityActivity activity) {
        return activity.progressDialog;
    }

    public static Subscription getSubscription(SelectCityActivity activity) {
        return activity.subscription;
    }

    public static int getPickType(SelectCityActivity activity) {
        return activity.pickType;
    }

    public static NonScrollingGridView getHotCityGrid(SelectCityActivity activity) {
        return activity.hotCityGrid;
    }

    public static HashMap getLetterPositionMap(SelectCityActivity activity) {
        return activity.letterPositionMap;
    }

    public static SelectCityAdapter getAdapter(SelectCityActivity activity) {
        return activity.adapter;
    }

    public static TextView getOverlayText(SelectCityActivity activity) {
        return activity.overlayText;
    }

    public static HideViewRunnable getHideViewRunnable(SelectCityActivity activity) {
        return activity.hideViewRunnable;
    }

    public static Handler getHandler(SelectCityActivity activity) {
        return activity.handler;
    }

    public static ListView getCityListView(SelectCityActivity activity) {
        return activity.cityListView;
    }

    /**
     * Builds the intent for geolocation picking: pick_type 1, plus a cancelable flag that onCreate
     * reads back.
     */
    public static Intent actionPickGeoCity(Context context, boolean cancelable) {
        return new Intent(context, SelectCityActivity.class)
                .putExtra("pick_type", 1)
                .putExtra("cancelable", cancelable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lk_activity_select_citys);

        // Set before initViews, because refreshLocationView reads locatedCity, and the listeners
        // bound later may read pickType.
        pickType = getIntent().getIntExtra("pick_type", 1);
        cancelable = getIntent().getBooleanExtra("cancelable", true);

        cityDao = new CityDaoImpl(this);

        // cityDao must exist before this lookup. If there is no geolocation, locatedCity stays
        // null and the location row shows the GPS or disabled state.
        geoLocation = LkModel.model().getLocationSource().getGeoLocation();
        if (geoLocation != null) {
            locatedCity = cityDao.findCity(geoLocation.getProvince(), geoLocation.getCity());
        }

        initViews();
        // This comes after initViews because toolbar is only assigned there.
        if (cancelable) {
            NavHelper.setupToolbarNav(this, toolbar);
        }
        toolbarTitle.setText(R.string.lk_locate_select_city);
        initOverlay();

        // Created before bindListeners, which hands this activity to the listeners. The handler
        // and hideViewRunnable are reachable through the static getters.
        handler = new Handler();
        hideViewRunnable = new HideViewRunnable(this);

        bindListeners();

        // The two loads run as separate tasks. Each task's onSuccess updates only its own view, so
        // they can finish in either order.
        new GetCityTask(this).executeOnDefaultThreadPool(
                GetCityTask.FLAG_GET_ALL_CITIES);

        new GetCityTask(this).executeOnDefaultThreadPool(
                GetCityTask.FLAG_GET_HOT_CITIES);
    }

    @Override
    protected void onDestroy() {
        // The overlay was added to the window manager directly, so it must be removed by hand. Any
        // exception during removal is ignored, so super.onDestroy and the unsubscribe below still
        // run.
        try {
            windowManager.removeView(overlayText);
        } catch (Exception e) {

        }
        super.onDestroy();
        // Stops any geocode still in progress so its actions don't run after the activity is
        // destroyed.
        subscription.unsubscribe();
    }

    @SuppressWarnings("deprecation")
    private void initOverlay() {
        LayoutInflater inflater = LayoutInflater.from(this);
        overlayText = (TextView) inflater
                .inflate(R.layout.lk_overlay, null);
        overlayText.setVisibility(View.INVISIBLE);
        // An 80 dp square window that can't take focus or touches. Taps pass through to the list
        // beneath, and it starts hidden.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                AppContext.dip2px(this, 80f),
                AppContext.dip2px(this, 80f),
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
        windowManager = (WindowManager) this
                .getSystemService(WINDOW_SERVICE);
        windowManager.addView(overlayText, params);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void bindListeners() {
        letterListView.setOnTouchingLetterChangedListener(
                new LetterTouchListener(this));
        // The main list and the search list share one listener class, and each listener is given
        // the ListView it serves.
        cityListView.setOnItemClickListener(new CityListItemClickListener(this, cityListView));
        hotCityGrid.setOnItemClickListener(new CityItemClickListener(this));
        searchListView.setOnItemClickListener(new CityListItemClickListener(this, searchListView));
    }

    private void initViews() {
        toolbar = ViewFinder.findView(this, R.id.app_toolbar);
        toolbarTitle = ViewFinder.findView(this, R.id.app_toolbar_title);

        hotCityHeader = (LinearLayout) View.inflate(this, R.layout.lk_hot_city_layout, null);
        cityListView = (ListView) findViewById(R.id.lv_city);
        // The hot-city header is added as a non-selectable header. As a result, list positions are
        // one ahead of adapter positions, which matches the +1 in SelectCityAdapter's letter map.
        cityListView.addHeaderView(hotCityHeader, null, false);
        letterListView = (LetterListView) findViewById(R.id.lv_slide_bar);
        locationLayout = (LinearLayout) findViewById(R.id.location_layout);
        locationAgainLayout = (LinearLayout) findViewById(R.id.location_again_layout);
        locationAgainLayout.setOnClickListener(this);
        locationCityText = ViewFinder.findView(this, R.id.tv_location_city);
        locationSuccessText = ViewFinder.findView(this, R.id.tv_location_success);
        // Called before the hot grid and search views are looked up. It only touches the location
        // views found just above.
        refreshLocationView();
        hotCityGrid = (NonScrollingGridView) hotCityHeader.findViewById(R.id.hot_city);
        hotCityGrid.setAdapter(hotCityAdapter);
        //搜索框
        searchEditText = (EditText) findViewById(R.id.search_content_ed);
        searchLayout = (RelativeLayout) findViewById(R.id.search_layout);
        searchListView = (ListView) findViewById(R.id.search_list);
        searchEmptyText = (TextView) findViewById(R.id.search_text);
        searchButton = (ImageButton) findViewById(R.id.btn_search_img);
        searchButton.setOnClickListener(this);
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

    }

    private void showCities(List<City> cities) {
        // A null result leaves the previous adapter in place.
        if (cities != null) {
            adapter = new SelectCityAdapter(SelectCityActivity.this, cities);
            cityListView.setAdapter(adapter);
        }
    }

    private void showSearchResults(List<City> results) {
        // A null result is treated like an empty one, so SearchCityTask returning null shows the
        // empty-result text.
        if (results == null || results.size() == 0) {
            searchListView.setVisibility(View.GONE);
            searchEmptyText.setVisibility(View.VISIBLE);
        } else {
            adapter = new SelectCityAdapter(SelectCityActivity.this, results);
            adapter.setInSearchMode(true);
            searchListView.setAdapter(adapter);
            searchListView.setVisibility(View.VISIBLE);
            searchEmptyText.setVisibility(View.GONE);
        }
    }

    private void switchCity(int cityId, String name) {
        // Shows a blocking progress dialog. The shown code never dismisses it here, and the
        // instance can be reached through getProgressDialog.
        progressDialog = ProgressDialogFragment.newInstance("正在切换城市");
        progressDialog
                .show(getSupportFragmentManager(), getLocalClassName());
        // Cancels any earlier geocode so only the latest switch is in flight. A second tap
        // replaces the first request instead of racing it.
        subscription.unsubscribe();
        // Geocodes by name alone, then maps the coordinates through LatLngCityMapper. observeOn
        // puts both the success and error actions on the main thread, and the success action also
        // gets the original cityId and name.
        subscription = Skeleton.component().map().geocode(null, name)
                .flatMap(new LatLngCityMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SwitchCityAction(this, cityId, name),
                        new SwitchCityErrorAction(this)
                );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 asks for one location update and redraws the location row. locatedCity is
        // not looked up again here, so only the GPS on/off state can change what is shown.
        if (1 == requestCode) {
            Skeleton.component().location().requestOnce(null);
            refreshLocationView();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            // For any other request, RESULT_OK passes the child's data straight back as this
            // activity's result and finishes. Result codes other than OK or CANCELED leave the
            // activity open.
            if (RESULT_OK == resultCode) {
                setResult(RESULT_OK, data);
                finish();
            } else if (RESULT_CANCELED == resultCode) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    private void refreshLocationView() {
        // Three states. A located city shows its name and becomes clickable. No city with GPS off
        // hides the row and shows the retry layout. No city with GPS on shows the row but disables
        // it.
        if (locatedCity != null) {
            locationCityText.setText(locatedCity.getName());
            locationLayout.setOnClickListener(this);
            locationAgainLayout.setVisibility(View.GONE);
        } else {
            if (!AppContext.isGpsProviderEnabled(this)) {
                locationLayout.setVisibility(View.GONE);
                locationCityText.setVisibility(View.GONE);
                locationSuccessText.setVisibility(View.GONE);
                locationAgainLayout.setVisibility(View.VISIBLE);
            } else {
                locationLayout.setVisibility(View.VISIBLE);
                locationLayout.setEnabled(false);
                locationSuccessText.setVisibility(View.GONE);
                locationCityText.setVisibility(View.VISIBLE);
                locationAgainLayout.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (R.id.location_again_layout == viewId) {
            // The dialog can only be closed with its buttons, not by a tap outside it or by back.
            gpsDialog = CommonDialogs.simpleDialogBuilder(this)
                    .setTitle(R.string.lk_locate_open_gps)
                    .setMessage(R.string.lk_locate_open_gps_tip)
                    .setPositiveButton(R.string.lk_locate_btn_open_gps,
                            new LocationSettingsClickListener(this))
                    .setNegativeButton(R.string.lk_locate_btn_refuse_gps, null)
                    .show();
            gpsDialog.setCanceledOnTouchOutside(false);
            gpsDialog.setCancelable(false);
        } else if (R.id.btn_search_img == viewId) {
            // Whitespace-only input is ignored. Otherwise the search panel opens before the task
            // runs, so the result has a visible place to land.
            if (!Texts.isTrimmedEmpty(searchEditText.getText())) {
                searchLayout.setVisibility(View.VISIBLE);
                new SearchCityTask(this).executeOnDefaultThreadPool(
                        SearchCityTask.FLAG_GET_SEARCH_CITIES);
                KeyboardUtils.hideKeyboard(searchEditText);
            }
        } else if (R.id.location_layout == viewId) {
            // locatedCity can't be null here, because location_layout only gets this listener in
            // refreshLocationView when a located city exists.
            if (pickType == 1) {
                switchCity(locatedCity.getId(), locatedCity.getName());
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (cancelable) {
            super.onBackPressed();
        }
    }

    /**
     * Loads city data for a flag passed as the first execute argument. doTask returns a code, and
     * onSuccess reacts only to 255 (all cities found) or 55 (hot cities found), so empty results
     * leave the screen unchanged.
     */
    public static class GetCityTask extends SafeAsyncTask<Integer, Void, Integer> {

        public static final int FLAG_GET_ALL_CITIES = 35;
        public static final int FLAG_GET_CITIES_CONTAIN_KEY = 52;
        public static final int FLAG_GET_HOT_CITIES = 53;

        final SelectCityActivity activity;
        private List<City> cities = new ArrayList<City>();

        public GetCityTask(SelectCityActivity activity) {
            this.activity = activity;
        }

        @Override
        protected Integer doTask(Integer... params) {
            int messCode = 240;
            // cities is reused, so it is cleared before each load.
            cities.clear();
            // The hot-city run refills the shared static hot list; the other runs leave it alone.
            if (params[0] == FLAG_GET_HOT_CITIES) SelectCityActivity.hotCityList.clear();
            if (params[0] == FLAG_GET_ALL_CITIES) {
                //获取所有城市
                cities = activity.cityDao.getAllCities();
                if (cities == null || cities.isEmpty()) {
                    messCode = 240; //没查到
                } else {
                    messCode = 255;
                    // Appends rather than replaces, so the list grows with every successful run.
                    activity.allCities.addAll(cities);
                }
            } else if (params[0] == FLAG_GET_CITIES_CONTAIN_KEY) {
                for (City hotCity : SelectCityActivity.hotCityList) {
                    City oneCity = activity.cityDao.getCity(hotCity.getId());
                    if (oneCity != null) {
                        cities.add(oneCity);
                    }
                }
                if (cities == null || cities.isEmpty()) {
                    messCode = 240; //没查到
                } else {
                    messCode = 255;
                    // Inserts the matched cities at the front of allCities, keeping hotCityList's
                    // order.
                    activity.allCities.addAll(0, cities);
                }
            } else if (params[0] == FLAG_GET_HOT_CITIES) {
                List<City> list = activity.cityDao.getHotCities();
                if (list != null) {
                    cities.addAll(list);
                }
                if (cities == null || cities.isEmpty()) {
                    messCode = 54; //没查到
                } else {
                    messCode = 55;
                    SelectCityActivity.hotCityList.addAll(cities);
                }
            }
            return messCode;

        }

        @Override
        protected void onSuccess(Integer result) {
            if (result == 255) {
                // Rebuilds the list adapter on the whole accumulated allCities list.
                SelectCityActivity.displayCities(activity, activity.allCities);
            } else if (result == 55) {
                // Hands the grid the shared static list itself, and then tells it to redraw.
                activity.hotCityAdapter.setHotCityList(SelectCityActivity.hotCityList);
                Timber.d("hotcity %d", SelectCityActivity.hotCityList.size());
                activity.hotCityAdapter.notifyDataSetChanged();
            }
        }


    }

    /**
     * Runs a name search with the trimmed search box text and sends the list to showSearchResults.
     */
    public static class SearchCityTask extends SafeAsyncTask<Integer, Void, ArrayList<City>> {
        /**
         * Only this value makes doTask query, and any other flag gives a null result that shows
         * the empty-result text.
         */
        public static final int FLAG_GET_SEARCH_CITIES = 35;

        final SelectCityActivity activity;

        public SearchCityTask(SelectCityActivity activity) {
            this.activity = activity;
        }

        @Override
        protected ArrayList<City> doTask(Integer... params) throws Exception {
            ArrayList<City> result = null;
            if (params[0] == FLAG_GET_SEARCH_CITIES) {
                result = activity.cityDao.searchCitiesByLikeName(
                        SelectCityActivity.getSearchEditText(activity).getText().toString().trim());
            }
            return result;
        }

        @Override
        protected void onSuccess(ArrayList<City> result) {
            SelectCityActivity.displaySearchResults(activity, result);
        }
    }
}
