/*
 * Renders text as a QR code bitmap. Every convenience method ends in the four-argument
 * createQrCode, which encodes the content with ZXing into a bit matrix, copies each cell into an
 * ARGB pixel array as black or white, and draws an optional logo scaled into a centred square.
 * Empty content, a non-positive size or an encoding failure gives null instead of an exception.
 */
package com.app.huataolife.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes as bitmaps (ZXing), optionally with a logo in the middle. Empty content gives null.
 */
public final class QrCodeUtils {

    private QrCodeUtils() {
    }

    public static Bitmap createQrCode(String content, int size) {
        return createQrCode(content, size, size, null);
    }

    public static Bitmap createQrCode(String content, int size, Bitmap logo) {
        return createQrCode(content, size, size, logo);
    }

    public static Bitmap createQrCodeWithLogo(String content, int size, Bitmap logo) {
        return createQrCode(content, size, size, logo);
    }

    /** A 500-pixel code with the logo. */
    public static Bitmap encode(String content, Bitmap logo) {
        return createQrCode(content, 500, 500, logo);
    }

    public static Bitmap createQrCode(String content, int width, int height, Bitmap logo) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // The quiet zone round the code is one module wide.
        hints.put(EncodeHintType.MARGIN, 1);
        // the logo hides part of the code: the highest error correction keeps it readable
        hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
        BitMatrix matrix;
        try {
            // Encoding at the requested width and height makes the matrix the same size as the
            // bitmap, so the loop below reads it one to one.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        // Row-major: the pixel for (x, y) sits at y * width + x, which matches setPixels with a
        // stride of width.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // The logo is scaled into a centred square one fifth of the shorter side. A 500×500
            // code gets a 100-pixel logo from (200, 200) to (300, 300).
            int side = Math.min(width, height) / 5;
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + side, top + side), null);
        }
        return bitmap;
    }
}
