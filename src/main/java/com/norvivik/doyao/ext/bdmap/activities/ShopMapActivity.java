/*
 * Shows one shop on a Baidu map as a marker with an info window holding its name and address. When
 * a Geolocation is passed in, the user's own position is also shown as a blue dot. The shop is
 * found by reverse-geocoding coordinates from the Intent, or, if either coordinate is zero, by
 * forward-geocoding the address within a city. onCreate sets up the map and starts one GeoCoder
 * request under a wait dialog guarded by a 10-second Timer. Each GeoCoder callback either reports
 * failure or hands the point to onGeoLocationGot, which dismisses the dialog, cancels the timer
 * and draws the marker.
 */
package com.norvivik.doyao.ext.bdmap.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.norvivik.doyao.common.app.WaitDialog;
import com.norvivik.doyao.common.util.NetStateUtil;
import com.norvivik.doyao.ext.bdmap.R;
import com.norvivik.doyao.ext.bdmap.customview.CustomToast;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.location.Geolocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.Timer;
import java.util.TimerTask;

public class ShopMapActivity extends Activity implements OnGetGeoCoderResultListener {

    /**
     * Zoom applied in onCreate before any location is known. Later recentring keeps this zoom.
     */
    private static final float DEF_MAP_ZOOM = 14;
    private static final String EXTRA_SHOP_NAME = "shopName";
    private static final String EXTRA_SHOP_ADDRESS = "shopAddress";
    private static final String EXTRA_ADDRESS_CITY = "shopAddressCity";
    private static final String EXTRA_MY_LOCATION = "myLocation";
    private static final String EXTRA_SHOP_LATITUDE = "shopLatitude";
    private static final String EXTRA_SHOP_LONGITUDE = "shopLongitude";

    /**
     * Variant without coordinates: onCreate forward-geocodes shopAddress within shopAddressCity,
     * and a null city becomes an empty string.
     */
    public static Intent actionLaunch(Context context, String shopName, String shopAddress, String shopAddressCity, Geolocation myLocation) {
        Intent intent = new Intent(context, ShopMapActivity.class);
        intent.putExtra(EXTRA_SHOP_NAME, shopName);
        intent.putExtra(EXTRA_SHOP_ADDRESS, shopAddress);
        intent.putExtra(EXTRA_ADDRESS_CITY, shopAddressCity);
        intent.putExtra(EXTRA_MY_LOCATION, myLocation);

        return intent;
    }

    /**
     * Same as actionLaunch with no city, so the geocode runs with an empty city string.
     */
    public static Intent actionView(Context context, String shopName, String shopAddress, Geolocation myLocation) {
        return actionLaunch(context, shopName, shopAddress, null, myLocation);
    }

    /**
     * Coordinate variant: non-zero latitude and longitude make onCreate reverse-geocode the point.
     * If either is exactly 0.0, the address lookup runs instead with an empty city, since no city
     * extra is set here.
     */
    public static Intent actionLaunch(Context context, String shopName, String shopAddress, double latitude, double longitude, Geolocation myLocation) {
        Intent intent = new Intent(context, ShopMapActivity.class);
        intent.putExtra(EXTRA_SHOP_NAME, shopName);
        intent.putExtra(EXTRA_SHOP_ADDRESS, shopAddress);
        intent.putExtra(EXTRA_SHOP_LATITUDE, latitude);
        intent.putExtra(EXTRA_SHOP_LONGITUDE, longitude);
        intent.putExtra(EXTRA_MY_LOCATION, myLocation);

        return intent;
    }

    InfoWindow mInfoWindow;
    String shopName, address;
    /**
     * Marker added by onGeoLocationGot. Its clear() call removes any earlier one first.
     */
    private Marker marker;
    WaitDialog waitDialog;
    /**
     * Created only when the network check passes. It stays null with no network, which onDestroy
     * guards against.
     */
    private Timer timer;

    private String editCity;// 城市

    private GeoCoder mSearch = null; // 搜索模块

    BaiduMap mBaiduMap = null;
    private MapView mMapView = null;

    InfoWindow currentLocationWindow;
    Geolocation myLocation = null;
    /**
     * Non-null selects the reverse-geocode path in onCreate.
     */
    private LatLng shopLatLng = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bdmap__activity_shop_map);
        // Not cancelable, so Back cannot dismiss it before the geocode finishes or the timeout
        // fires.
        waitDialog = new WaitDialog(this, 180, 180, R.layout.bdmap__wait_dialog, R.style.bdmap__DialogThemeWait);
        waitDialog.setCancelable(false);

        initTopButton();

        shopName = getIntent().getStringExtra(EXTRA_SHOP_NAME);
        myLocation = (Geolocation) getIntent().getSerializableExtra(EXTRA_MY_LOCATION);
        double lat = getIntent().getDoubleExtra(EXTRA_SHOP_LATITUDE, 0.0d);
        double lon = getIntent().getDoubleExtra(EXTRA_SHOP_LONGITUDE, 0.0d);
        // Both values must be non-zero to count as given. For example, (31.2, 0.0) falls back to
        // the address lookup.
        if (lat != 0.0d && lon != 0.0d) {
            shopLatLng = new LatLng(lat, lon);
            address = getIntent().getStringExtra(EXTRA_SHOP_ADDRESS);
        } else {
            editCity =  getIntent().getStringExtra(EXTRA_ADDRESS_CITY);
            if (editCity == null) {
                editCity = "";
            }
            address = getIntent().getStringExtra(EXTRA_SHOP_ADDRESS);
        }


        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(DEF_MAP_ZOOM));
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // The location layer is on only when the caller passed a Geolocation. The location data,
        // dot icon and dot click listener below depend on this.
        mBaiduMap.setMyLocationEnabled(myLocation !=null);

        // Rebuilds the shop info window at the tapped marker on each click. Returning true
        // consumes the click.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                View infoWindowView = LayoutInflater.from(ShopMapActivity.this).inflate(R.layout.bdmap__map_pop_info, null);
                TextView infoTitle = (TextView) infoWindowView.findViewById(R.id.title);
                infoTitle.setText(shopName);
                TextView infoContent = (TextView) infoWindowView.findViewById(R.id.content);
                infoContent.setText(address);
                // The third argument is a vertical offset in pixels that lifts the window above
                // the marker icon.
                mInfoWindow = new InfoWindow(infoWindowView, marker.getPosition(), -47);
                mBaiduMap.showInfoWindow(mInfoWindow);
                return true;
            }
        });


        // Centres on the user first. onGeoLocationGot recentres on the shop once it is found.
        if (myLocation != null) {
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
            mBaiduMap.setMapStatus(u);
        }

        if(myLocation != null && mBaiduMap.isMyLocationEnabled()){
            // Accuracy 1000 sets the radius of the accuracy circle drawn around the dot.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(1000)
                    .latitude(myLocation.getLatitude())
                    .longitude(myLocation.getLongitude())
                    .build();
            mBaiduMap.setMyLocationData(locData);

            BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                    .fromResource(R.drawable.bdmap__blue_dot);
            MyLocationConfiguration config = new MyLocationConfiguration(
                    MyLocationConfiguration.LocationMode.NORMAL, false, mCurrentMarker);
            // NORMAL mode with direction disabled leaves the camera alone and draws the custom
            // blue dot.
            mBaiduMap.setMyLocationConfigeration(config);
            // Tapping the dot shows a "my location" window at the passed-in coordinates, which
            // replaces any shop window that is open.
            mBaiduMap.setOnMyLocationClickListener(new BaiduMap.OnMyLocationClickListener() {
                @Override
                public boolean onMyLocationClick() {
                    View infoWindowView = LayoutInflater.from(ShopMapActivity.this).inflate(R.layout.bdmap__current_location_pop_info, null);

                    TextView infoContent = (TextView) infoWindowView.findViewById(R.id.content);
                    infoContent.setText("我的位置");

                    LatLng currentPt = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
                    currentLocationWindow = new InfoWindow(infoWindowView, currentPt, -47);
                    mBaiduMap.showInfoWindow(currentLocationWindow);
                    return true;
                }
            });
        }

        // Any tap on the map or on a POI closes whichever info window is open. Returning false
        // leaves the POI click unconsumed.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mBaiduMap.hideInfoWindow();
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                mBaiduMap.hideInfoWindow();
                return false;
            }
        });

        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        // 连接类型 0 表示无网络
        if (NetStateUtil.getNetType(this).getConnType() == 0) {
            // With no network, no request or timer is started.
            CustomToast.showToast(this, "网络不可用，请检查网络设置");
        } else {
            waitDialog.show("正在定位该店铺地址");
            timer = new Timer();
            // After 10 s, if the dialog is still up, the lookup is treated as timed out. The
            // TimerTask runs on the Timer's own thread, so the UI work is posted with
            // runOnUiThread. The callbacks cancel the timer on success or failure, which stops
            // this task from running.
            timer.schedule(new TimerTask() {
                               @Override
                               public void run() {
                                   runOnUiThread(new Runnable() {
                                       @Override
                                       public void run() {
                                           if (waitDialog.isShowing()) {
                                               waitDialog.dismiss();
                                               CustomToast.showToast(ShopMapActivity.this, "请求超时");
                                           }
                                       }
                                   });
                               }
                           }
                    , 10000);

            // An exception thrown while starting the request is handled like a failed lookup: the
            // dialog closes, the timer is cancelled and a toast is shown.
            try {
                if (shopLatLng != null) {
                    mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(shopLatLng));
                }else{
                    mSearch.geocode(new GeoCodeOption().city(editCity).address(address));
                }

            } catch (Exception e) {
                waitDialog.dismiss();
                timer.cancel();
                CustomToast.showToast(this, "地图找不到该位置");
            }
        }
    }

    private void initTopButton() {
        ((TextView) findViewById(R.id.topbar_title)).setText("店铺地址");

        ImageButton leftBtn = (ImageButton) findViewById(R.id.leftBtn);
        Button rightBtn = (Button) findViewById(R.id.rightBtn);
        leftBtn.setImageResource(R.drawable.common__ic_app_bar_back);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This screen has no right-hand action, so the shared top-bar button is hidden.
        rightBtn.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        // The MapView must follow the activity's pause. The analytics page end is reported with an
        // empty page name.
        mMapView.onPause();
        Skeleton.component().analytics().trackPause(this);
        Skeleton.component().talkingDataAnalytics().onPageEnd(this,"");
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
        Skeleton.component().analytics().trackResume(this);
        Skeleton.component().talkingDataAnalytics().onPageStart(this,"");
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops a pending timeout from posting UI work after the activity is
        // destroyed.
        mMapView.onDestroy();
        mSearch.destroy();
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        // A null or error result ends the wait the same way a timeout does, but with a "not found"
        // toast.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            waitDialog.dismiss();
            timer.cancel();
            CustomToast.showToast(this, "地图上找不到该店铺地址");
            return;
        }

        onGeoLocationGot(result.getLocation());

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            waitDialog.dismiss();
            timer.cancel();
            CustomToast.showToast(this, "地图上找不到该店铺地址");
            return;
        }
        // A successful reverse geocode uses the same drawing path as forward geocoding.
        onGeoLocationGot(result.getLocation());
    }

    private void onGeoLocationGot(LatLng point) {
        // Clears earlier overlays so a repeated result leaves only one marker. The dialog and
        // timer are closed here because this is the success end of the request.
        mBaiduMap.clear();
        waitDialog.dismiss();
        timer.cancel();
        BitmapDescriptor bd = BitmapDescriptorFactory
                .fromResource(R.drawable.bdmap__icon_gcoding);
        OverlayOptions options = new MarkerOptions()
                .position(point)
                .icon(bd);
        // addOverlay returns an Overlay, cast to Marker because MarkerOptions were passed.
        marker = (Marker) mBaiduMap.addOverlay(options);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory
                .newLatLng(point));


        // Opens the info window right away, with the same layout and content as the marker-click
        // listener, so the shop's name and address are visible without a tap.
        View infoWindowView = LayoutInflater.from(ShopMapActivity.this).inflate(R.layout.bdmap__map_pop_info, null);
        TextView infoTitle = (TextView) infoWindowView.findViewById(R.id.title);
        infoTitle.setText(shopName);
        TextView infoContent = (TextView) infoWindowView.findViewById(R.id.content);
        infoContent.setText(address);
        mInfoWindow = new InfoWindow(infoWindowView, marker.getPosition(), -47);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }
}
