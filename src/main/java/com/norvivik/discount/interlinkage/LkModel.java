/*
 * Central state of the interlinkage feature. One LkModel, created by LkExt.initialize and reached
 * through the static singleton, holds the Retrofit APIs, the current account id, the location
 * source and an Otto event bus. Data methods call LkApi directly, return its data field and throw
 * ApiException. Tracking methods enqueue TrackApi calls with a TrackApi.Callback, so callers do
 * not wait. Changes are published as events posted to the bus through the main-looper handler;
 * location changes also go out on an Rx subject observed on the main thread.
 */
package com.norvivik.discount.interlinkage;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.norvivik.discount.interlinkage.data.api.FakeLkApi;
import com.norvivik.discount.interlinkage.data.api.LkApi;
import com.norvivik.discount.interlinkage.data.api.TrackApi;
import com.norvivik.discount.interlinkage.data.api.TrackApi.InOut;
import com.norvivik.discount.interlinkage.data.api.TrackApi.PageType;
import com.norvivik.discount.interlinkage.event.CouponCenterDataChangedEvent;
import com.norvivik.discount.interlinkage.event.LocationChangedEvent;
import com.norvivik.discount.interlinkage.event.ShareStateChangedEvent;
import com.norvivik.discount.interlinkage.model.AdLike;
import com.norvivik.discount.interlinkage.model.AggregateProduct;
import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.discount.interlinkage.model.HomeAd;
import com.norvivik.discount.interlinkage.model.HomeAlterMessage;
import com.norvivik.discount.interlinkage.model.IntroDuction;
import com.norvivik.discount.interlinkage.model.LkLocation;
import com.norvivik.discount.interlinkage.model.Share;
import com.norvivik.discount.interlinkage.model.UsedCoupon;
import com.norvivik.doyao.common.data.PageCallable;
import com.norvivik.doyao.common.data.api.AccountId;
import com.norvivik.doyao.common.data.api.ApiException;
import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.location.GeoCity;
import com.squareup.otto.Bus;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.mock.MockRetrofit;
import retrofit2.mock.NetworkBehavior;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

import unnamed.AdLikePageCallable;
import unnamed.AggregatePageCallable;
import unnamed.CouponPageLoader;
import unnamed.LkSyncPostRunnable;

public class LkModel {

    /**
     * Main-looper handler through which every bus post goes. LkExt also uses it for location
     * updates.
     */
    final Handler handler;
    private final LkApi lkApi;
    private final Application app;
    private final TrackApi trackApi;
    private final LkEventBus eventBus;
    private final LkApi mockApi;
    /**
     * Feeds locationChangedEvents. A PublishSubject only delivers events sent after a subscriber
     * joins, so late subscribers miss earlier location changes.
     */
    private final PublishSubject<LocationChangedEvent> locationSubject;
    /**
     * Current account holder, updated by LkExt.notifyAccountChanged. Requests either read it with
     * get() or pass the holder itself.
     */
    public final AccountId accountId;
    public final LocationSource locationSource;

    /**
     * Set once by LkExt.initialize. model(), uiBus() and app() read or dereference it, so uiBus()
     * and app() throw NullPointerException before initialization.
     */
    public static LkModel singleton;

    public static LkApi apiOf(LkModel model) {
        return model.lkApi;
    }

    public static LkEventBus eventBusOf(LkModel model) {
        return model.eventBus;
    }

    public static LkModel model() {
        return singleton;
    }

    public static LkEventBus uiBus() {
        return singleton.eventBus;
    }

    public static Application app() {
        return singleton.app;
    }

    /**
     * Package-private, so only code in this package, such as LkExt.initialize, can build the
     * model.
     */
    LkModel(Application app) {
        this.handler = new Handler(Looper.getMainLooper());
        this.locationSubject = PublishSubject.create();
        this.app = app;
        this.accountId = new AccountId();
        this.locationSource = new LocationSource(app);

        // Runs after locationSource exists, because the header value is its city id as text. For
        // example, city id 12 becomes "12", and a null id becomes "null".
        Skeleton.notifyHttpHeaderCityIdChanged(String.valueOf(locationSource.getCityId()));
        Retrofit retrofit = Skeleton.component().retrofitBuilder().build();

        this.trackApi = retrofit.create(TrackApi.class);
        // The mock API is built on the same Retrofit instance, so it must follow build().
        this.mockApi = createMockApi(retrofit);

        this.lkApi = retrofit.create(LkApi.class);
        // A default-constructed Otto Bus, which enforces posting on the main thread.
        // postOnMainThread keeps to that.
        this.eventBus = new LkEventBus(new Bus());
    }

    private LkApi createMockApi(Retrofit retrofit) {
        final NetworkBehavior behavior = NetworkBehavior.create();
        MockRetrofit mockRetrofit = new MockRetrofit.Builder(retrofit)
                .networkBehavior(behavior)
                .build();
        // Each mocked call fails 10% of the time and waits 2500 ms give or take 10%, that is,
        // about 2250 to 2750 ms.
        behavior.setFailurePercent(10);
        behavior.setDelay(2500, TimeUnit.MILLISECONDS);
        behavior.setVariancePercent(10);
        return new FakeLkApi(mockRetrofit, behavior);
    }

    public Share getShareData() throws ApiException {
        return lkApi.getShareData().data;
    }

    public PageCallable<AggregateProduct> getAggregate(int pageSize, int pageCount) {
        // The callable receives this model, the start value 1, then pageCount, then pageSize. Note
        // this order differs from the method's own parameter order.
        return new AggregatePageCallable(this, 1, pageCount, pageSize);
    }

    public HomeAd getHomeAd() throws ApiException {
        // Ads are requested for the city and district currently held by locationSource, so
        // switching city changes what this returns.
        return lkApi.getHomeAd(getCityId(), getDistrictId()).data;
    }

    public IntroDuction discountIntroProduct(int discount, int product) throws ApiException {
        // This passes the raw id from accountId.get(), while collect, cancelCollect and
        // couponReceive pass the AccountId holder itself.
        return lkApi.discountIntroProduct(discount, accountId.get(), product).data;
    }

    public ApiResponseWithMessage collect(int productId) throws ApiException {
        // The event is built only after the request returns. If lkApi throws ApiException, no
        // ShareStateChangedEvent is posted.
        ApiResponseWithMessage message = lkApi.collect(accountId, productId, "product");
        ShareStateChangedEvent event = new ShareStateChangedEvent();
        event.itemId = productId;
        event.isCollect = true;
        // Queued on the handler, so bus listeners run on the main thread after this method has
        // returned.
        postOnMainThread(event);
        return message;
    }

    public ApiResponseWithMessage cancelCollect(int productId) throws ApiException {
        // Same flow as collect but with isCollect false. A failed request throws before any event
        // is built.
        ApiResponseWithMessage message = lkApi.cancelCollect(accountId, productId, "product");
        ShareStateChangedEvent event = new ShareStateChangedEvent();
        event.itemId = productId;
        event.isCollect = false;
        postOnMainThread(event);
        return message;
    }

    public PageCallable<AdLike> pageAdLikes(int page) {
        // Both page loaders get this model, the value 1 and the caller's page argument.
        return new AdLikePageCallable(this, 1, page);
    }

    public PageCallable<CouponItem> pageCouponCenter(int page) {
        return new CouponPageLoader(this, 1, page);
    }

    public HomeAlterMessage getAlterMessage() throws ApiException {
        return lkApi.alterMessages().data;
    }

    public CouponItem couponReceive(String couponId) throws ApiException {
        return lkApi.couponReceive(accountId, couponId).data;
    }

    public CouponItem shopCouponAlterMessages(int couponId) throws ApiException {
        return lkApi.shopCouponAlterMessages(couponId, accountId.get()).data;
    }

    public UsedCoupon useCoupon(int itemId, String landmarkMark) throws ApiException {
        return lkApi.useCoupon(itemId, accountId, landmarkMark).data;
    }

    public void trackPushNumber(String pushNumber) {
        // Enqueued rather than executed, so this returns at once. Any failure is handled in
        // TrackApi.Callback and never reaches the caller.
        trackApi.trackPushNumber(pushNumber).enqueue(new TrackApi.Callback());
    }

    public void triggerIntroduction(InOut inout, int entityId, int uploadPosition,
            String uploadSource) {
        trackApi.triggerIntroduction(inout, entityId, uploadPosition, uploadSource)
                .enqueue(new TrackApi.Callback());
    }

    public void triggerTogether(InOut inout, int productId, String uploadSource) {
        trackApi.triggerTogether(inout, productId, uploadSource).enqueue(new TrackApi.Callback());
    }

    public void triggerReceive(InOut inout, int advertisingId, int uploadPosition,
            String uploadSource) {
        trackApi.triggerReceive(inout, advertisingId, uploadPosition, uploadSource)
                .enqueue(new TrackApi.Callback());
    }

    public void triggerCollection(PageType pageType, int pageId, int uploadPosition,
            String uploadSource) {
        trackApi.triggerCollection(pageType, pageId, uploadPosition, uploadSource)
                .enqueue(new TrackApi.Callback());
    }

    public void triggerShare(PageType pageType, int advertisingId, int uploadPosition,
            String uploadSource) {
        trackApi.triggerShare(pageType, advertisingId, uploadPosition, uploadSource)
                .enqueue(new TrackApi.Callback());
    }

    public void triggerMerchantIn(InOut inout, int advertisingId) throws ApiException {
        // Unlike the other trigger methods, this one calls lkApi directly and can throw
        // ApiException. Its response is discarded.
        lkApi.triggerBusinessIn(inout, advertisingId);
    }

    public void triggerMerchantOut(InOut inout, int advertisingId) {
        // The out counterpart goes through the asynchronous trackApi, so it cannot throw.
        trackApi.triggerBusinessOut(inout, advertisingId).enqueue(new TrackApi.Callback());
    }

    public void postLocationChanged(LocationChangedEvent event) {
        // The same event reaches bus listeners through the handler and locationChangedEvents
        // subscribers through the subject.
        postOnMainThread(event);
        locationSubject.onNext(event);
    }

    public void couponCenterDataChanged(CouponCenterDataChangedEvent event) {
        postOnMainThread(event);
    }

    public Observable<LocationChangedEvent> locationChangedEvents() {
        // observeOn moves delivery to the main thread, whichever thread called
        // postLocationChanged. Each call returns a new Observable over the same subject.
        return locationSubject.observeOn(AndroidSchedulers.mainThread());
    }

    private void postOnMainThread(Object event) {
        // handler.post always queues, even when already on the main thread, so bus listeners never
        // run inside the caller's stack.
        handler.post(new LkSyncPostRunnable(this, event));
    }

    // ==========================
    // = Location
    // ==========================

    public Integer getCityId() {
        return locationSource.getCityId();
    }

    public Integer getDistrictId() {
        return locationSource.getDistrictId();
    }

    public LocationSource getLocationSource() {
        return locationSource;
    }

    public boolean hasPickedCity() {
        return locationSource.hasPickedCity();
    }

    public void setPickedCity(GeoCity city) {
        locationSource.setPickedCity(city);
    }

    public String getCityName() {
        LkLocation location = locationSource.getLocation();
        // Returns null when locationSource has no location yet; otherwise it returns that
        // location's city name.
        return location == null ? null : location.getCityName();
    }

    public boolean canSwitchToMyCity() {
        return locationSource.canSwitchToMyCity();
    }

    public String getMyCityName() {
        return locationSource.getMyCityName();
    }

    public boolean switchToMyCity() {
        // Returns whatever locationSource reports for the switch, with no extra work here.
        return locationSource.switchToMyCity();
    }
}
