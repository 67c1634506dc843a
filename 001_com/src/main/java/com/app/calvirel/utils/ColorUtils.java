/*
 * Makes and mixes Android color ints: it parses strings with a white fallback, interpolates two
 * colors channel by channel, and generates random colors. Random colors are built as text ('#', an
 * optional prefix, then six digits from randomHexDigit) and then parsed by Color.parseColor. Every
 * random choice goes through randomInt.
 */
package com.app.calvirel.utils;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.Random;

public class ColorUtils {

    /**
     * A null string is replaced by a random #rrggbb string, and any string parseColor rejects,
     * such as "#12", falls through to Color.WHITE.
     */
    public static int parseColorOrRandom(String colorString) {
        int color;
        try {
            if (colorString != null) {
                color = Color.parseColor(colorString);
            } else {
                color = Color.parseColor(randomHexColor());
            }

        } catch (Exception e) {
            e.printStackTrace();
            color = Color.WHITE;

        }
        return color;
    }

    /**
     * 支持alpha通道的渐变色
     *
     * @param unit   0-1
     */
    public static int blendColors(float unit, int color0, int color1) {
        int a0 = Color.alpha(color0);
        int r0 = Color.red(color0);
        int b0 = Color.blue(color0);
        int g0 = Color.green(color0);

        int a1 = Color.alpha(color1);
        int r1 = Color.red(color1);
        int b1 = Color.blue(color1);
        int g1 = Color.green(color1);

        // Each channel moves from color0 toward color1 by unit and is truncated toward zero: unit
        // 0 keeps color0, unit 1 gives color1, and unit 0.5 from a channel of 0 to 255 gives 127.
        int a = (int) (a0 + (a1 - a0) * unit);
        int r = (int) (r0 + (r1 - r0) * unit);
        int g = (int) (g0 + (g1 - g0) * unit);
        int b = (int) (b0 + (b1 - b0) * unit);

        return Color.argb(a, r, g, b);
    }


    /**
     * 随机青绿色（红色分量为0）
     */
    public static int randomGreenColor() {
        int r = randomInt(254);
        int g;
        if (r <= 200 && r >= 50) {
            g = 200 + randomInt(54);
        } else {
            g = 150 + randomInt(54);
        }
        int b = 0;
        // The arguments are red, green, blue, so red is always 0, green gets r (0 to 253) and blue
        // gets g: 200 to 253 when r is 50 to 200, otherwise 150 to 203.
        return Color.rgb(b, r, g);
    }


    /**
     * Random generate a color string, it just like the form of #ff99cc.
     *
     * @return the color string has the form of '#ffffff'
     */
    public static String randomHexColor() {

        return buildHexColor(0);
    }

    public static String buildHexColor(int prefix) {
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append("#");
        // A nonzero prefix is written in decimal, with a leading zero below 10, and parseColor
        // reads it as the hex alpha byte: prefix 5 gives #05 plus six digits, while prefix 0 gives
        // a plain #rrggbb.
        if (prefix != 0) {
            if (prefix < 10) {
                sBuffer.append("0");
            }
            sBuffer.append(prefix);
        }
        // cycles 6 times to construct the hex format

        for (int i = 0; i < 6; i++) {
            String value = randomHexDigit();
            sBuffer.append(value);
        }

        return String.valueOf(sBuffer);
    }

    public static String buildHexColorWithPrefix(String prefix) {
        StringBuffer sBuffer = new StringBuffer();
        sBuffer.append("#");
        // The prefix is inserted as given, and parseColor accepts the result when the prefix is
        // empty or two hex digits, giving #rrggbb or #aarrggbb.
        if (!TextUtils.isEmpty(prefix)) {
            sBuffer.append(prefix);
        }
        // cycles 6 times to construct the hex format
        for (int i = 0; i < 6; i++) {
            String value = randomHexDigit();
            sBuffer.append(value);
        }
        return String.valueOf(sBuffer);
    }


    public static int randomColor() {
        return randomColorWithPrefix(0);
    }

    public static int randomColorWithPrefix(int prefix) {
        return Color.parseColor(buildHexColor(prefix));
    }

    public static int randomColorWithStringPrefix(String prefix) {
        return Color.parseColor(buildHexColorWithPrefix(prefix));
    }

    public static int randomLightColor() {
        // Red and green fall in 200 to 253 and blue in 200 to 243, so the results are pale.
        int r = 200 + randomInt(54);
        int g = 200 + randomInt(54);
        int b = 200 + randomInt(44);
        return Color.rgb(r, g, b);
    }

    /**
     * Random generate an integer, which ranges from 0 (inclusive) to max (exclusive).
     *
     * @param max the max values
     * @return a randomized int value
     */
    public static int randomInt(int max) {
        // A new Random is created on each call, and nextInt throws IllegalArgumentException when
        // max is zero or negative.
        Random random = new Random();
        return random.nextInt(max);
    }

    public static String randomHexDigit() {
        int random = randomInt(16);
        String value = "";
        // Values 10 to 15 become lowercase a to f, and 0 to 9 take the default branch as their
        // decimal digit.
        switch (random) {
            case 15:
                value = "f";
                break;
            case 14:
                value = "e";
                break;
            case 13:
                value = "d";
                break;
            case 12:
                value = "c";
                break;
            case 11:
                value = "b";
                break;
            case 10:
                value = "a";
                break;
            default:
                value = String.valueOf(random);
                break;
        }
        return value;
    }
}
