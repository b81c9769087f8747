/*
 * Declares the Retrofit interface for the discount link service: each method maps to one HTTP
 * endpoint, with @Path values filled into the URL template and @Query values appended as
 * parameters. The methods return ApiResponse or ApiResponseWithMessage directly and declare
 * ApiException instead of returning Call, so building this interface depends on a call adapter
 * that performs the request synchronously and raises failures as that exception. FakeLkApi
 * implements the same interface with canned data.
 */
package com.norvivik.discount.interlinkage.data.api;

import com.norvivik.discount.interlinkage.model.AdLike;
import com.norvivik.discount.interlinkage.model.AggregateProduct;
import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.discount.interlinkage.model.HomeAd;
import com.norvivik.discount.interlinkage.model.HomeAlterMessage;
import com.norvivik.discount.interlinkage.model.IntroDuction;
import com.norvivik.discount.interlinkage.model.Share;
import com.norvivik.discount.interlinkage.model.UsedCoupon;
import com.norvivik.doyao.common.data.api.AccountId;
import com.norvivik.doyao.common.data.api.ApiException;
import com.norvivik.doyao.common.data.api.ApiResponse;
import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Path values such as AccountId are turned into URL segments by Retrofit's string conversion,
 * which defaults to toString, so that form must be what the server expects.
 */
public interface LkApi {

    /** 分页开始 */
    int FIRST_PAGE = 1;

    /** 首页广告跳转合买 */
    @GET("/discountLinkApi/discountAd/together")
    ApiResponse<List<AggregateProduct>> getAggregate(@Query("itemAdId") int itemAdId,
                                                     @Query("page") int page,
                                                     @Query("pageSize") int pageSize)
            throws ApiException;

    /** 首页广告跳转产品介绍页 */
    @GET("/discountLinkApi/discountAd/introduction")
    ApiResponse<IntroDuction> discountIntroProduct(@Query("itemId")int itemId,
                                                   @Query("dyId") String dyId,
                                                   @Query("viewAdId") int viewAdId)
            throws ApiException;

    /** 合买/产品介绍页收藏接口 */
    @PUT("/discountLinkApi/discountAd/account/{dyId}/collect")
    ApiResponseWithMessage collect(@Path("dyId") AccountId dyId,
                                   @Query("itemId") int itemId,
                                   @Query("itemType") String itemType)
            throws ApiException;

    /** 合买/产品介绍页取消收藏接口*/
    @POST("/discountLinkApi/discountAd/account/{dyId}/cancelCollect")
    ApiResponseWithMessage cancelCollect(@Path("dyId") AccountId dyId,
                                         @Query("itemId") int itemId,
                                         @Query("itemType") String itemType)
            throws ApiException;

    /** 点击商家上报 */
    @GET("/discountLinkApi/webdata/track/merchantCenter")
    ApiResponseWithMessage triggerBusinessIn(@Query("type") TrackApi.InOut type,
                                             @Query("merchantId") int merchantId)
             throws ApiException;

    /** 品会福利首页列表 */
    @GET("/discountLinkApi/coupon/couponCenter")
    ApiResponse<List<CouponItem>> couponCenter(@Query("dyId") String dyId,
                                               @Query("page") int page,
                                               @Query("pageSize") int pageSize)
            throws ApiException;


    /** 获取分享基本数据 */
    @GET("/discountLinkApi/base/initData")
    ApiResponse<Share> getShareData() throws ApiException;

    /** 获取首页弹窗消息*/
    @GET("/discountLinkApi/message/alterMessage")
    ApiResponse<HomeAlterMessage> alterMessages() throws ApiException;


    /** 领取优惠券*/
    @POST("/discountLinkApi/coupon/{couponId}/account/{dyId}/receive")
    ApiResponse<CouponItem> couponReceive(@Path("dyId") AccountId dyId,
                                          @Path("couponId") String couponId)
             throws ApiException;

    /** 查看是否有优惠券*/
    @GET("/discountLinkApi/coupon/{shopId}/indexCoupon")
    ApiResponse<CouponItem> shopCouponAlterMessages(@Path("shopId") int shopId,
                                                    @Query("dyId") String dyId)
            throws ApiException;

    /** 使用优惠券*/
    @POST("/discountLinkApi/coupon/{couponId}/account/{dyId}/{couponCode}/use")
    ApiResponse<UsedCoupon> useCoupon(@Path("couponId") int couponId,
                                      @Path("dyId") AccountId dyId,
                                      @Path("couponCode") String couponCode)
            throws ApiException;

    /** 获取首页banner广告 */
    @GET("/discountLinkApi/v2/discountAd/index")
    ApiResponse<HomeAd> getHomeAd(@Query("cityId") Integer cityId,
                                  @Query("districtId") Integer districtId)
            throws ApiException;

    /** 获取首页推荐广告 */
    @GET("/discountLinkApi/v2/discountAd/recommend")
    ApiResponse<List<AdLike>> listAdLikes(@Query("cityId") Integer cityId,
                                         @Query("districtId") Integer districtId,
                                         @Query("page") int page,
                                         @Query("pageSize") int pageSize)
            throws ApiException;
}
