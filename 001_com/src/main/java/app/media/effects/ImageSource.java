package app.media.effects;

import androidx.annotation.NonNull;

import app.media.gl.GlTexture;

/**
 * A picture on GL textures that effects render from and into.
 */
public interface ImageSource {
    ImageSource setSize(int width, int height);

    float[] getTransform();

    int getTextureId();

    GlTexture getTexture();

    @NonNull
    int[] getTextureIds();

    ImageSource render(EffectRenderer renderer);

    int getWidth();

    int getHeight();

    void release();

    ImageSource reset();
}
