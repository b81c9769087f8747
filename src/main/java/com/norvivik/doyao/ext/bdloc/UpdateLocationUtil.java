/*
 * Wraps one Baidu LocationClient behind LocationFacade. requestOnce queues an optional callback on
 * the main thread and starts a request; MyLocationListener hands the outcome to
 * handleLocationResult, which saves it, dispatches it and drains the queued callbacks, and the
 * client is then stopped. The client is built lazily on the first request and reused, and it is
 * restarted each time because it is stopped after every result. lastLocation and
 * lastUpdateLocationTime hold the latest success, and requestPeriodically reads that time to skip
 * requests that come too soon.
 */
package com.norvivik.doyao.ext.bdloc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;

import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.Skeleton.Dispatcher;
import com.norvivik.doyao.skeleton.location.LocationFacade;
import com.norvivik.doyao.skeleton.location.LocationFacade.ResultCallback;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class UpdateLocationUtil implements LocationFacade {

    private static final String COOR_TYPE = "bd09ll"; // 默认都选对百度地图SDK支持的坐标类型
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Callbacks waiting for the next result. The list is emptied on every result, success or
     * failure.
     */
    final List<ResultCallback> callbacks = new ArrayList<>();
    private final Context mContext;
    private LocationClient mLocationClient;
    private static UpdateLocationUtil locationUtil = null;
    /**
     * 最后一次请求成功后 的位置
     */
    private LocationData lastLocation;
    /**
     * Starts at construction time, so the first periodic tick finds almost no elapsed time and
     * skips unless locationIntervalMillis is zero or negative.
     */
    long lastUpdateLocationTime = System.currentTimeMillis();//上次更新了 location数据的时间

    private UpdateLocationUtil(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public static UpdateLocationUtil getInstance(Context context) {
        // A new instance replaces the cached one when the application context differs; the old
        // instance keeps its own client and queued callbacks.
        if (locationUtil == null || locationUtil.mContext != context.getApplicationContext()) {
            locationUtil = new UpdateLocationUtil(context);
        }
        return locationUtil;
    }

    /**
     * 此方法只适合 普通单次定位使用
     */
    public void requestOnce(final @Nullable ResultCallback callback) {

        // Queueing and requesting both run on the main looper, so callbacks added here are queued
        // in post order.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {

                if (callback != null) {
                    callbacks.add(callback);
                }
                requestLocation();
            }
        });

    }


    /**
     * 请求定位
     */
    final void requestLocation() {
        // Built only once, and the listener and options are registered only here, so later option
        // changes need a new client.
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(mContext.getApplicationContext());
            MyLocationListener mListener = new MyLocationListener(this);
            mLocationClient.registerLocationListener(mListener);
            mLocationClient.setLocOption(setLocationOption());
        }

        // stopLocation runs after each result, so the client is usually stopped at this point and
        // must be started again before requestLocation.
        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
        mLocationClient.requestLocation();
        Timber.v("requestLocation");
    }


    final void stopLocation() {
        Timber.v("stopLocation");
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    /**
     * 周期性 请求的定位
     *
     * @param timer                  需要传递一个Timer 进来做周期性定时 任务
     * @param period                 定时任务 周期 milliseconds
     * @param locationIntervalMillis 定位请求间隔 milliseconds; 如果小于等于  period 就每次都会执行实际的定位请求
     */
    public void requestPeriodically(Timer timer, final long period, final long locationIntervalMillis, final ResultCallback callback) {

        if (timer != null) {
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Example: with period 5000 and interval 30000, a tick requests only once 30
                    // seconds have passed since the last success, so after a success about six
                    // ticks pass per real request. An interval at or below period requests on
                    // every tick once the first interval has passed.
                    if (System.currentTimeMillis() - lastUpdateLocationTime >= locationIntervalMillis) {
                        requestOnce(callback);
                    }
                }
            };
            timer.schedule(timerTask, 0, period);

        }
    }


    /**
     * 设置 定位Option
     */
    private LocationClientOption setLocationOption() {

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);        //设置定位模式
        option.setCoorType(COOR_TYPE);        //返回的定位结果是百度经纬度
        option.setIsNeedAddress(true);    //是否返回地址信息
        option.setIsNeedLocationDescribe(true); //是否返回位置描述
        option.setTimeOut(10000);            //设置网络连接超时时间,毫秒
        option.setOpenGps(true);            //设置是否打开gps进行定位
        option.setPriority(LocationClientOption.GpsFirst);    //设置定位优先级
        return option;
    }

    //手动 载入缓存 的Location
    public void loadLocation(LocationData location) {
        if (location != null) {
            lastLocation = location;
            Skeleton.component(Dispatcher.class).locationDispatcher().onLocationReceived(location);
        }
    }

    /**
     * 处理 定位接口 返回来的location ;
     * 缓存到本地;
     * 并且  location 对象等待 dispatch到  外部 注册监听
     */
    final void handleLocationResult(LocationData location) {
        // A log entry is written for failures too, with a null location.
        LocationUtil.addLocationLog(mContext, location); // 输出log

        if (location != null) {
            LocationUtil.saveLocation(mContext, location);
            lastLocation = location;
            lastUpdateLocationTime = System.currentTimeMillis();
        }

        if (location != null) {
            Skeleton.component(Dispatcher.class).locationDispatcher().onLocationReceived(location);
        } else {
            Skeleton.component(Dispatcher.class).locationDispatcher().onLocationRequestFailed();
        }
        // 去重
        Set<ResultCallback> set = new HashSet<>();
        Iterator<ResultCallback> it = callbacks.iterator();
        while (it.hasNext()) {
            ResultCallback callback = it.next();
            it.remove();
            if (!set.contains(callback)) {
                set.add(callback);
                callback.onReceiveLocation(location);
            }
        }

    }

    /**
     * 获取最后一次请求的位置
     */
    public LocationData getLastLocation() {
        return lastLocation;
    }

    @Override
    public LocationData lastKnownLocation() {
        return getLastLocation();
    }

    @Override
    public String readLocationLog() throws Exception {
        return LocationUtil.readLocationLog(mContext);
    }

    @Override
    public void clearLocationLog() {
        LocationUtil.clearLocationLog(mContext);
    }
}
