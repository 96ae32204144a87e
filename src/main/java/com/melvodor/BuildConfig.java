package com.melvodor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public final static boolean DEBUG = false;
    public final static String APPLICATION_ID = "com.melvodor";
    public final static String BUILD_TYPE = "release";
    public final static String FLAVOR = "developProduction";
    public final static int VERSION_CODE = 49;
    public final static String VERSION_NAME = "5.7";
    public final static String FLAVOR_pro = "production";
    public final static String FLAVOR_test = "develop";
}
