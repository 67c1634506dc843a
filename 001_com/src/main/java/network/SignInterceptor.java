/*
 * OkHttp interceptor that calls RequestMonitor.onRequest for each request and adds common headers
 * to GET and POST requests: version, userAgent, deviceId, sysType, a millisecond timestamp, a
 * per-request nonce and, when a session token exists, token. GET requests keep their URL. POST
 * form bodies are rewritten as JSON, with a recomputed sign field when the form had one. Other
 * POST bodies are sent unchanged with an extra Authorization header. Requests using any other
 * method pass through with no changes.
 */
package network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.huataolife.UserSessionManager;
import com.app.huataolife.app.BaseApplication;
import com.app.huataolife.pojo.ht.UserInfo;
import com.app.huataolife.utils.AppUtils2;
import com.app.huataolife.utils.Constants;
import com.app.huataolife.utils.RequestMonitor;

import crypto.CipherUtils;
import crypto.HashUtils;
import crypto.SignUtils;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInterceptor implements Interceptor {
    /**
     * Header name used only on non-form POST requests.
     */
    public static String AUTH_HEADER_NAME = "Authorization";

    /**
     * One shared SecureRandom supplies every random part of the nonce.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    @Override
    public Response intercept(Chain chain) throws IOException {
        //获取request
        Request request = chain.request();
        // The same timestamp string goes into both the header and the nonce input, so the two
        // match within each request.
        String timestamp = "" + System.currentTimeMillis();
        RequestMonitor.onRequest();
        if (request.method().equals("GET")) {
            //重新构建HttpUrl
            HttpUrl newFullUrl = request.url().newBuilder().build();
            // If building the headers throws, the original request proceeds without any added
            // headers.
            try {
                String nonce = generateNonce(timestamp);
                Request.Builder builder = request.newBuilder()
                        .addHeader("version", Constants.DeviceKeys.VERSION)

                        .addHeader("userAgent", Constants.DeviceKeys.USER_AGENT)
                        .addHeader("deviceId", Constants.DeviceKeys.DEVICE_ID)
                        .addHeader("sysType", "1")
                        .addHeader("timestamp", timestamp)
                        .addHeader("nonce", nonce);
                //重新构建request
                if (!TextUtils.isEmpty(UserSessionManager.getToken())) {
                    builder.addHeader("token", UserSessionManager.getToken());
                }
                request = builder
                        .url(newFullUrl) //设置新的URl
                        .build();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (request.method().equals("POST")) {
            // The builder copies the original request, so the new headers are added alongside any
            // headers it already had.
            Request.Builder builder = request.newBuilder();
            String nonce = generateNonce(timestamp);


            if (request.body() instanceof FormBody) {
                try {
                    JSONObject mJsonData = buildFormJson(request);
                    // If converting or rebuilding throws, the original form request is sent with
                    // no added headers.
                    request = buildJsonBody(request, timestamp, builder, nonce, mJsonData.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Non-form bodies are kept as they are. Authorization comes from the stored user
                // info and is an empty string when no user is stored.
                addCommonHeaders(timestamp, nonce, builder);
                String token = getToken();
                builder.addHeader(AUTH_HEADER_NAME, token);
                request = builder.post(request.body()).build();

            }


        }
        return chain.proceed(request);

    }

    /**
     * Example: randomInt(0, 1000) takes nextInt(1000), which gives 0 to 999; modulo 1001 leaves it
     * unchanged and adding 0 keeps it, so the result is 0 to 999 as text.
     */
    public String randomInt(int iMin, int iMax) {
        return String.valueOf(NONCE_RANDOM.nextInt(iMax) % (iMax - iMin + 1) + iMin);
    }

    /**
     * The body is replaced with JSON and the common headers are added only when json is non-empty;
     * otherwise the request is returned untouched. A JSONObject's text is never empty, because
     * even an empty object prints as "{}".
     */
    public final Request buildJsonBody(Request request, String timestamp, Request.Builder builder, String nonce, String json) {
        if (!TextUtils.isEmpty(json)) {
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), json);
            addCommonHeaders(timestamp, nonce, builder);
            request = builder.post(body).build();
        }
        return request;
    }

    /**
     * The token header is added only when UserSessionManager returns a non-empty token.
     */
    public final void addCommonHeaders(String timestamp, String nonce, Request.Builder builder) {
        builder.addHeader("version", Constants.DeviceKeys.VERSION)
                .addHeader("userAgent", Constants.DeviceKeys.USER_AGENT)
                .addHeader("deviceId", Constants.DeviceKeys.DEVICE_ID)
                .addHeader("sysType", "1")
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce);
        if (!TextUtils.isEmpty(UserSessionManager.getToken())) {
            builder.addHeader("token", UserSessionManager.getToken());
        }
    }

    public static String encryptText(String text, String secreteKey) {
        String result = "";
        String enDataKey = HashUtils.hash(text + secreteKey, "UTF-8");
        String aesKey = "";
        if (!TextUtils.isEmpty(aesKey)
                && !TextUtils.isEmpty(enDataKey)
                && enDataKey.length() >= 16) {
            String ivKey = enDataKey.substring(0, 16);
            String enData = CipherUtils.getInstance().encrypt(aesKey, ivKey);
            if (enData != null) {
                result = enData;
            }
        }
        return result;
    }

    /**
     * Reads the token from the stored UserInfo and returns an empty string when no user is stored;
     * this source is separate from the one behind the "token" header.
     */
    public static String getToken() {
        BaseApplication application = BaseApplication.Companion.getInstance();
        UserInfo info = UserSessionManager.getUserInfo(application);
        if (info != null) {
            return info.getToken();
        }
        return "";
    }

    /**
     * The hash input is the timestamp, a number from 0 to 999, and two random 64-bit values in
     * hex. A null hash result becomes an empty string.
     */
    public final String generateNonce(String timestamp) {
        String nonce = HashUtils.hash(timestamp + randomInt(0, 1000)
                + Long.toHexString(NONCE_RANDOM.nextLong())
                + Long.toHexString(NONCE_RANDOM.nextLong()), "UTF-8");
        if (nonce == null) {
            nonce = "";
        }
        return nonce;
    }

    @NonNull
    public final JSONObject buildFormJson(Request request) {
        // The request body must be a FormBody, or this cast throws; intercept checks this before
        // calling.
        FormBody formBody = (FormBody) request.body();
        JSONObject mJsonData = new JSONObject();
        try {
            boolean hasSign = false;
            // Each field is copied under its encoded name with its value decoded by AppUtils2. A
            // repeated name keeps its last value, because put replaces the earlier one.
            for (int i = 0; i < formBody.size(); i++) {
                if ("sign".equals(formBody.encodedName(i))) {
                    hasSign = true;
                }
                mJsonData.put(formBody.encodedName(i),
                        AppUtils2.decodeValue(formBody.encodedValue(i)));
            }
            // When the form had a sign field, its value is replaced by SignUtils.buildSign over
            // all other fields in name order, via the TreeMap. Example: fields b=2, sign=x, a=1
            // are signed as {a=1, b=2}.
            if (hasSign) {
                Map<Object, Object> mapObj = new TreeMap<>();
                for (int i = 0; i < formBody.size(); i++) {
                    if (!"sign".equals(formBody.encodedName(i))) {
                        mapObj.put(formBody.encodedName(i), AppUtils2.decodeValue(formBody.encodedValue(i)));
                    }
                }
                String sign = SignUtils.buildSign(mapObj);
                mJsonData.put("sign", sign);
            }

        } catch (JSONException e) {
            // On a JSONException, the object is returned with whatever fields were added before
            // the failure.
            e.printStackTrace();
        }
        return mJsonData;
    }

    @NonNull
    public final String queryParamsToJson(Request request) {
        String requestJson = "";
        try {
            JSONObject jo = new JSONObject();
            Map<String, String> mapData = AppUtils2.getUrlParams(request.url().url().toString());
            Set<Map.Entry<String, String>> entries = mapData.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                jo.put(entry.getKey().toString(), entry.getValue().toString());
            }
            requestJson = jo.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return requestJson;
    }
}
