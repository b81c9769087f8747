/*
 * Implements LkApi entirely in memory with hard-coded objects, so screens can be exercised without
 * contacting a server. None of the filled-in methods read their arguments: paging, city, district
 * and account parameters have no effect on what comes back. Each call builds fresh objects, so
 * callers never share instances between calls. The MockRetrofit and NetworkBehavior passed to the
 * constructor are kept in fields.
 */
package com.norvivik.discount.interlinkage.data.api;

import com.norvivik.discount.interlinkage.model.AdLike;
import com.norvivik.discount.interlinkage.model.Advert;
import com.norvivik.discount.interlinkage.model.Aggregate;
import com.norvivik.discount.interlinkage.model.AggregateProduct;
import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.discount.interlinkage.model.HomeAd;
import com.norvivik.discount.interlinkage.model.HomeAlterMessage;
import com.norvivik.discount.interlinkage.model.ImageUri;
import com.norvivik.discount.interlinkage.model.IntroDuction;
import com.norvivik.discount.interlinkage.model.Merchant;
import com.norvivik.discount.interlinkage.model.OuterApp;
import com.norvivik.discount.interlinkage.model.Share;
import com.norvivik.discount.interlinkage.model.UsedCoupon;
import com.norvivik.doyao.common.data.api.AccountId;
import com.norvivik.doyao.common.data.api.ApiException;
import com.norvivik.doyao.common.data.api.ApiResponse;
import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.mock.MockRetrofit;
import retrofit2.mock.NetworkBehavior;

public class FakeLkApi implements LkApi {
    /**
     * Supplied by the caller at construction and stored unchanged; the canned methods below build
     * their responses directly.
     */
    final MockRetrofit mockRetrofit;
    final NetworkBehavior networkBehavior;

    public FakeLkApi(MockRetrofit mockRetrofit, NetworkBehavior networkBehavior) {
        this.mockRetrofit = mockRetrofit;
        this.networkBehavior = networkBehavior;
    }

    @Override
    public ApiResponse<List<AggregateProduct>> getAggregate(@Query("itemAdId") int itemAdId, @Query("page") int page,
            @Query("pageSize") int pageSize) throws ApiException {
        // Page and pageSize are ignored, so every page yields the same ten products; for example,
        // pageSize 20 on page 3 still returns ten.
        Aggregate aggregate = new Aggregate();
        aggregate.title = "唯品会";
        List<AggregateProduct> products = new ArrayList<>();
        // All ten products carry the same item id and text, so any code that keys or de-duplicates
        // by item id sees one distinct item.
        for (int i = 0; i < 10; i++) {
            AggregateProduct product = new AggregateProduct();
            product.itemId = 123456;
            product.itemDesc = "这是很长的文字介绍！！！！";
            product.logoPath = "http://pic.nipic.com/2008-05-07/20085722191339_2.jpg";
            products.add(product);
        }
        aggregate.product = products;
        // The response wraps the product list itself, not the Aggregate object built around it.
        return new ApiResponse<>(products);
    }

    @Override
    public ApiResponse<IntroDuction> discountIntroProduct(@Query("itemId") int itemId, @Query("dyId") String dyId,
            @Query("viewAdId") int viewAdId) throws ApiException {
        return null;
    }

    @Override
    public ApiResponseWithMessage collect(@Path("dyId") AccountId dyId, @Query("itemId") int itemId,
            @Query("itemType") String itemType) throws ApiException {
        return null;
    }

    @Override
    public ApiResponseWithMessage cancelCollect(@Path("dyId") AccountId dyId, @Query("itemId") int itemId,
            @Query("itemType") String itemType) throws ApiException {
        return null;
    }

    @Override
    public ApiResponseWithMessage triggerBusinessIn(@Query("type") TrackApi.InOut type,
            @Query("merchantId") int merchantId) throws ApiException {
        return null;
    }

    @Override
    public ApiResponse<List<CouponItem>> couponCenter(@Query("dyId") String dyId, @Query("page") int page,
            @Query("pageSize") int pageSize) throws ApiException {
        return null;
    }

    @Override
    public ApiResponse<Share> getShareData() throws ApiException {
        return null;
    }

    @Override
    public ApiResponse<HomeAlterMessage> alterMessages() throws ApiException {
        HomeAlterMessage message = new HomeAlterMessage();
        // Id and content are fixed, so every call returns a message with the same id.
        message.messageId = "1991";
        message.title = "测试弹窗";
        message.tipContent = "你弹，你弹，你弹弹弹";
        message.imageUrl = new ImageUri("http://pic.nipic.com/2008-05-07/20085722191339_2.jpg");
        message.staticHtml = "http://www.baidu.com";
        return new ApiResponse<>(message);
    }

    @Override
    public ApiResponse<CouponItem> couponReceive(@Query("dyId") AccountId dyId, @Query("couponId") String couponId)
            throws ApiException {
        return null;
    }

    @Override
    public ApiResponse<CouponItem> shopCouponAlterMessages(@Path("shopId") int shopId, @Query("dyId") String dyId)
            throws ApiException {
        return null;
    }

    @Override
    public ApiResponse<UsedCoupon> useCoupon(@Path("couponId") int couponId, @Path("dyId") AccountId dyId,
            @Path("couponCode") String couponCode) throws ApiException {
        return null;
    }

    @Override
    public ApiResponse<HomeAd> getHomeAd(@Query("cityId") Integer cityId, @Query("districtId") Integer districtId)
            throws ApiException {
        HomeAd home = new HomeAd();
        List<Advert> adverts = new ArrayList<>();
        // The loop runs once, so the banner list always holds exactly one advert.
        for (int i = 0; i < 1; i++) {
            Advert advert = new Advert();
            // A new Random per call; nextInt(2) yields 0 or 1, so each of the two images is chosen
            // on roughly half of the calls.
            if (1 == new Random().nextInt(2)) {
                advert.img = new ImageUri("http://203.0.113.10:9101/uploadfiles/images/20150612/b0857e605d404149bdaff2cf0347b54f20150612_HH0518.jpg");
            } else {
                advert.img = new ImageUri("http://img.ivsky.com/img/tupian/li/201602/17/jinse_de_maitian.jpg");
            }
            advert.title = "抢礼品券";
            adverts.add(advert);
        }
        home.bannerAd = adverts;


        List<OuterApp> outerApps = new ArrayList<>();
        // Ten outer apps share one logo and are titled name0 through name9.
        for (int i = 0; i < 10; i++) {
            OuterApp app = new OuterApp();
            app.logoPath = new ImageUri("http://203.0.113.10:9101/uploadfiles/images/20150612/b0857e605d404149bdaff2cf0347b54f20150612_HH0518.jpg");
            app.title = "name" + i;
            outerApps.add(app);
        }
        home.outerApps = outerApps;


        List<Merchant> merchants = new ArrayList<>();
        // A single merchant with id 100; every other merchant field keeps its default value.
        Merchant merchant = new Merchant();
        merchant.merchantId = 100;
        merchants.add(merchant);
        home.merchant = merchants;

        return new ApiResponse<>(home);
    }

    @Override
    public ApiResponse<List<AdLike>> listAdLikes(@Query("cityId") Integer cityId,
            @Query("districtId") Integer districtId, @Query("page") int page, @Query("pageSize") int pageSize)
            throws ApiException {
         List<AdLike> datas = new ArrayList<>();
        // Three identical full-screen entries come back for every page and location, so a pager
        // that stops on an empty page will keep receiving data.
        for (int i = 0; i <3 ; i++) {
            AdLike  adLike =new AdLike();
            adLike.img = new ImageUri("http://203.0.113.10:9101/uploadfiles/images/20150612/b0857e605d404149bdaff2cf0347b54f20150612_HH0518.jpg");
            adLike.adStyleType = "fullScreen";
            datas.add(adLike);
        }
        return new ApiResponse<>(datas);
    }
}
