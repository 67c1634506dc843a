/*
 * Computes the SHA-1 fingerprint of the running app's first signing certificate and compares it
 * with an expected value. Both constructors compute the fingerprint at once through
 * computeSignature. That method reads the package signatures, parses the first one as an X.509
 * certificate, digests its encoded form and formats the digest with bytesToHex. check then
 * compares the trimmed actual and expected strings, and the expected value can be given to the
 * constructor or set later.
 */
package com.app.huataolife.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * 应用签名校验
 */

public class SignCheckUtil {
    /** 上下文	 */
    public Context context = null;
    /** 实际签名值	 */
    public String actualSign = null;
    /** 预期签名值	 */
    public String expectedSign = null;

    public SignCheckUtil(Context context) {
        this.context = context;
        this.actualSign = this.computeSignature();
    }

    public SignCheckUtil(Context context, String expectedSign) {
        this.context = context;
        this.expectedSign = expectedSign;
        this.actualSign = this.computeSignature();
    }

    public String getExpectedSign() {
        return expectedSign;
    }

    /**
     * Integer.toHexString sign-extends negative bytes, so only the last two characters are kept
     * and single digits are zero-padded; for example, bytes {10, -1} give "a" -> "0A" and
     * "ffffffff" -> "FF", joined as "0A:FF".
     */
    public final String bytesToHex(byte[] bytes)
    {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        String sTemp;
        for (int i = 0; i < bytes.length; i++)
        {
            sTemp = Integer.toHexString(bytes[i]);
            if (sTemp.length() == 1) sTemp = "0" + sTemp;
            sTemp = sTemp.substring(sTemp.length() - 2);
            sb.append(sTemp.toUpperCase());
            if (i < bytes.length-1) sb.append(':'); // 注释本行连接的16进制字符串无“：”做分隔符
        }
        return sb.toString();
    }

    /**
     * 检验
     * @return
     */
    public boolean check() {
        // With no expected value set, the check fails instead of comparing; trimming both sides
        // makes surrounding whitespace in either string irrelevant.
        if (this.expectedSign != null) {
            this.actualSign = this.actualSign.trim();
            this.expectedSign = this.expectedSign.trim();
            return this.actualSign.equals(this.expectedSign);
        } else return false;
    }

    /**
     * 获取签名值
     * @return
     */
    public final String computeSignature() {
        PackageManager pm = this.context.getPackageManager();
        String packageName = this.context.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Signature[] signatures = packageInfo.signatures;
        // Only the first entry of the signature array is fingerprinted.
        byte[] cert = signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String hexString = null;
        try {
            // SHA-1 yields 20 bytes, so the formatted fingerprint has 40 hex digits and 19 colons,
            // 59 characters in all.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(c.getEncoded());
            hexString = this.bytesToHex(publicKey);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return hexString;
    }

    public void setExpectedSign(String sign) {
        this.expectedSign = sign;
    }
}
