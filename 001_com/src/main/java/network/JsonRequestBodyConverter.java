/*
 * Serializes any request object with fastjson into UTF-8 JSON bytes and sends them as an
 * application/json body.
 */
package network;

import com.alibaba.fastjson.JSON;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

   /**
    * Parsed once and shared by every conversion.
    */
   public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        return RequestBody.create(JSON_MEDIA_TYPE, JSON.toJSONBytes(value));
    }
}
