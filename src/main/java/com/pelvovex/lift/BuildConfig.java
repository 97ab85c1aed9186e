package com.pelvovex.lift;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelvovex.lift";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.0.8";
  public static final int VERSION_CODE = 308;
}
