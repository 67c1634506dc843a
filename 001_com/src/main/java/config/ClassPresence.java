/*
 * Detects, when the class loads, which optional libraries are on the classpath and caches each
 * answer in a constant flag.
 */
package config;

/**
 * 描述：依赖类是否存在
 */
public class ClassPresence {
    /**
     * Class.forName with one argument also initializes a class it finds. Only
     * ClassNotFoundException maps to false; linkage errors are Errors and propagate.
     */
    public static boolean isClassPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException ignored) {
            return false;
        }
    }

    public static final boolean hasAutoLayout = isClassPresent("com.zhy.autolayout.AutoLayoutInfo");
    public static final boolean hasSnackbar = isClassPresent("com.google.android.material.snackbar.Snackbar");
    public static final boolean hasGlide = isClassPresent("com.bumptech.glide.Glide");
    public static final boolean hasEventBus = isClassPresent("org.greenrobot.eventbus.EventBus");

}
