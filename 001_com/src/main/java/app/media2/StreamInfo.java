/*
 * Carries a RongCloud RTC input stream together with a tag, a label and four integers: mode,
 * level, index and size. All fields are public and are also exposed through getters and setters.
 * When a constructor leaves a field out, the defaults are mode 0, level 3, index 0 and size 0. The
 * one-argument constructor sets only the tag and leaves both stream and label null.
 */
package app.media2;

import androidx.annotation.NonNull;

import cn.rongcloud.rtc.api.stream.RCRTCInputStream;

public class StreamInfo {

    public RCRTCInputStream stream;
    public String tag;
    public int mode = 0;
    public String label;
    public int level = 3;
    public int index = 0;
    public int size;

    public StreamInfo(String tag) {
        this.tag = tag;
    }

    public RCRTCInputStream getStream() {
        return stream;
    }

    public int getIndex() {
        return index;
    }

    public int getMode() {
        return mode;
    }

    public int getSize() {
        return size;
    }

    public String getLabel() {
        return label;
    }

    public int getLevel() {
        return level;
    }

    public StreamInfo(String tag, String label, RCRTCInputStream stream) {
        this.label = label;
        this.tag = tag;
        this.stream = stream;
    }

    public String getTag() {
        return tag;
    }

    public void setStream(@NonNull RCRTCInputStream stream) {
        this.stream = stream;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The only constructor that sets size and index; mode and level keep their defaults of 0 and
     * 3.
     */
    public StreamInfo(String tag, String label, int size, RCRTCInputStream stream, int index) {
        this.label = label;
        this.tag = tag;
        this.size = size;
        this.stream = stream;
        this.index = index;
    }
}
