/*
 * Dagger module that wires the interlinkage feature into the app. It provides the LinkNavigator
 * and a singleton CityFacade, and contributes itself to the AccountObserver and LocationObserver
 * sets. When notified, it forwards account changes and location results to the static LkExt
 * helpers, which act on the LkModel singleton. So LkExt.initialize must have run before any
 * callback arrives.
 */
package com.norvivik.discount.interlinkage;

import static dagger.Provides.Type.SET;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norvivik.doyao.skeleton.account.AccountObserver;
import com.norvivik.doyao.skeleton.db.CityFacade;
import com.norvivik.doyao.skeleton.location.Geolocation;
import com.norvivik.doyao.skeleton.location.LocationObserver;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import unnamed.CityFacadeImpl;

@Module
public class LinkModule implements AccountObserver, LocationObserver {

    /**
     * Unscoped, so each injection gets a new LinkNavigator.
     */
    @Provides com.norvivik.doyao.skeleton.link.LinkNavigator provideLinkNavigator() {
        return new LinkNavigator();
    }

    /**
     * Contributes this module instance itself to the LocationObserver set, so location callbacks
     * land in the methods below.
     */
    @Provides(type = SET) @Singleton LocationObserver provideLocationObserver() {
        return this;
    }

    @Provides(type = SET) @Singleton AccountObserver provideAccountObserver() {
        return this;
    }

    @Provides @Singleton CityFacade provideCityFacade() {
        // The CityFacadeImpl is built around this module, and @Singleton keeps one per component.
        return new CityFacadeImpl(this);
    }

    @Override public void onAccountChanged(@Nullable String accountId, @Nullable String sessionId,
            @NonNull FireType type) {
        LkExt.notifyAccountChanged(accountId, sessionId);
    }

    @Override public void onLocationReceived(Geolocation geolocation) {
        // A null geolocation, or one whose city is empty, is treated as a failure. Listeners then
        // see the same failed event as in onLocationRequestFailed.
        if (geolocation == null || TextUtils.isEmpty(geolocation.getCity())) {
            LkExt.notifyLocationFailed();
        } else {
            LkExt.notifyLocationReceived(geolocation);
        }
    }

    @Override public void onLocationRequestFailed() {
        LkExt.notifyLocationFailed();
    }
}
