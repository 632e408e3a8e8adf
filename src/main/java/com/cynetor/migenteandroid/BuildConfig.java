package com.cynetor.migenteandroid;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  // Fields from build type: release
  public static final String APPLICATION_ID = "com.cynetor.migenteandroid";
  public static final String BUILD_TYPE = "release";
  // Fields from default config
  public static final int VERSION_CODE = 50;
  public static final String VERSION_NAME = "1.5";
}
