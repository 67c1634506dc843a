// Stand-in for RongCloud's IM SDK (it needs native code and RongCloud's servers): an image message (the image stays a local file here).
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag("RC:ImgMsg")
public class ImageMessage extends MessageContent {
    private final Uri thumbUri;
    private final Uri localUri;
    private final boolean full;

    private ImageMessage(Uri thumbUri, Uri localUri, boolean full) {
        this.thumbUri = thumbUri;
        this.localUri = localUri;
        this.full = full;
    }

    public ImageMessage(byte[] data) {
        JSONObject json;
        try {
            json = new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        thumbUri = Uri.parse(json.optString("thumbUri"));
        localUri = Uri.parse(json.optString("localUri"));
        full = json.optBoolean("full");
    }

    public static ImageMessage obtain(Uri thumbUri, Uri localUri, boolean isFull) {
        return new ImageMessage(thumbUri, localUri, isFull);
    }

    public Uri getLocalUri() {
        return localUri;
    }

    @Override
    public byte[] encode() {
        try {
            // Writes both URIs as text, so the receiver gets the sender's local path, where the
            // SDK's ImageMessage sends an uploaded image's remote URI.
            return new JSONObject().put("thumbUri", String.valueOf(thumbUri)).put("localUri", String.valueOf(localUri))
                    .put("full", full).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
