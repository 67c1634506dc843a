/*
 * Encrypts text with AES and returns it as Base64; getInstance() hands out one shared instance.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 描述：AES 加密，密钥取前 16 字节，结果为 Base64
 */
public class CipherUtils {
    private static final CipherUtils INSTANCE = new CipherUtils();

    public static CipherUtils getInstance() {
        return INSTANCE;
    }

    /**
     * @return 密文；密钥不足 16 字节等出错时为 null
     */
    public String encrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Only the first 16 UTF-8 bytes of the key are used, so a 20-byte key encrypts the
            // same as its 16-byte prefix; bytes, not characters, are counted.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), 0, 16, "AES"));
            // NO_WRAP keeps the Base64 text on one line.
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
