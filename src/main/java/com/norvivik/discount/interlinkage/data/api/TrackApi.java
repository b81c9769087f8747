/*
 * Declares the Retrofit GET calls that report page visits, shares, collections and push numbers to
 * the server, each built only from query parameters. Callers get a Call and give it a
 * TrackApi.Callback, so the result is only logged. Enum arguments become query text through their
 * toString, so InOut is sent in lower case and PageType as its constant name.
 */
package com.norvivik.discount.interlinkage.data.api;

import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import timber.log.Timber;

/**
 * Page tracking calls. They are queued and their answers only logged, so tracking never holds up
 * or breaks a screen.
 */
public interface TrackApi {

    enum InOut {
        IN, OUT;

        /** The server takes "in" and "out". */
        @Override public String toString() {
            // name() is upper case, so IN becomes "in" and OUT becomes "out"; Retrofit uses
            // toString for these query values.
            return name().toLowerCase();
        }
    }

    enum PageType {
        INTRODUCTION_PAGE, THIRD_PAGE
    }

    /**
     * Keeps no state, so one instance can be reused across calls.
     */
    class Callback implements retrofit2.Callback<ApiResponseWithMessage> {
        @Override public void onResponse(Call<ApiResponseWithMessage> call,
                Response<ApiResponseWithMessage> response) {
            // Reached for any HTTP answer, error codes included, so a 404 or 500 is only logged at
            // verbose level.
            Timber.v("track %s: %d", call.request().url(), response.code());
        }

        @Override public void onFailure(Call<ApiResponseWithMessage> call, Throwable t) {
            // Network and conversion failures arrive here and are logged as warnings with the
            // request URL.
            Timber.w(t, "track %s failed", call.request().url());
        }
    }

    @GET("/discountLinkApi/webdata/track/pushNumber")
    Call<ApiResponseWithMessage> trackPushNumber(@Query("pushNumber") String pushNumber);

    @GET("/discountLinkApi/webdata/track/introduction")
    Call<ApiResponseWithMessage> triggerIntroduction(@Query("type") InOut type,
            @Query("entityId") int entityId, @Query("uploadPosition") int uploadPosition,
            @Query("uploadSource") String uploadSource);

    @GET("/discountLinkApi/webdata/track/together")
    Call<ApiResponseWithMessage> triggerTogether(@Query("type") InOut type,
            @Query("productId") int productId, @Query("uploadSource") String uploadSource);

    @GET("/discountLinkApi/webdata/track/receive")
    Call<ApiResponseWithMessage> triggerReceive(@Query("type") InOut type,
            @Query("advertisingId") int advertisingId, @Query("uploadPosition") int uploadPosition,
            @Query("uploadSource") String uploadSource);

    @GET("/discountLinkApi/webdata/track/collection")
    Call<ApiResponseWithMessage> triggerCollection(@Query("pageType") PageType pageType,
            @Query("pageId") int pageId, @Query("uploadPosition") int uploadPosition,
            @Query("uploadSource") String uploadSource);

    @GET("/discountLinkApi/webdata/track/share")
    Call<ApiResponseWithMessage> triggerShare(@Query("pageType") PageType pageType,
            @Query("advertisingId") int advertisingId, @Query("uploadPosition") int uploadPosition,
            @Query("uploadSource") String uploadSource);

    @GET("/discountLinkApi/webdata/track/merchantCenter")
    Call<ApiResponseWithMessage> triggerBusinessOut(@Query("type") InOut type,
            @Query("merchantId") int merchantId);
}
