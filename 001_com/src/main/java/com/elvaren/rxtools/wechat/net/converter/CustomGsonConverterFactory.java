package com.elvaren.rxtools.wechat.net.converter;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson for WeChat's answers (they come as text/plain, which Gson reads all the same).
 */
public final class CustomGsonConverterFactory {

    private CustomGsonConverterFactory() {
    }

    public static Converter.Factory create() {
        return GsonConverterFactory.create();
    }
}
