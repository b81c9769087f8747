/*
 * Declares the user service endpoints as a Retrofit interface: login, registration, SMS codes,
 * profile edits, feedback, sign-in, favourites, messages and coupons. Each annotation decides
 * where an argument goes: Path fills a braced segment of the URL, Query adds to the query string,
 * Field goes into a form body, and Part into a multipart body. Field is only allowed on
 * FormUrlEncoded methods, which is why login, register, modifyPwd and pwdModif carry that
 * annotation. Paged calls take a page number and a page size.
 */
package com.norvivik.doyao.i.data.api;

import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.doyao.common.data.api.AccountId;
import com.norvivik.doyao.common.data.api.ApiException;
import com.norvivik.doyao.common.data.api.ApiResponse;
import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.model.Collection;
import com.norvivik.doyao.i.model.ImageBean;
import com.norvivik.doyao.i.model.Message;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {
    /**
     * Page numbers start at 1, so the first page is requested with this value rather than 0.
     */
    int FIRST_PAGE = 1;

    /*用户登录*/
    @FormUrlEncoded
    @POST("/discountLinkApi/account/login")
    ApiResponse<Account> userLogin(
        @Query("mobile") String mobile,
        @Field("pwd") String pwd) throws ApiException;

    /*用户收藏列表*/
    @GET("/discountLinkApi/discountAd/account/{dyId}/collect")
    ApiResponse<List<Collection>> userCollection(
        @Path("dyId") AccountId dyId,
        @Query("page") int page,
        @Query("pageSize") int pageSize) throws ApiException;

    /**
     * Multipart lets the image travel as one body part with its own headers; the account id is
     * filled into the URL path.
     */
    @Multipart
    @POST("/shopWs/account/{dyId}/uploadHeaderImages")
    ApiResponse<ImageBean> uploadHeaderImages(
        @Path("dyId") AccountId dyId,
        @Part MultipartBody.Part file) throws ApiException;

    /*用戶注册*/
    @FormUrlEncoded
    @POST("/discountLinkApi/account/register")
    ApiResponse<Account> register(
        @Query("verifCode") String mobileCode,/*手机验证码*/
        @Query("mobile") String mobile,/*手机号*/
        @Field("pwd") String pwd) throws ApiException;

    /**
     * With no form encoding, both values go in the query string, and the count is sent under the
     * key "type".
     */
    @POST("/shopWs/shop/sign/add")
    ApiResponse sign(
        @Query("dyId") String dyId, /*用户id*/
        @Query("type") String count /*签到次数*/) throws ApiException;

    /**
     * The phone number goes in the URL, while both password values go in the form body.
     */
    @FormUrlEncoded
    @POST("/shopWs/account/modifyPwd")
    ApiResponseWithMessage modifyPwd(
        @Query("phone") String phone,
        @Field("pwd") String pwd,
        @Field("cfimPwd") String pwdConfim) throws ApiException;

    /**
     * Same path as updateNickname and updateGender; here the new value and the password go in the
     * form body rather than the query string.
     */
    @FormUrlEncoded
    @POST("/shopWs/account/edit")
    ApiResponseWithMessage pwdModif(
        @Query("access_token") String accessToken,
        @Query("accountId") int accountId,
        @Query("type") String type,
        @Field("fieldValue") String fieldValue,
        @Field("pwd") String pwd) throws ApiException;

    /**
     * All four values, the verification code among them, are sent as query parameters.
     */
    @POST("/discountLinkApi/account/sms/checkMobileCode")
    ApiResponseWithMessage checkMobileCode(
        @Query("dyId") String dyId,
        @Query("mobile") String mobile,
        @Query("code") String code,
        @Query("msgType") String msgType) throws ApiException;

    /*获取验证码*/
    @GET("/discountLinkApi/account/sms/sendSms")
    ApiResponseWithMessage sendCodeMsg(
        @Query("mobile") String phoneNum,
        @Query("msgType") String tag) throws ApiException;

    /**
     * The feedback text is a query parameter, so it is URL-encoded into the request line rather
     * than sent as a body.
     */
    @POST("/shopWs/feedback/save")
    ApiResponseWithMessage saveFeedback(
            @Query("dyId") String id,/*用户dyId*/
            @Query("productType")  String tag,
            @Query("content") String content/*内容：用户写的*/) throws ApiException;

    /**
     * The new signature is sent under the key "signature", not "fieldValue".
     */
    @POST("/shopWs/account/signature")
    ApiResponseWithMessage updateSingature(
        @Query("access_token") String access_token,/*秘钥*/
        @Query("dyId") String dyId,/*大有号*/
        @Query("signature") String fieldValue) throws ApiException;

    /**
     * Sends the dyId argument under the key "accountId"; the type value is how these calls to the
     * shared edit path differ.
     */
    @POST("/shopWs/account/edit")
    ApiResponseWithMessage updateNickname(
            @Query("access_token") String access_token,/*秘钥*/
            @Query("accountId") String dyId,/*大有号*/
            @Query("fieldValue") String fieldValue,
            @Query("type") int type) throws ApiException;

    /**
     * Same path, keys and parameter types as updateNickname, so only the fieldValue and type
     * values tell the two requests apart.
     */
    @POST("/shopWs/account/edit")
    ApiResponseWithMessage updateGender(
            @Query("access_token") String access_token,/*秘钥*/
            @Query("accountId") String dyId,/*大有号*/
            @Query("fieldValue") String fieldValue,
            @Query("type") int type) throws ApiException;

    /**
     * Posts to the checkEmail path with the email, account and token in the query string.
     */
    @POST("/shopWs/shop/checkEmail")
    ApiResponseWithMessage updateEmail(
        @Query("email") String email,/*邮箱*/
        @Query("dyId") String dyId,/*大有号*/
        @Query("access_token") String accessToken) throws ApiException;

    /**
     * Takes no account or token parameter, only the paging values.
     */
    @GET("/discountLinkApi/message/messageList")
    ApiResponse<List<Message>> listMessages(
            @Query("page") int page,
            @Query("pageSize") int pageSize) throws ApiException;

    /**
     * The AccountId is converted to text for the path segment, and pageNumber is sent under the
     * key "page".
     */
    @GET("/discountLinkApi/coupon/account/{dyId}/myCoupon")
    ApiResponse<List<CouponItem>> myCoupon(
            @Path("dyId") AccountId dyId,
            @Query("page") int pageNumber,
            @Query("pageSize") int pageSize) throws ApiException;
}
