/*
 * MD5 digest of text in the given charset, returned as hex.
 */
package crypto;

import java.security.MessageDigest;

/**
 * 描述：MD5 摘要，结果为 32 位小写十六进制
 */
public class HashUtils {

    /**
     * @return 摘要；字符集不支持等出错时为 null
     */
    public static String hash(String text, String charset) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(charset));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking gives the byte as 0 to 255, so -1 prints as ff; two digits a byte for 16
                // bytes make 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
