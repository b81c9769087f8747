/*
 * Process-wide entry to the user feature. UserExt.initialize creates the shared singleton, which
 * holds the Application, the current AccountId, a Retrofit-built UserApi and its own UserEventBus.
 * Most API methods return the call's response or its data field and may throw ApiException, while
 * the paging methods return callables that start at UserApi.FIRST_PAGE. Collection changes reach
 * the event bus through a Handler bound to the main looper.
 */
package com.norvivik.doyao.i;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.norvivik.discount.interlinkage.model.CouponItem;
import com.norvivik.doyao.common.data.PageCallable;
import com.norvivik.doyao.common.data.api.AccountId;
import com.norvivik.doyao.common.data.api.ApiException;
import com.norvivik.doyao.common.data.api.ApiResponse;
import com.norvivik.doyao.common.data.api.ApiResponseWithMessage;
import com.norvivik.doyao.i.data.api.FakeUserApi;
import com.norvivik.doyao.i.data.api.UserApi;
import com.norvivik.doyao.i.events.CollectionChangedEvent;
import com.norvivik.doyao.i.model.Account;
import com.norvivik.doyao.i.model.Collection;
import com.norvivik.doyao.i.model.ImageBean;
import com.norvivik.doyao.i.model.Message;
import com.norvivik.doyao.skeleton.Skeleton;
import com.squareup.otto.Bus;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.mock.MockRetrofit;
import retrofit2.mock.NetworkBehavior;

import unnamed.PostSyncRunnable;
import unnamed.UserCollectionPageCallable;
import unnamed.UserCouponPageCallable;
import unnamed.UserMessagePageCallable;

// Global Application Model Access Entry Point
public class UserModel {
  /**
   * Null until UserExt.initialize runs. Before that, model() returns null, and uiBus() and app()
   * throw because they dereference it.
   */
  public static UserModel singleton;

  public static UserModel model() {
    return singleton;
  }

  public static UserEventBus uiBus() {
    return singleton.eventBus;
  }

  public static Application app() {
    return UserModel.model().application;
  }

  /**
   * Bound to the main looper, so Runnables posted here run on the UI thread whatever thread posts
   * them.
   */
  final Handler handler = new Handler(Looper.getMainLooper());
  private final Application application;
  public final AccountId accountId;
  private final UserApi userApi;
  private final UserApi fakeApi;

  private final UserEventBus eventBus;

  UserModel(Application application) {
    this.application = application;
    accountId = new AccountId();
    // The real and fake APIs are both derived from this one Retrofit instance.
    Retrofit retrofit = Skeleton.component().retrofitBuilder()
        .build();

    fakeApi = createFakeApi(retrofit);
    userApi = retrofit.create(UserApi.class);
    eventBus = new UserEventBus(new Bus());
  }

  /**
   * False for both a null id and an empty id.
   */
  public boolean hasAccountId() {
    return !TextUtils.isEmpty(accountId.get());
  }

  public String getAccountId() {
    return accountId.get();
  }

  private UserApi createFakeApi(Retrofit retrofit) {
    NetworkBehavior behavior = NetworkBehavior.create();
    // The behavior object is passed by reference to MockRetrofit, so the settings below still take
    // effect after build(). Simulated calls fail 10% of the time and take about 2500 ms, varied by
    // ±10%.
    MockRetrofit mockRetrofit = new MockRetrofit.Builder(retrofit)
        .networkBehavior(behavior)
        .build();
    behavior.setFailurePercent(10);
    behavior.setDelay(2500, TimeUnit.MILLISECONDS);
    behavior.setVariancePercent(10);
    return new FakeUserApi(mockRetrofit, behavior);
  }

  /**
   * Only the response's data field is returned; this path gives the caller no message or status.
   */
  public Account userLogin(String phoneNumber, String password) throws ApiException {
    return getUserApi(this).userLogin(phoneNumber, password).data;
  }
  public Account register(String verifyCode, String mobile,String password) throws ApiException {
    return getUserApi(this).register(verifyCode, mobile,password).data;
  }


  public PageCallable<Collection> userCollction(int pageSize) {
    return new UserCollectionPageCallable(this, UserApi.FIRST_PAGE, pageSize);
  }

  public ApiResponse sign(String dyId, String type) throws ApiException {
    return getUserApi(this).sign(dyId, type);
  }

  public ApiResponseWithMessage pwdModif(String accessToken, int id, String type,String newPwd,String oldPwd)
      throws ApiException {
    return getUserApi(this).pwdModif(accessToken,id,type,newPwd,oldPwd);
  }

  public ApiResponseWithMessage modifyPwd(String phone, String pwd, String confirmPwd) throws ApiException {
    return getUserApi(this).modifyPwd(phone, pwd, confirmPwd);
  }

  public ApiResponseWithMessage checkMobileCode(String dyId,String mobile,String code,String msgType)throws ApiException {
    return getUserApi(this).checkMobileCode(dyId,mobile,code,msgType);
  }

  public ApiResponseWithMessage sendCodeMsg(String phone,
      String tag)throws ApiException {
    return getUserApi(this).sendCodeMsg(phone,tag);
  }
  public ApiResponseWithMessage saveFeedback(String dyId,
      String productType,String content)throws ApiException {
    return getUserApi(this).saveFeedback(dyId,productType,content);
  }

  public ImageBean uploadHeaderImages(MediaType mediaType,
      File file)throws ApiException {

    // The file is sent as the multipart form field "File", under its own file name and typed by
    // mediaType.
    MultipartBody.Part body =
        MultipartBody.Part.createFormData("File", file.getName(),
            RequestBody.create(mediaType, file));
    // Passes the AccountId holder field, not a String.
    return getUserApi(this).uploadHeaderImages(accountId, body).data;
  }

  public ApiResponseWithMessage updateSingature(String accessToken,String dyId,String signature)throws ApiException {
    return getUserApi(this).updateSingature(accessToken,dyId,signature);
  }

  public ApiResponseWithMessage updateNickname(String accessToken,String dyId,int type,String fieldValue)throws ApiException {
    // Arguments are reordered for the API call: fieldValue goes before type. updateGender does the
    // same.
    return getUserApi(this).updateNickname(accessToken,dyId,fieldValue,type);
  }

  public ApiResponseWithMessage updateGender(String accessToken,String dyId,int type,String fieldValue)throws ApiException {
    return getUserApi(this).updateGender(accessToken,dyId,fieldValue,type);
  }

  public ApiResponseWithMessage updateEmail(String email,String dyId,String accessToken)throws ApiException {
    return getUserApi(this).updateEmail(email,dyId,accessToken);
  }

  /**
   * Every API method in this class reaches userApi through this accessor rather than through the
   * field directly.
   */
  public static UserApi getUserApi(UserModel model) {
    return model.userApi;
  }

  public static UserEventBus getEventBus(UserModel model) {
    return model.eventBus;
  }

  public void postCollectionChanged(int id, boolean isCollect) {
    // Hands the event to a PostSyncRunnable on the main-thread handler. It therefore runs after
    // this call returns, even when the call is made on the main thread.
    postOnMainThread(new CollectionChangedEvent(id,isCollect));
  }

  private void postOnMainThread(Object event) {
    handler.post(new PostSyncRunnable(this, event));
  }

  public PageCallable<Message> pageMasseges(int pageSize) {
    // Each call returns a new callable that starts at FIRST_PAGE with the given page size;
    // useMyCoupon and userCollction work the same way.
    return new UserMessagePageCallable(this, UserApi.FIRST_PAGE, pageSize);
  }
  public PageCallable<CouponItem> useMyCoupon(int pageSize) {
    return new UserCouponPageCallable(this, UserApi.FIRST_PAGE, pageSize);
  }
}
