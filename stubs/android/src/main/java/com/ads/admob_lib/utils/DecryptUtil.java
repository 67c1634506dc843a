// Stand-in for the ad aggregation SDK (admob_lib), which isn't served: the ad server's configs come encrypted, and that server and its key aren't here: nothing can be decoded (null).
package com.ads.admob_lib.utils;

public class DecryptUtil {
    public static String decrypt(String data) {
        return null;
    }
}
