/*
 * Static entry points that create the LkModel singleton once and feed account and location updates
 * into it. initialize must run before any notify method, since those dereference LkModel.model().
 */
package com.norvivik.discount.interlinkage;

import android.app.Application;

import com.norvivik.discount.interlinkage.event.LocationChangedEvent;
import com.norvivik.doyao.skeleton.location.Geolocation;

import unnamed.GeolocationUpdater;

public class LkExt {

    public static void initialize(Application application) {
        // Later calls keep the first model, so their Application argument is ignored.
        if (LkModel.singleton == null) {
            LkModel.singleton = new LkModel(application);
        }
    }

    public static void notifyAccountChanged(String accountId, String sessionId) {
        // Stores the account id in the model's AccountId holder, which later LkModel requests
        // read.
        LkModel.model().accountId.set(accountId);
    }

    public static void notifyLocationReceived(Geolocation geolocation) {
        // The geolocation is handed to a GeolocationUpdater that runs on the model's main-looper
        // handler, not on the calling thread.
        LkModel.model().handler.post(new GeolocationUpdater(geolocation));
    }

    public static void notifyLocationFailed() {
        // A failure becomes LocationChangedEvent(false), delivered to bus listeners and to
        // locationChangedEvents subscribers.
        LkModel.model().postLocationChanged(new LocationChangedEvent(false));
    }
}
