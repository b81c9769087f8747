package com.norvivik.interlinkage.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.norvivik.interlinkage";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.4.0";
  public static final String APP_BASE_URL = System.getProperty("app.base.url", "http://api.shop.example");
}
