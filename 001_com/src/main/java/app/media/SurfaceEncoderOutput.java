package app.media;

import android.view.Surface;

/**
 * An encoder that is fed through a Surface: what is drawn on it is encoded.
 */
public interface SurfaceEncoderOutput {
    Surface getInputSurface();
}
