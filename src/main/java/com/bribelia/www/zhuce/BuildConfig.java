package com.bribelia.www.zhuce;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
    public static final String APPLICATION_ID = "com.bribelia.www.zhuce";
    public static final String BUILD_TYPE = "yixiang";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 9;
    public static final String VERSION_NAME = "1.6.9";
    // Fields from build type: yixiang
    public static final boolean LOG_DEBUG = false;
}
