// Stand-in for the ad aggregation SDK (admob_lib), which isn't served: the ad server's configs come encrypted, and that server and its key aren't here. The stand-in's answers (network/HttpClient) come in the clear: they pass as they are.
package com.ads.admob_lib.utils;

public class ResponseDecoder {
    public static String decode(String data) {
        return data;
    }
}
