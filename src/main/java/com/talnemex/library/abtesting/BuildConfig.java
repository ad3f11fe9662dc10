package com.talnemex.library.abtesting;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.talnemex.library.abtesting";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "coroutines";
  public static final String ADOBE_TARGET_TOKEN_PROD = "YOUR_ADOBE_TARGET_TOKEN";
  public static final String ADOBE_TARGET_ENDPOINT_PROD = "https://target-tenant.example";
  public static final String ADOBE_TARGET_CLIENT_ID_PROD = "YOUR_ADOBE_TARGET_CLIENT_ID";
  public static final String ADOBE_TARGET_TOKEN_DEV = "YOUR_ADOBE_TARGET_TOKEN";
  public static final String ADOBE_TARGET_ENDPOINT_DEV = "https://target-tenant.example";
  public static final String ADOBE_TARGET_CLIENT_ID_DEV = "YOUR_ADOBE_TARGET_CLIENT_ID";
}
