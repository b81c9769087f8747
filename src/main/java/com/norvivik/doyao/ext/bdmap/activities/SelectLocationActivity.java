/*
 * Lets the user pick a point on a Baidu map by panning it. Each time the map stops moving, its
 * centre is reverse-geocoded, and the address, business circle and Geolocation from that request
 * are shown and kept. onCreate reads the starting coordinates and address that actionLaunch packed
 * into the Intent, sets up views and map, then calls setMyLocationData to centre the map and
 * request a first reverse geocode. The GeoCoder callback fills the fields that getResultData
 * returns, and the confirm button will not finish until a Geolocation has arrived.
 */
package com.norvivik.doyao.ext.bdmap.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.norvivik.doyao.ext.bdmap.R;
import com.norvivik.doyao.ext.bdmap.customview.CustomToast;
import com.norvivik.doyao.ext.bdmap.util.GeolocationUtils;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.location.Geolocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import timber.log.Timber;

public class SelectLocationActivity extends Activity implements View.OnClickListener, BaiduMap.OnMapStatusChangeListener, OnGetGeoCoderResultListener {

    /**
     * Builds the launch Intent under the same three keys that onCreate reads and that
     * getResultData writes back, so a caller can pass a previous result straight in.
     */
    public static Intent actionLaunch(@NonNull Context context
            , Double selected_longitude
            , Double selected_latitude
            , String selected_address) {
        return new Intent(context, SelectLocationActivity.class)
                .putExtra("selected_address", selected_address)
                .putExtra("selected_latitude", selected_latitude)
                .putExtra("selected_longitude", selected_longitude);
    }


    private MapView mMapView;
    private TextView title;
    private TextView address;
    private TextView addressDesc;
    private BaiduMap mBaiduMap;
    private GeoCoder mSearch;

    private double longitude = 0d;// 经度
    private double latitude = 0d;// 纬度
    private String locationAddress;// 反地理编码得到的街道地址
    private String outerLocationAddress;// 外部传入的地址
    private double outerLongitude;// 外部传入的经度
    private double outerLatitude;// 外部传入的纬度
    /**
     * Stays null until a reverse geocode returns a non-empty address. onClick treats null as
     * meaning there is no usable point yet.
     */
    private Geolocation geolocation;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bdmap_activity_select_location);
        // Missing extras read as 0. setMyLocationData treats 0 as absent and swaps in default
        // coordinates.
        outerLongitude = getIntent().getDoubleExtra("selected_longitude",0);
        outerLatitude = getIntent().getDoubleExtra("selected_latitude",0);
        outerLocationAddress = getIntent().getStringExtra("selected_address");
        initViews();
        initMap();
        setMyLocationData();
    }

    private void initViews() {
        address = (TextView) findViewById(R.id.address);
        addressDesc = (TextView) findViewById(R.id.addressDesc);
        // The business-circle line stays hidden, though onGetReverseGeoCodeResult still writes
        // into it.
        addressDesc.setVisibility(View.GONE);
        ImageButton leftBtn = (ImageButton) findViewById(R.id.leftBtn);
        leftBtn.setImageResource(R.drawable.common__ic_app_bar_back);
        leftBtn.setOnClickListener(this);
        Button ensure = (Button) findViewById(R.id.ensure);
        ensure.setOnClickListener(this);
        title = (TextView) findViewById(R.id.topbar_title);
        title.setText("地图选点");
    }

    private void initMap() {
        mMapView = (MapView) findViewById(R.id.bmapView);
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setOnMapStatusChangeListener(this);
        adjustBaiduMapZoomLevel(19); //设置地图缩放级别19
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        // The location layer is off, so the location data set in setMyLocationData is not drawn as
        // a dot. Only the camera move and the geocode have a visible effect.
        mBaiduMap.setMyLocationEnabled(false);
    }


    /**
     * Animates to the zoom rather than jumping, so it runs alongside the centring animation
     * started in setMyLocationData.
     */
    public void adjustBaiduMapZoomLevel(int level) {
        MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(level);
        mBaiduMap.animateMapStatus(update);
    }

    @Override
    protected void onPause() {
        // The MapView has to be paused along with the activity. The analytics page end is reported
        // with an empty page name.
        mMapView.onPause();
        Skeleton.component().analytics().trackPause(this);
        Skeleton.component().talkingDataAnalytics().onPageEnd(this,"");
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
        Skeleton.component().analytics().trackResume(this);
        Skeleton.component().talkingDataAnalytics().onPageStart(this,"");
    }

    @Override
    protected void onDestroy() {
        // Listeners are detached before the GeoCoder and MapView are destroyed, so a late geocode
        // or map callback cannot reach released objects.
        mSearch.setOnGetGeoCodeResultListener(null);
        mBaiduMap.setOnMapStatusChangeListener(null);
        mSearch.destroy();
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A null result or an empty address keeps the previous selection and geolocation, so
        // confirming still returns the last good point.
        if (null == result || TextUtils.isEmpty(result.getAddress())) {
            Timber.w("GeoSearch-onGetReverseGeoCodeResult return empty");
        } else {
            longitude = result.getLocation().longitude;
            latitude = result.getLocation().latitude;
            ReverseGeoCodeResult.AddressComponent addressComponent = result.getAddressDetail();
            // The returned address is street plus street number only. For example, street "X路" and
            // number "12号" give "X路12号", while the TextView shows the full formatted address.
            locationAddress = addressComponent.street + addressComponent.streetNumber;
            address.setText(result.getAddress());
            addressDesc.setText(result.getBusinessCircle());
            geolocation = GeolocationUtils.convertFrom(result);
        }
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Only the end of a pan or zoom triggers a geocode, so one drag gesture sends one request
        // rather than one per frame.
        requestReverseGeoCode(mapStatus.target);
    }

    /**
     * 反geo搜索
     */
    private void requestReverseGeoCode(LatLng location) {
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(location));
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.leftBtn) {
            finish();
        } else if (id == R.id.ensure) {
            // Confirming before any successful reverse geocode shows a toast and keeps the screen
            // open.
            if(geolocation == null){
                CustomToast.showToast(this, "当前选择的位置不可用");
            }else{
                setResult(RESULT_OK,getResultData());
                finish();
            }
        }
    }
    /**
     * Uses the keys actionLaunch uses, plus the Geolocation. The address is the street-level
     * string, not the full text on screen.
     */
    private Intent getResultData(){
        Intent intent = new Intent();
        intent.putExtra("selected_address",locationAddress);
        intent.putExtra("selected_latitude",latitude);
        intent.putExtra("selected_longitude",longitude);
        intent.putExtra("selected_geolocation",geolocation);
        return intent;
    }
    private void setMyLocationData() {
        // Any coordinate below 0.00001 (zero, unset or negative) or a null address makes the
        // screen start at fixed default coordinates with an empty address.
        if(outerLatitude < 0.00001 || outerLongitude < 0.00001 || outerLocationAddress == null){
            outerLatitude = 39.915112;
            outerLongitude = 116.403963;
            outerLocationAddress = "";
        }
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(100)//精度地图上的圆大小
                .latitude(outerLatitude)
                .longitude(outerLongitude)
                .build();
        // 设置定位数据
        mBaiduMap.setMyLocationData(locData);

        // Centres on the start point over an 800 ms animation.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(
                new LatLng(outerLatitude, outerLongitude));
        mBaiduMap.animateMapStatus(mapStatusUpdate, 800);
        address.setText(outerLocationAddress);
        // Geocodes the current map target at once, so a selection can exist even if the user never
        // pans.
        requestReverseGeoCode(mBaiduMap.getMapStatus().target);
    }
}
