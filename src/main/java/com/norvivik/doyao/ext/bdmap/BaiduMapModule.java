/*
 * Dagger module that binds the Baidu map facade and navigator and adds itself to the set of app
 * lifecycle callbacks. This lets initialize start the Baidu map SDK with the application.
 */
package com.norvivik.doyao.ext.bdmap;

import android.app.Application;

import com.norvivik.doyao.skeleton.AppLifecycleCallback;
import com.norvivik.doyao.skeleton.map.MapFacade;
import com.norvivik.doyao.skeleton.map.MapNavigator;
import com.baidu.mapapi.SDKInitializer;

import dagger.Module;
import dagger.Provides;
import dagger.Provides.Type;

import javax.inject.Singleton;

@Module public class BaiduMapModule implements AppLifecycleCallback {

    //BaiduMapFacade 负责LatLng 与 位置 转换等
    @Provides @Singleton MapFacade providesMapFacade() {
        return new BaiduMapFacade();
    }

    //BaiduMapNavigator 负责处理与地图相关的内部activity 跳转
    @Provides @Singleton MapNavigator providesBasicMap() {
        return new BaiduMapNavigator();
    }

    @Provides(type = Type.SET) AppLifecycleCallback appLifecycleCallback() {
        return this;
    }

    /**
     * Must run before any Baidu map class, such as GeoCoder, is used.
     */
    @Override public void initialize(Application app, boolean devMode) {
        SDKInitializer.initialize(app);
    }

    /**
     * Nothing is released on shutdown.
     */
    @Override public void shutdown(Application app, boolean devMode) {}
}
