package network;

import eh.e_2;
import eh.q_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class JsonConverterFactory extends e_2.a_2 {
    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    public JsonConverterFactory() {

    }

    @Override
    public e_2<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, q_2 retrofit) {
        return new JsonResponseBodyConverter<>(type);
    }

    @Override
    public e_2<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, q_2 retrofit) {
        return new JsonRequestBodyConverter<>();
    }
}
