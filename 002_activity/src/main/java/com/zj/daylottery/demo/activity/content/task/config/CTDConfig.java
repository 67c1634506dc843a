/*
 * Immutable set of display settings (size, style, three colour ints and a map from float keys to
 * image URL strings), filled in through the nested Builder and copied field by field by the
 * private constructor. The static def instance is built as style 1, 140 by 140, with white text
 * and a black foreground over a white background, and no image map. Builder setters return the
 * builder so calls chain; fields never set stay at Java's default 0 or null.
 */
package com.zj.daylottery.demo.activity.content.task.config;

import android.graphics.Color;

import java.io.Serializable;
import java.util.Map;

public class CTDConfig implements Serializable {

    public static final CTDConfig def = new CTDConfig.Builder()
            .setStyle(1)
            .setWidth(140) //宽
            .setHeight(140) //高
            .setTextColor(Color.WHITE)  //文本的颜色
            .setForegroundColor(Color.BLACK)
            .setBackgroundColor(Color.WHITE) //背景的颜色
            .build();

    public final int width;
    public final int height;
    public final int style;
    public final int textColor;
    public final int foregroundColor;
    public final int backgroundColor;
    public final Map<Float, String> imageUrl;

    private CTDConfig(Builder builder) {
        width = builder.width;
        height = builder.height;
        style = builder.style;
        textColor = builder.textColor;
        foregroundColor = builder.foregroundColor;
        backgroundColor = builder.backgroundColor;
        // The map reference is stored as given, so later changes to the map passed to setImageUrl
        // show through this object.
        imageUrl = builder.imageUrl;
    }

    public static class Builder {
        public int width;
        public int height;
        public int style;
        public int textColor;
        public int foregroundColor;
        public int backgroundColor;
        public Map<Float, String> imageUrl;

        /**
         * Each call yields a new config from the builder's current values, and the builder stays
         * usable for further changes.
         */
        public CTDConfig build() {
            return new CTDConfig(this);
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setForegroundColor(int foregroundColor) {
            this.foregroundColor = foregroundColor;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setImageUrl(Map<Float, String> imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }
    }

}
