/*
 * Turns Baidu GeoCoder's listener callbacks into RxJava Observables: geocode maps a city and
 * address to a LatLng, and geoCity maps a LatLng to a Location. Each subscription creates its own
 * GeoCoder, registers a listener that emits one converted value and then completes, and starts the
 * search. Ending the subscription detaches the listener and destroys the coder. A 10-second
 * timeout errors out any search that never answers.
 */
package com.norvivik.doyao.ext.bdmap;

import com.norvivik.doyao.common.util.Texts;
import com.norvivik.doyao.ext.bdmap.util.GeolocationUtils;
import com.norvivik.doyao.skeleton.location.LatLng;
import com.norvivik.doyao.skeleton.location.Location;
import com.norvivik.doyao.skeleton.map.MapFacade;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public class BaiduMapFacade implements MapFacade {

    private static final long TIME_OUT_SECONDS = 10;

    @Override
    public Observable<LatLng> geocode(final String city, final String address) {
        Observable<LatLng> observable = Observable.create(new Observable.OnSubscribe<LatLng>() {
            @Override
            public void call(final Subscriber<? super LatLng> subscriber) {
                // One coder per subscription, so concurrent subscribers never share a listener.
                final GeoCoder coder = GeoCoder.newInstance();
                // Runs when the subscription ends, for example on timeout or on a downstream
                // unsubscribe, and releases the coder.
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        coder.setOnGetGeoCodeResultListener(null);
                        coder.destroy();
                    }
                }));
                coder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                        // Skips emission if the subscriber has already left, for example after the
                        // timeout fired.
                        if (!subscriber.isUnsubscribed()) {
                            try {
                                // A conversion failure becomes onError, and the return keeps
                                // onCompleted from following it.
                                subscriber.onNext(GeolocationUtils.convertFrom(geoCodeResult));
                            } catch (Throwable throwable) {
                                subscriber.onError(throwable);
                                return;
                            }
                            subscriber.onCompleted();
                        }
                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                    }
                });
                // Texts.str is applied to both strings before they reach GeoCodeOption.
                coder.geocode(new GeoCodeOption().city(Texts.str(city)).address(Texts.str(address)));
            }
        });
        // The timeout counts from subscription. If no result arrives within TIME_OUT_SECONDS, the
        // stream errors with a TimeoutException and the coder is released through the subscription
        // added above.
        return observable.timeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }

    @Override
    public Observable<Location> geoCity(final LatLng latLng) {
        Observable<Location> observable = Observable.create(new Observable.OnSubscribe<Location>() {
            @Override
            public void call(final Subscriber<? super Location> subscriber) {
                final GeoCoder coder = GeoCoder.newInstance();
                subscriber.add(Subscriptions.create(new Action0() {
                    @Override
                    public void call() {
                        coder.setOnGetGeoCodeResultListener(null);
                        coder.destroy();
                    }
                }));
                coder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                        // Same guard and error handling as in geocode, here on the reverse-geocode
                        // callback.
                        if (!subscriber.isUnsubscribed()) {
                            try {
                                subscriber.onNext(GeolocationUtils.convertFrom(reverseGeoCodeResult));
                            } catch (Throwable throwable) {
                                subscriber.onError(throwable);
                                return;
                            }
                            subscriber.onCompleted();
                        }
                    }
                });
                // GeolocationUtils.convertTo turns the LatLng into the option passed to
                // reverseGeoCode.
                coder.reverseGeoCode(GeolocationUtils.convertTo(latLng));
            }
        });
        return observable.timeout(TIME_OUT_SECONDS, TimeUnit.SECONDS);
    }
}
