/*
 * Answers whether the device's API level, Build.VERSION.SDK_INT, is at or above a given level.
 * Each isAtLeastSdkN method passes one Build.VERSION_CODES constant to isAtLeast. Each Alt and
 * Alt2 variant tests the same constant as its base method, so the two always agree. The
 * isSupportedOnAllSdks methods return true without any check. VERSION_CODES fields are
 * compile-time constants that the compiler inlines, so naming a newer code such as P needs no
 * lookup of that field at run time on an older device.
 */
package app.util2;

import android.os.Build;

public final class SdkLevels
{
    /**
     * The comparison is inclusive: on a device reporting 26, isAtLeast(26) is true and
     * isAtLeast(27) is false.
     */
    public static final boolean isAtLeast(int sdk)
    {
        return (Build.VERSION.SDK_INT >= sdk);
    }

    /**
     * True only when SDK_INT equals the CUR_DEVELOPMENT code itself. Any device reporting a
     * numbered release level gets false.
     */
    public static boolean isDevelopmentSdk()
    {
        return (Build.VERSION.SDK_INT == Build.VERSION_CODES.CUR_DEVELOPMENT);
    }

    /**
     * Returns a constant true, with no version check, so every device gets the same answer.
     */
    public static boolean isSupportedOnAllSdks()
    {
        return true;
    }

    /**
     * Like isSupportedOnAllSdks and isSupportedOnAllSdksAlt2, this returns true unconditionally.
     */
    public static boolean isSupportedOnAllSdksAlt()
    {
        return true;
    }

    public static boolean isSupportedOnAllSdksAlt2()
    {
        return true;
    }

    /**
     * BASE is the first API level, so any device that reports SDK_INT passes this check.
     */
    public static boolean isAtLeastSdk1()
    {
        return isAtLeast(Build.VERSION_CODES.BASE);
    }

    public static boolean isAtLeastSdk2()
    {
        return isAtLeast(Build.VERSION_CODES.BASE_1_1);
    }

    public static boolean isAtLeastSdk3()
    {
        return isAtLeast(Build.VERSION_CODES.CUPCAKE);
    }

    /**
     * Tests the same CUPCAKE constant as isAtLeastSdk3, so both always return the same value.
     */
    public static boolean isAtLeastSdk3Alt()
    {
        return isAtLeast(Build.VERSION_CODES.CUPCAKE);
    }

    public static boolean isAtLeastSdk4()
    {
        return isAtLeast(Build.VERSION_CODES.DONUT);
    }

    public static boolean isAtLeastSdk4Alt()
    {
        return isAtLeast(Build.VERSION_CODES.DONUT);
    }

    public static boolean isAtLeastSdk5()
    {
        return isAtLeast(Build.VERSION_CODES.ECLAIR);
    }

    /**
     * Tests the same ECLAIR constant as isAtLeastSdk5, so both always agree.
     */
    public static boolean isAtLeastSdk5Alt2()
    {
        return isAtLeast(Build.VERSION_CODES.ECLAIR);
    }

    public static boolean isAtLeastSdk6()
    {
        return isAtLeast(Build.VERSION_CODES.ECLAIR_0_1);
    }

    public static boolean isAtLeastSdk7()
    {
        return isAtLeast(Build.VERSION_CODES.ECLAIR_MR1);
    }

    public static boolean isAtLeastSdk8()
    {
        return isAtLeast(Build.VERSION_CODES.FROYO);
    }

    public static boolean isAtLeastSdk8Alt()
    {
        return isAtLeast(Build.VERSION_CODES.FROYO);
    }

    public static boolean isAtLeastSdk9()
    {
        return isAtLeast(Build.VERSION_CODES.GINGERBREAD);
    }

    public static boolean isAtLeastSdk9Alt()
    {
        return isAtLeast(Build.VERSION_CODES.GINGERBREAD);
    }

    public static boolean isAtLeastSdk10()
    {
        return isAtLeast(Build.VERSION_CODES.GINGERBREAD_MR1);
    }

    public static boolean isAtLeastSdk10Alt()
    {
        return isAtLeast(Build.VERSION_CODES.GINGERBREAD_MR1);
    }

    public static boolean isAtLeastSdk11()
    {
        return isAtLeast(Build.VERSION_CODES.HONEYCOMB);
    }

    public static boolean isAtLeastSdk11Alt()
    {
        return isAtLeast(Build.VERSION_CODES.HONEYCOMB);
    }

    public static boolean isAtLeastSdk12()
    {
        return isAtLeast(Build.VERSION_CODES.HONEYCOMB_MR1);
    }

    public static boolean isAtLeastSdk12Alt()
    {
        return isAtLeast(Build.VERSION_CODES.HONEYCOMB_MR1);
    }

    public static boolean isAtLeastSdk13()
    {
        return isAtLeast(Build.VERSION_CODES.HONEYCOMB_MR2);
    }

    public static boolean isAtLeastSdk13Alt()
    {
        return isAtLeast(Build.VERSION_CODES.HONEYCOMB_MR2);
    }

    public static boolean isAtLeastSdk14()
    {
        return isAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH);
    }

    public static boolean isAtLeastSdk14Alt()
    {
        return isAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH);
    }

    public static boolean isAtLeastSdk15()
    {
        return isAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1);
    }

    public static boolean isAtLeastSdk15Alt()
    {
        return isAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1);
    }

    public static boolean isAtLeastSdk16()
    {
        return isAtLeast(Build.VERSION_CODES.JELLY_BEAN);
    }

    public static boolean isAtLeastSdk16Alt()
    {
        return isAtLeast(Build.VERSION_CODES.JELLY_BEAN);
    }

    public static boolean isAtLeastSdk17()
    {
        return isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1);
    }

    public static boolean isAtLeastSdk17Alt()
    {
        return isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR1);
    }

    public static boolean isAtLeastSdk18()
    {
        return isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR2);
    }

    public static boolean isAtLeastSdk18Alt()
    {
        return isAtLeast(Build.VERSION_CODES.JELLY_BEAN_MR2);
    }

    public static boolean isAtLeastSdk19()
    {
        return isAtLeast(Build.VERSION_CODES.KITKAT);
    }

    public static boolean isAtLeastSdk19Alt()
    {
        return isAtLeast(Build.VERSION_CODES.KITKAT);
    }

    /**
     * LOLLIPOP is level 21. A device on KITKAT (19) gets false here but true from isAtLeastSdk19.
     */
    public static boolean isAtLeastSdk21()
    {
        return isAtLeast(Build.VERSION_CODES.LOLLIPOP);
    }

    public static boolean isAtLeastSdk22()
    {
        return isAtLeast(Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    /**
     * M is level 23. The two variants below test that same constant and always agree with this
     * method.
     */
    public static boolean isAtLeastSdk23()
    {
        return isAtLeast(Build.VERSION_CODES.M);
    }

    public static boolean isAtLeastSdk23Alt()
    {
        return isAtLeast(Build.VERSION_CODES.M);
    }

    public static boolean isAtLeastSdk23Alt2()
    {
        return isAtLeast(Build.VERSION_CODES.M);
    }

    public static boolean isAtLeastSdk24()
    {
        return isAtLeast(Build.VERSION_CODES.N);
    }

    public static boolean isAtLeastSdk24Alt()
    {
        return isAtLeast(Build.VERSION_CODES.N);
    }

    public static boolean isAtLeastSdk24Alt2()
    {
        return isAtLeast(Build.VERSION_CODES.N);
    }

    public static boolean isAtLeastSdk25()
    {
        return isAtLeast(Build.VERSION_CODES.N_MR1);
    }

    public static boolean isAtLeastSdk25Alt()
    {
        return isAtLeast(Build.VERSION_CODES.N_MR1);
    }

    /**
     * Example: a device reporting O_MR1 (27) gets true here and from isAtLeastSdk27, but false
     * from isAtLeastSdk28.
     */
    public static boolean isAtLeastSdk26()
    {
        return isAtLeast(Build.VERSION_CODES.O);
    }

    public static boolean isAtLeastSdk26Alt()
    {
        return isAtLeast(Build.VERSION_CODES.O);
    }

    public static boolean isAtLeastSdk26Alt2()
    {
        return isAtLeast(Build.VERSION_CODES.O);
    }

    public static boolean isAtLeastSdk27()
    {
        return isAtLeast(Build.VERSION_CODES.O_MR1);
    }

    public static boolean isAtLeastSdk27Alt()
    {
        return isAtLeast(Build.VERSION_CODES.O_MR1);
    }

    public static boolean isAtLeastSdk28()
    {
        return isAtLeast(Build.VERSION_CODES.P);
    }

    public static boolean isAtLeastSdk28Alt()
    {
        return isAtLeast(Build.VERSION_CODES.P);
    }

    /**
     * Tests the same P constant as isAtLeastSdk28 and isAtLeastSdk28Alt, so all three return one
     * result on any device.
     */
    public static boolean isAtLeastSdk28Alt2()
    {
        return isAtLeast(Build.VERSION_CODES.P);
    }
}
