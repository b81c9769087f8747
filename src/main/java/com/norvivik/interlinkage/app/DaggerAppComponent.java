/*
 * Assembles the app-wide object graph that the AppComponent interface exposes. The Builder
 * collects module instances, and build() requires only Skeleton.Module, filling every other module
 * with a no-arg instance. The constructor then runs initialize(), which wires one Provider per
 * binding in dependency order; no object is built there. Each accessor just calls get() on its
 * provider. DoubleCheck-wrapped providers keep one instance per component, while the rest run the
 * module's provides method on every get(). The four observer and callback sets are merged by
 * SetFactory from per-module contributions.
 */
package com.norvivik.interlinkage.app;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.norvivik.discount.analytics.bdapp.TalkingDataADTrackingModule;
import com.norvivik.discount.analytics.bdapp.TalkingDataADTrackingModule_ProvidesTalkingDataADTrackerFactory;
import com.norvivik.discount.analytics.bdapp.TalkingDataAnalyticsModule;
import com.norvivik.discount.analytics.bdapp.TalkingDataAnalyticsModule_ProvidesTalkingDataTrackerFactory;
import com.norvivik.discount.interlinkage.LinkModule;
import com.norvivik.discount.interlinkage.LinkModule_AccountObserverFactory;
import com.norvivik.discount.interlinkage.LinkModule_GeolocationObserverFactory;
import com.norvivik.discount.interlinkage.LinkModule_ProvidesCityFacadeFactory;
import com.norvivik.discount.interlinkage.LinkModule_ProvidesLinkNavigatorFactory;
import com.norvivik.doyao.common.data.api.ApiRequestInterceptor;
import com.norvivik.doyao.ext.analytics.bd.AnalyticsModule;
import com.norvivik.doyao.ext.analytics.bd.AnalyticsModule_ProvidesTrackerFactory;
import com.norvivik.doyao.ext.bdloc.BaiduLocationModule;
import com.norvivik.doyao.ext.bdloc.BaiduLocationModule_ProvidesLifecycleCallbackFactory;
import com.norvivik.doyao.ext.bdloc.BaiduLocationModule_ProvidesLocationRequestFactory;
import com.norvivik.doyao.ext.bdmap.BaiduMapModule;
import com.norvivik.doyao.ext.bdmap.BaiduMapModule_AppLifecycleCallbackFactory;
import com.norvivik.doyao.ext.bdmap.BaiduMapModule_ProvidesBasicMapFactory;
import com.norvivik.doyao.ext.bdmap.BaiduMapModule_ProvidesMapFacadeFactory;
import com.norvivik.doyao.ext.jpush.JPushController;
import com.norvivik.doyao.ext.jpush.JPushModule;
import com.norvivik.doyao.ext.jpush.JPushModule_AccountObserverFactory;
import com.norvivik.doyao.ext.jpush.JPushModule_AppLifecycleCallbackFactory;
import com.norvivik.doyao.ext.jpush.JPushModule_JPushControllerFactory;
import com.norvivik.doyao.ext.jpush.JPushModule_ProvidesPushFacadeFactory;
import com.norvivik.doyao.ext.share.NorvivikShareModule;
import com.norvivik.doyao.ext.share.NorvivikShareModule_ProvidesShareNavigatorFactory;
import com.norvivik.doyao.ext.version.update.VersionUpdateModule;
import com.norvivik.doyao.ext.version.update.VersionUpdateModule_AppLifecycleCallbackFactory;
import com.norvivik.doyao.ext.version.update.VersionUpdateModule_ProvidedVersionFacadeFactory;
import com.norvivik.doyao.i.UserModule;
import com.norvivik.doyao.i.UserModule_AccountObserverFactory;
import com.norvivik.doyao.i.UserModule_ProvidesLifecycleCallbackFactory;
import com.norvivik.doyao.i.UserModule_ProvidesUserCenterNavigatorFactory;
import com.norvivik.doyao.i.UserModule_PushObserverFactory;
import com.norvivik.doyao.skeleton.AppLifecycleCallback;
import com.norvivik.doyao.skeleton.Skeleton;
import com.norvivik.doyao.skeleton.Skeleton_Module_AccountObserversFactory;
import com.norvivik.doyao.skeleton.Skeleton_Module_GeolocationObserverFactory;
import com.norvivik.doyao.skeleton.Skeleton_Module_LifecycleCallbackFactory;
import com.norvivik.doyao.skeleton.Skeleton_Module_ProvidesApiRequestInterceptorFactory;
import com.norvivik.doyao.skeleton.Skeleton_Module_ProvidesApplicationFactory;
import com.norvivik.doyao.skeleton.Skeleton_Module_ProvidesPackageInfoFactory;
import com.norvivik.doyao.skeleton.Skeleton_Module_ProvidesRetrofitFactory;
import com.norvivik.doyao.skeleton.account.AccountObserver;
import com.norvivik.doyao.skeleton.account.UserCenterNavigator;
import com.norvivik.doyao.skeleton.analytics.AnalyticsFacade;
import com.norvivik.doyao.skeleton.analytics.TalkingDataADTrackingFacade;
import com.norvivik.doyao.skeleton.analytics.TalkingDataAnalyticsFacade;
import com.norvivik.doyao.skeleton.db.CityFacade;
import com.norvivik.doyao.skeleton.db.SimpleSQLiteHelper;
import com.norvivik.doyao.skeleton.http.HttpModule;
import com.norvivik.doyao.skeleton.http.HttpModule_ProvidesOkHttpClientFactory;
import com.norvivik.doyao.skeleton.link.LinkNavigator;
import com.norvivik.doyao.skeleton.location.LocationFacade;
import com.norvivik.doyao.skeleton.location.LocationObserver;
import com.norvivik.doyao.skeleton.map.MapFacade;
import com.norvivik.doyao.skeleton.map.MapNavigator;
import com.norvivik.doyao.skeleton.push.PushFacade;
import com.norvivik.doyao.skeleton.push.PushObserver;
import com.norvivik.doyao.skeleton.share.ShareFacade;
import com.norvivik.doyao.skeleton.version.VersionFacade;
import com.norvivik.interlinkage.app.db.DatabaseModule;
import com.norvivik.interlinkage.app.db.DatabaseModule_ProvidesBasicDataHelperFactory;
import com.norvivik.interlinkage.app.dispatcher.LocationDispatcherModule;
import com.norvivik.interlinkage.app.dispatcher.LocationDispatcherModule_DispatcherFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() runs the Skeleton module's provides method again;
   * several scoped providers below take it as an input.
   */
  private Provider<Application> applicationProvider;

  private Provider<PackageInfo> packageInfoProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<ApiRequestInterceptor> apiRequestInterceptorProvider;

  /**
   * Not cached, and read only by the Retrofit builder factory, which is itself cached, so
   * AppModule is asked for the URL when that builder is first built.
   */
  private Provider<String> apiBaseUrlProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<SimpleSQLiteHelper> basicDataHelperProvider;

  private Provider<AnalyticsFacade> analyticsProvider;

  private Provider<CityFacade> cityFacadeProvider;

  private Provider<LocationFacade> locationRequestProvider;

  private Provider<MapFacade> mapFacadeProvider;

  private Provider<MapNavigator> mapNavigatorProvider;

  private Provider<JPushController> jPushControllerProvider;

  private Provider<PushFacade> pushFacadeProvider;

  private Provider<ShareFacade> shareNavigatorProvider;

  private Provider<LinkNavigator> linkNavigatorProvider;

  private Provider<UserCenterNavigator> userCenterNavigatorProvider;

  /**
   * This is AppModule's own AppNavigator type, cached per component; the field below adapts it to
   * the skeleton's AppNavigator interface.
   */
  private Provider<AppNavigator> appNavigatorProvider;

  /**
   * Not cached itself, but every get() reads the cached appNavigatorProvider, so the adaptation
   * runs on each call while the underlying navigator stays the same.
   */
  private Provider<com.norvivik.doyao.skeleton.app.AppNavigator>
      providedAppNavigatorProvider;

  private Provider<VersionFacade> versionFacadeProvider;

  private Provider<TalkingDataAnalyticsFacade> talkingDataAnalyticsProvider;

  private Provider<TalkingDataADTrackingFacade> talkingDataADTrackingProvider;

  private Provider<LocationObserver> locationDispatcherProvider;

  /**
   * Skeleton's part of the lifecycle callback set; like the version update and Baidu map parts, it
   * is not cached, so its elements are produced again on each set rebuild.
   */
  private Provider<Set<AppLifecycleCallback>> skeletonLifecycleCallback;

  private Provider<Set<AppLifecycleCallback>> userLifecycleCallback;

  private Provider<Set<AppLifecycleCallback>> versionUpdateLifecycleCallback;

  private Provider<Set<AppLifecycleCallback>> baiduMapLifecycleCallbacks;

  private Provider<Set<AppLifecycleCallback>>
      baiduLocationLifecycleCallbacks;

  private Provider<Set<AppLifecycleCallback>> jPushLifecycleCallbacks;

  /**
   * Union of the six lifecycle callback contributions above; appLifecycleCallbacks() reads this.
   */
  private Provider<Set<AppLifecycleCallback>> appLifecycleCallbacksSet;

  private Provider<Set<AccountObserver>> skeletonAccountObservers;

  private Provider<Set<AccountObserver>> userAccountObserver;

  private Provider<Set<AccountObserver>> linkAccountObserver;

  private Provider<Set<AccountObserver>> jPushAccountObserver;

  /**
   * Union of the skeleton, user, link and JPush account observer contributions.
   */
  private Provider<Set<AccountObserver>> accountObserversSet;

  private Provider<Set<LocationObserver>> skeletonGeolocationObserver;

  private Provider<Set<LocationObserver>> linkGeolocationObserver;

  /**
   * Union of only the skeleton and link geolocation contributions; the separate
   * locationDispatcherProvider is not part of it.
   */
  private Provider<Set<LocationObserver>> geolocationObserversSet;

  private Provider<Set<PushObserver>> userPushObserver;

  /**
   * Has a single contribution, from UserModule, yet still goes through SetFactory like the other
   * sets.
   */
  private Provider<Set<PushObserver>> pushObserversSet;

  /**
   * The assert only runs when the JVM has assertions enabled; build() is the only caller shown and
   * always passes itself.
   */
  DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for building a component; the caller must set module(...) before build() or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a factory stores the Provider field it is given, so each field must be assigned
   * before any factory that takes it, e.g. applicationProvider before the OkHttp, interceptor,
   * Retrofit, database, JPush and app navigator factories. Passing a still-unassigned field would
   * hand that factory null. Nothing is built here; objects are created lazily on the first get().
   */
  private void initialize(final Builder builder) {
    this.applicationProvider = Skeleton_Module_ProvidesApplicationFactory.create(builder.skeletonModule);
    // DoubleCheck makes the first get() build the value under double-checked locking and later
    // calls return that same instance.
    this.packageInfoProvider = DoubleCheck.provider(Skeleton_Module_ProvidesPackageInfoFactory.create(builder.skeletonModule));
    this.okHttpClientProvider = DoubleCheck.provider(HttpModule_ProvidesOkHttpClientFactory.create(builder.httpModule, applicationProvider));
    this.apiRequestInterceptorProvider = DoubleCheck.provider(Skeleton_Module_ProvidesApiRequestInterceptorFactory.create(builder.skeletonModule, applicationProvider));
    this.apiBaseUrlProvider = AppModule_ApiBaseUrlFactory.create(builder.appModule);
    // Retrofit builder needs the application, HTTP client, base URL and interceptor; since it is
    // cached, every retrofitBuilder() call returns the same Builder instance.
    this.retrofitBuilderProvider = DoubleCheck.provider(Skeleton_Module_ProvidesRetrofitFactory.create(builder.skeletonModule, applicationProvider, okHttpClientProvider, apiBaseUrlProvider, apiRequestInterceptorProvider));
    this.basicDataHelperProvider = DoubleCheck.provider(DatabaseModule_ProvidesBasicDataHelperFactory.create(builder.databaseModule, applicationProvider));
    this.analyticsProvider = AnalyticsModule_ProvidesTrackerFactory.create(builder.analyticsModule);
    this.cityFacadeProvider = DoubleCheck.provider(LinkModule_ProvidesCityFacadeFactory.create(builder.linkModule));
    this.locationRequestProvider = DoubleCheck.provider(BaiduLocationModule_ProvidesLocationRequestFactory.create(builder.baiduLocationModule));
    this.mapFacadeProvider = DoubleCheck.provider(BaiduMapModule_ProvidesMapFacadeFactory.create(builder.baiduMapModule));
    this.mapNavigatorProvider = DoubleCheck.provider(BaiduMapModule_ProvidesBasicMapFactory.create(builder.baiduMapModule));
    // The JPush controller is cached and passed to both the push facade and the JPush account
    // observer, so they and jPushController() share one controller.
    this.jPushControllerProvider = DoubleCheck.provider(JPushModule_JPushControllerFactory.create(builder.jPushModule, applicationProvider));
    this.pushFacadeProvider = DoubleCheck.provider(JPushModule_ProvidesPushFacadeFactory.create(builder.jPushModule, jPushControllerProvider));
    this.shareNavigatorProvider = NorvivikShareModule_ProvidesShareNavigatorFactory.create(builder.norvivikShareModule);
    this.linkNavigatorProvider = LinkModule_ProvidesLinkNavigatorFactory.create(builder.linkModule);
    this.userCenterNavigatorProvider = DoubleCheck.provider(UserModule_ProvidesUserCenterNavigatorFactory.create(builder.userModule));
    this.appNavigatorProvider = DoubleCheck.provider(AppModule_AppNavigatorFactory.create(builder.appModule, applicationProvider));
    // Wraps appNavigatorProvider rather than building a new navigator, so appNavigator() always
    // resolves to the one cached AppModule navigator.
    this.providedAppNavigatorProvider = AppModule_ProvidesAppNavigatorFactory.create(builder.appModule, appNavigatorProvider);
    this.versionFacadeProvider = VersionUpdateModule_ProvidedVersionFacadeFactory.create(builder.versionUpdateModule);
    this.talkingDataAnalyticsProvider = TalkingDataAnalyticsModule_ProvidesTalkingDataTrackerFactory.create(builder.talkingDataAnalyticsModule);
    this.talkingDataADTrackingProvider = TalkingDataADTrackingModule_ProvidesTalkingDataADTrackerFactory.create(builder.talkingDataADTrackingModule);
    // Not cached by the component; whether callers get a new dispatcher each time depends on
    // LocationDispatcherModule.
    this.locationDispatcherProvider = LocationDispatcherModule_DispatcherFactory.create(builder.locationDispatcherModule);
    this.skeletonLifecycleCallback = Skeleton_Module_LifecycleCallbackFactory.create(builder.skeletonModule);
    this.userLifecycleCallback = DoubleCheck.provider(UserModule_ProvidesLifecycleCallbackFactory.create(builder.userModule));
    this.versionUpdateLifecycleCallback = VersionUpdateModule_AppLifecycleCallbackFactory.create(builder.versionUpdateModule);
    this.baiduMapLifecycleCallbacks = BaiduMapModule_AppLifecycleCallbackFactory.create(builder.baiduMapModule);
    this.baiduLocationLifecycleCallbacks = DoubleCheck.provider(BaiduLocationModule_ProvidesLifecycleCallbackFactory.create(builder.baiduLocationModule));
    this.jPushLifecycleCallbacks = DoubleCheck.provider(JPushModule_AppLifecycleCallbackFactory.create(builder.jPushModule));
    // SetFactory calls get() on every contribution each time the merged set is requested. Example:
    // two appLifecycleCallbacks() calls reuse the same elements from the cached user, Baidu
    // location and JPush parts, but ask the skeleton, version update and Baidu map modules again.
    this.appLifecycleCallbacksSet = SetFactory.create(skeletonLifecycleCallback, userLifecycleCallback, versionUpdateLifecycleCallback, baiduMapLifecycleCallbacks, baiduLocationLifecycleCallbacks, jPushLifecycleCallbacks);
    this.skeletonAccountObservers = Skeleton_Module_AccountObserversFactory.create(builder.skeletonModule);
    this.userAccountObserver = DoubleCheck.provider(UserModule_AccountObserverFactory.create(builder.userModule));
    this.linkAccountObserver = DoubleCheck.provider(LinkModule_AccountObserverFactory.create(builder.linkModule));
    // Takes the shared jPushControllerProvider, so the observer acts on the same controller
    // returned by push() and jPushController().
    this.jPushAccountObserver = DoubleCheck.provider(JPushModule_AccountObserverFactory.create(builder.jPushModule, jPushControllerProvider));
    this.accountObserversSet = SetFactory.create(skeletonAccountObservers, userAccountObserver, linkAccountObserver, jPushAccountObserver);
    this.skeletonGeolocationObserver = DoubleCheck.provider(Skeleton_Module_GeolocationObserverFactory.create(builder.skeletonModule));
    this.linkGeolocationObserver = DoubleCheck.provider(LinkModule_GeolocationObserverFactory.create(builder.linkModule));
    // Both parts are cached, so the set rebuilt on each get() holds the same observer objects
    // every time.
    this.geolocationObserversSet = SetFactory.create(skeletonGeolocationObserver, linkGeolocationObserver);
    this.userPushObserver = DoubleCheck.provider(UserModule_PushObserverFactory.create(builder.userModule));
    this.pushObserversSet = SetFactory.create(userPushObserver);
  }

  @Override
  public Application app() {
    // Not cached here; the value is whatever Skeleton.Module's provides method returns on this
    // call.
    return applicationProvider.get();
  }

  @Override
  public PackageInfo packageInfo() {
    return packageInfoProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return okHttpClientProvider.get();
  }

  @Override
  public ApiRequestInterceptor apiRequestInterceptor() {
    return apiRequestInterceptorProvider.get();
  }

  @Override
  public Retrofit.Builder retrofitBuilder() {
    // Returns the one cached Retrofit.Builder; any change a caller makes to it is seen by later
    // callers.
    return retrofitBuilderProvider.get();
  }

  @Override
  public SimpleSQLiteHelper basicDataHelper() {
    // The database helper is built once, from the application, on first request.
    return basicDataHelperProvider.get();
  }

  @Override
  public AnalyticsFacade analytics() {
    // Not cached by the component; AnalyticsModule is asked on every call.
    return analyticsProvider.get();
  }

  @Override
  public CityFacade city() {
    return cityFacadeProvider.get();
  }

  @Override
  public LocationFacade location() {
    // Backed by BaiduLocationModule's location request binding, cached per component.
    return locationRequestProvider.get();
  }

  @Override
  public MapFacade map() {
    return mapFacadeProvider.get();
  }

  @Override
  public MapNavigator mapNavigator() {
    return mapNavigatorProvider.get();
  }

  @Override
  public PushFacade push() {
    // The push facade is cached and wraps the shared JPush controller.
    return pushFacadeProvider.get();
  }

  @Override
  public ShareFacade share() {
    // Served by the unscoped share binding, so NorvivikShareModule is asked on each call.
    return shareNavigatorProvider.get();
  }

  @Override
  public LinkNavigator linkNavigator() {
    // Unscoped, so LinkModule's provides method runs on each call.
    return linkNavigatorProvider.get();
  }

  @Override
  public UserCenterNavigator userCenterNavigator() {
    return userCenterNavigatorProvider.get();
  }

  @Override
  public com.norvivik.doyao.skeleton.app.AppNavigator appNavigator() {
    // Goes through providedAppNavigatorProvider, the skeleton-typed adapter, not the AppModule
    // navigator directly.
    return providedAppNavigatorProvider.get();
  }

  @Override
  public VersionFacade versionComponent() {
    // Unscoped; VersionUpdateModule is asked on every call.
    return versionFacadeProvider.get();
  }

  @Override
  public TalkingDataAnalyticsFacade talkingDataAnalytics() {
    return talkingDataAnalyticsProvider.get();
  }

  @Override
  public TalkingDataADTrackingFacade talkingDataADTracking() {
    return talkingDataADTrackingProvider.get();
  }

  @Override
  public LocationObserver locationDispatcher() {
    // Separate from locationObservers(); this dispatcher is not one of that set's elements.
    return locationDispatcherProvider.get();
  }

  @Override
  public Set<AppLifecycleCallback> appLifecycleCallbacks() {
    // Each call returns a newly merged set; see the wiring in initialize for which elements are
    // reused.
    return appLifecycleCallbacksSet.get();
  }

  @Override
  public Set<AccountObserver> accountObservers() {
    return accountObserversSet.get();
  }

  @Override
  public Set<LocationObserver> locationObservers() {
    // Only skeleton and link observers are included.
    return geolocationObserversSet.get();
  }

  @Override
  public Set<PushObserver> pushObservers() {
    // Currently contains only UserModule's push observers.
    return pushObserversSet.get();
  }

  @Override
  public JPushController jPushController() {
    // The same controller instance used by the push facade and the JPush account observer.
    return jPushControllerProvider.get();
  }

  /**
   * Collects module instances before build(); each setter rejects null through
   * Preconditions.checkNotNull and returns this so calls chain, and a later call to the same
   * setter replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Required: the only module build() will not default, because it supplies the Application that
     * many bindings need.
     */
    Skeleton.Module skeletonModule;
    HttpModule httpModule;
    AppModule appModule;
    DatabaseModule databaseModule;
    AnalyticsModule analyticsModule;
    LinkModule linkModule;
    BaiduLocationModule baiduLocationModule;
    BaiduMapModule baiduMapModule;
    JPushModule jPushModule;
    NorvivikShareModule norvivikShareModule;
    UserModule userModule;
    VersionUpdateModule versionUpdateModule;
    TalkingDataAnalyticsModule talkingDataAnalyticsModule;
    TalkingDataADTrackingModule talkingDataADTrackingModule;
    LocationDispatcherModule locationDispatcherModule;

    Builder() {
    }

    /**
     * Validates and completes the module set, then creates the component. Example:
     * builder().module(m).build() succeeds with fresh HttpModule, AppModule and the other
     * defaults, while builder().build() throws IllegalStateException naming Skeleton.Module.
     */
    public AppComponent build() {
      // Checked first, so a missing skeleton module fails before any default module is created.
      if (this.skeletonModule == null) {
        throw new IllegalStateException(
            Skeleton.Module.class.getCanonicalName() + " must be set");
      }
      // Each remaining null module gets a no-arg instance, so callers only set the ones they need
      // to customize.
      if (this.httpModule == null) {
        this.httpModule = new HttpModule();
      }
      if (this.appModule == null) {
        this.appModule = new AppModule();
      }
      if (this.databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (this.analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (this.linkModule == null) {
        this.linkModule = new LinkModule();
      }
      if (this.baiduLocationModule == null) {
        this.baiduLocationModule = new BaiduLocationModule();
      }
      if (this.baiduMapModule == null) {
        this.baiduMapModule = new BaiduMapModule();
      }
      if (this.jPushModule == null) {
        this.jPushModule = new JPushModule();
      }
      if (this.norvivikShareModule == null) {
        this.norvivikShareModule = new NorvivikShareModule();
      }
      if (this.userModule == null) {
        this.userModule = new UserModule();
      }
      if (this.versionUpdateModule == null) {
        this.versionUpdateModule = new VersionUpdateModule();
      }
      if (this.talkingDataAnalyticsModule == null) {
        this.talkingDataAnalyticsModule = new TalkingDataAnalyticsModule();
      }
      if (this.talkingDataADTrackingModule == null) {
        this.talkingDataADTrackingModule = new TalkingDataADTrackingModule();
      }
      if (this.locationDispatcherModule == null) {
        this.locationDispatcherModule = new LocationDispatcherModule();
      }
      // The constructor runs initialize() with this builder, so changing its fields afterwards
      // does not affect the providers already wired.
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Sets the skeleton module, the one build() requires; the setter name differs from the field
     * name.
     */
    public Builder module(Skeleton.Module module) {
      this.skeletonModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder linkModule(LinkModule linkModule) {
      this.linkModule = Preconditions.checkNotNull(linkModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder versionUpdateModule(VersionUpdateModule versionUpdateModule) {
      this.versionUpdateModule = Preconditions.checkNotNull(versionUpdateModule);
      return this;
    }

    public Builder norvivikShareModule(NorvivikShareModule norvivikShareModule) {
      this.norvivikShareModule = Preconditions.checkNotNull(norvivikShareModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder baiduMapModule(BaiduMapModule baiduMapModule) {
      this.baiduMapModule = Preconditions.checkNotNull(baiduMapModule);
      return this;
    }

    public Builder baiduLocationModule(
        BaiduLocationModule baiduLocationModule) {
      this.baiduLocationModule = Preconditions.checkNotNull(baiduLocationModule);
      return this;
    }

    public Builder talkingDataAnalyticsModule(
        TalkingDataAnalyticsModule talkingDataAnalyticsModule) {
      this.talkingDataAnalyticsModule = Preconditions.checkNotNull(talkingDataAnalyticsModule);
      return this;
    }

    public Builder talkingDataADTrackingModule(
        TalkingDataADTrackingModule talkingDataADTrackingModule) {
      this.talkingDataADTrackingModule = Preconditions.checkNotNull(talkingDataADTrackingModule);
      return this;
    }

    public Builder jPushModule(JPushModule jPushModule) {
      this.jPushModule = Preconditions.checkNotNull(jPushModule);
      return this;
    }

    public Builder locationDispatcherModule(
        LocationDispatcherModule locationDispatcherModule) {
      this.locationDispatcherModule = Preconditions.checkNotNull(locationDispatcherModule);
      return this;
    }
  }
}
