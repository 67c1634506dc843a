package app.media;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * Looks up the device's codecs.
 */
public final class CodecUtil {

    private CodecUtil() {
    }

    /**
     * The first encoder that takes the MIME type, or null when the device has none.
     */
    public static MediaCodecInfo findEncoder(String mimeType) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) continue;
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) return info;
            }
        }
        return null;
    }
}
