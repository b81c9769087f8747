/*
 * Stands in for the user service without a network. userCollection alone builds data: a fixed list
 * of ten identical entries, whatever the account or page. Every other method returns null, so a
 * caller reading any other response field gets a NullPointerException. The mock Retrofit instance
 * and network behavior are only stored by the constructor.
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.mock.MockRetrofit;
import retrofit2.mock.NetworkBehavior;

public class FakeUserApi implements UserApi{

    final MockRetrofit mockRetrofit;
    final NetworkBehavior networkBehavior;
    
    /**
     * Keeps the supplied mock Retrofit instance and network behavior as fields.
     */
    public FakeUserApi(MockRetrofit mockRetrofit, NetworkBehavior networkBehavior) {
        this.mockRetrofit = mockRetrofit;
        this.networkBehavior = networkBehavior;
    }

    @Override
    public ApiResponse<Account> userLogin(String mobile, String pwd) {
        // Returns null instead of an ApiResponse.
        return null;
    }

    @Override
    public ApiResponse<List<Collection>> userCollection(AccountId dyId, int page, int pageSize) {
        // The account, page and pageSize arguments are ignored, so each page returns the same ten
        // items, and all share itemId 123123, so any lookup by id stops at the first of them.
        List<Collection> collectionList = new ArrayList<>();
        for(int i=0;i<10;i++){
            Collection co = new Collection();
            co.itemId=123123;
            co.imagePath="http://203.0.113.10:9101/uploadfiles/images/20150612/b0857e605d404149bdaff2cf0347b54f20150612_HH0518.jpg";
            co.itemDesc="hsdhoasjdjsdlkjasd";
            collectionList.add(co);
        }
        // Wraps the list in a response built only from the data.
        return new ApiResponse<>(collectionList);
    }

    @Override
    public ApiResponseWithMessage pwdModif(String accessToken, int accountId, String type, String fieldValue,
        String pwd) {
        return null;
    }

    @Override
    public ApiResponse<ImageBean> uploadHeaderImages(AccountId dyId, MultipartBody.Part part)
        throws ApiException {
        return null;
    }

    @Override
    public ApiResponse<Account> register(String mobileCode, String mobile, String pwd)
        throws ApiException {
        return null;
    }

    @Override
    public ApiResponse sign(String dyId, String count) throws ApiException {
        return null;
    }

    @Override
    public ApiResponseWithMessage modifyPwd(String phone, String pwd, String pwdConfim)
        throws ApiException {
        return null;
    }


    @Override
    public ApiResponseWithMessage checkMobileCode(String dyId, String mobile, String code, String type) throws ApiException {
        return null;
    }

    @Override
    public ApiResponseWithMessage sendCodeMsg(String phoneNum, String tag) throws ApiException {
        return null;
    }

    @Override
    public ApiResponseWithMessage saveFeedback(String id, String tag, String content) throws ApiException {
        return null;
    }

    @Override
    public ApiResponseWithMessage updateSingature(String access_token, String dyId,
        String fieldValue) {
        return null;
    }

    @Override
    public ApiResponseWithMessage updateNickname(String access_token, String dyId,
        String fieldValue, int type) {
        return null;
    }

    @Override
    public ApiResponseWithMessage updateGender(String access_token, String dyId, String fieldValue,
        int type) {
        return null;
    }

    @Override
    public ApiResponseWithMessage updateEmail(String email, String dyId, String accessToken) {
        return null;
    }

    @Override
    public ApiResponse<List<Message>> listMessages(int page, int pageSize) throws ApiException {
        return null;
    }

    @Override
    public ApiResponse<List<CouponItem>> myCoupon(AccountId dyId, int pageNumber, int pageSize) throws ApiException {
        return null;
    }
}
