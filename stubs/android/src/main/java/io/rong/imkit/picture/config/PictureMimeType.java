// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): media types of its picture picker, handed on to PictureSelector's.
package io.rong.imkit.picture.config;

public class PictureMimeType {
    public static boolean eqVideo(String mimeType) {
        return com.luck.picture.lib.config.PictureMimeType.isHasVideo(mimeType);
    }

    public static int ofVideo() {
        return com.luck.picture.lib.config.PictureMimeType.ofVideo();
    }
}
