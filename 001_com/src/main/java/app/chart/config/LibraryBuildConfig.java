/*
 * Compile-time constants for a release, non-debug build of the charting library: its package name,
 * build type, empty flavor and version.
 */
package app.chart.config;

public final class LibraryBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.github.mikephil.charting";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "3.0.2";
}
