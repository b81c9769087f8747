package com.norvivik.doyao.common.data.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common headers to every API request: cityId, the city the user browses.
 */
public class ApiRequestInterceptor implements Interceptor {
  private volatile String cityId;

  public void setCityId(String cityId) {
    this.cityId = cityId;
  }

  @Override public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    String city = cityId;
    if (city != null) {
      request = request.newBuilder().header("cityId", city).build();
    }
    return chain.proceed(request);
  }
}
