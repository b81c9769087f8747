/*
 * A static access point to the Dagger-built application component. initialize must store the
 * component first; postInitialize then runs the lifecycle callbacks, and shutdown runs them again
 * to stop. Other code gets shared objects through component(), or casts it with component(Class)
 * to Receiver or Dispatcher to reach the multibound sets. The nested Module supplies the
 * Application, package info, the request interceptor, a configured Retrofit.Builder, and set
 * contributions for lifecycle callbacks, account observers and location observers.
 */
package com.norvivik.doyao.skeleton;

import static dagger.Provides.Type.SET;
import static dagger.Provides.Type.SET_VALUES;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.google.gson.GsonBuilder;
import com.norvivik.doyao.common.data.api.ApiCallAdapterFactory;
import com.norvivik.doyao.common.data.api.ApiRequestInterceptor;
import com.norvivik.doyao.common.data.api.adapter.DatetimeJsonAdapter;
import com.norvivik.doyao.common.util.AppContext;
import com.norvivik.doyao.skeleton.account.AccountObserver;
import com.norvivik.doyao.skeleton.account.UserCenterNavigator;
import com.norvivik.doyao.skeleton.analytics.AnalyticsFacade;
import com.norvivik.doyao.skeleton.analytics.TalkingDataADTrackingFacade;
import com.norvivik.doyao.skeleton.analytics.TalkingDataAnalyticsFacade;
import com.norvivik.doyao.skeleton.app.ActivityRegistry;
import com.norvivik.doyao.skeleton.app.AppNavigator;
import com.norvivik.doyao.skeleton.db.CityFacade;
import com.norvivik.doyao.skeleton.db.SimpleSQLiteHelper;
import com.norvivik.doyao.skeleton.http.HttpModule;
import com.norvivik.doyao.skeleton.link.LinkNavigator;
import com.norvivik.doyao.skeleton.location.Geolocation;
import com.norvivik.doyao.skeleton.location.LocationFacade;
import com.norvivik.doyao.skeleton.location.LocationObserver;
import com.norvivik.doyao.skeleton.map.MapFacade;
import com.norvivik.doyao.skeleton.map.MapNavigator;
import com.norvivik.doyao.skeleton.push.PushFacade;
import com.norvivik.doyao.skeleton.push.PushObserver;
import com.norvivik.doyao.skeleton.share.ShareFacade;
import com.norvivik.doyao.skeleton.version.VersionFacade;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

import javax.inject.Qualifier;
import javax.inject.Singleton;

import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

/**
 * Holds the application's component; modules reach each other's bindings through it.
 */
public final class Skeleton {

  /**
   * Null until initialize. Before then, component() and component(Class) return null, and the
   * other methods throw NullPointerException.
   */
  private static Component component;

  public static void initialize(Component c) {
    component = c;
  }

  /**
   * Runs every contributed AppLifecycleCallback; the flag tells whether this is the main process.
   */
  public static void postInitialize(Application app) {
    // The debug tree is planted only in debuggable builds, and before the callbacks run, so that
    // their Timber logs appear.
    if (AppContext.isDebuggable(app)) {
      Timber.plant(new Timber.DebugTree());
    }
    for (AppLifecycleCallback callback : component(Receiver.class).appLifecycleCallbacks()) {
      // Runs in every process the app starts; the flag lets a callback skip its work outside the
      // main process.
      callback.initialize(app, AppContext.isMainProcess(app));
    }
  }

  public static void shutdown() {
    Application app = app();
    for (AppLifecycleCallback callback : component(Receiver.class).appLifecycleCallbacks()) {
      callback.shutdown(app, AppContext.isMainProcess(app));
    }
  }

  public static Component component() {
    return component;
  }

  public static <T> T component(Class<T> type) {
    // Class.cast throws ClassCastException if the component does not implement the requested
    // interface.
    return type.cast(component);
  }

  public static Application app() {
    return component.app();
  }

  /** The city id goes out as a header of every API request from now on. */
  public static void notifyHttpHeaderCityIdChanged(String cityId) {
    // The interceptor is a singleton, so this reaches the same instance that sits in Retrofit's
    // client.
    component.apiRequestInterceptor().setCityId(cityId);
  }

  /**
   * Only static members; no instances.
   */
  private Skeleton() {
  }

  public interface Component {
    Application app();

    PackageInfo packageInfo();

    OkHttpClient okHttpClient();

    ApiRequestInterceptor apiRequestInterceptor();

    Retrofit.Builder retrofitBuilder();

    SimpleSQLiteHelper basicDataHelper();

    AnalyticsFacade analytics();

    CityFacade city();

    LocationFacade location();

    MapFacade map();

    MapNavigator mapNavigator();

    PushFacade push();

    ShareFacade share();

    LinkNavigator linkNavigator();

    UserCenterNavigator userCenterNavigator();

    AppNavigator appNavigator();

    VersionFacade versionComponent();

    TalkingDataAnalyticsFacade talkingDataAnalytics();

    TalkingDataADTrackingFacade talkingDataADTracking();
  }

  /** Hands a location on to every registered LocationObserver. */
  public interface Dispatcher {
    LocationObserver locationDispatcher();
  }

  /**
   * Sets merged from every module's contributions.
   */
  public interface Receiver {
    Set<AppLifecycleCallback> appLifecycleCallbacks();

    Set<AccountObserver> accountObservers();

    Set<LocationObserver> locationObservers();

    Set<PushObserver> pushObservers();
  }

  /**
   * Marks the String that is injected as Retrofit's base URL.
   */
  @Qualifier
  @Retention(RetentionPolicy.RUNTIME)
  public @interface ApiBaseUrl {
  }

  @dagger.Module(includes = HttpModule.class)
  public static class Module {
    private final Application app;

    public Module(Application app) {
      this.app = app;
    }

    @Provides Application provideApplication() {
      return app;
    }

    /**
     * Scoped, so the package info is looked up once.
     */
    @Provides @Singleton PackageInfo providePackageInfo() {
      return AppContext.getPackageInfo(app);
    }

    /**
     * One shared instance, so a city id set through notifyHttpHeaderCityIdChanged reaches the
     * client built below.
     */
    @Provides @Singleton ApiRequestInterceptor providesApiRequestInterceptor(Application app) {
      return new ApiRequestInterceptor();
    }

    /** API calls return the envelope's data synchronously and throw ApiException. */
    @Provides @Singleton Retrofit.Builder provideRetrofitBuilder(Application app,
        OkHttpClient client, @ApiBaseUrl String baseUrl, ApiRequestInterceptor interceptor) {
      // newBuilder shares the injected client's settings but adds the interceptor only to
      // Retrofit's copy, so other users of okHttpClient send no city header. Dates in JSON go
      // through DatetimeJsonAdapter. The builder is returned unbuilt, so each caller still adds
      // its own pieces and builds.
      return new Retrofit.Builder()
          .baseUrl(baseUrl)
          .client(client.newBuilder().addInterceptor(interceptor).build())
          .addCallAdapterFactory(new ApiCallAdapterFactory())
          .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
              .registerTypeAdapter(Date.class, new DatetimeJsonAdapter()).create()));
    }

    /**
     * Adds one ActivityRegistry to the lifecycle callback set.
     */
    @Provides(type = SET) AppLifecycleCallback lifecycleCallback() {
      return new ActivityRegistry();
    }

    /**
     * Declaring an empty set makes the account observer set exist even when no other module
     * contributes to it; AccountCache then loops over nothing.
     */
    @Provides(type = SET_VALUES) Set<AccountObserver> accountObservers() {
      return Collections.emptySet();
    }

    @Provides(type = SET) @Singleton LocationObserver geolocationObserver() {
      // Only logs, and the logs appear only in debuggable builds, where postInitialize plants a
      // DebugTree.
      return new LocationObserver() {
        @Override public void onLocationReceived(Geolocation geolocation) {
          Timber.d("location received: %s %s %s", geolocation.getProvince(),
              geolocation.getCity(), geolocation.getDistrict());
        }

        @Override public void onLocationRequestFailed() {
          Timber.d("location request failed");
        }
      };
    }
  }
}
