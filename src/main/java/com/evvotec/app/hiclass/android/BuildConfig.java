package com.evvotec.app.hiclass.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.evvotec.app.hiclass.android";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1019016;

  public static final String VERSION_NAME = "1.19.16";

  public static final String IMAGE_A_DOMAIN = "https://file.edu-service.example";
}
