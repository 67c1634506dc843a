/*
 * Reads the whole response body as UTF-8 text and parses it with fastjson into the type Retrofit
 * requested. It logs the raw text, the type and the parsed result under the tag "test".
 */
package network;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import retrofit2.Converter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    public final Type type;

    public JsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        BufferedSource source = Okio.buffer(value.source());
        String json = source.readUtf8();
        Log.i("test","value: "+json.toString());
        Log.i("test","type: "+type);
        source.close();
        // This log line parses the JSON once, and the return statement parses it a second time.
        Log.i("test","JSON: "+JSON.parseObject(json, type));
        return JSON.parseObject(json, type);
    }
}
