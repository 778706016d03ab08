package ru.wb.quatalio;

/**
 * Automatically generated file. Do not modify!
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.wb.quatalio";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2118;
  public static final String VERSION_NAME = "5.0.3";
}
