/*
 * Signs request parameters by hashing them joined as key=value text.
 */
package crypto;

import java.util.Map;

/**
 * 描述：请求参数签名：按参数顺序拼成 key=value&key=value 后取摘要
 */
public class SignUtils {

    public static String buildSign(Map<Object, Object> params) {
        StringBuilder text = new StringBuilder();
        // Order follows the map's iteration, so a=1 then b=2 gives a=1&b=2; an unordered map can
        // change the signature.
        for (Map.Entry<Object, Object> entry : params.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return HashUtils.hash(text.toString(), "UTF-8");
    }
}
