/*
 * Generates one texture on the current context, sets its filtering and clamp-to-edge wrapping, and
 * for a 2D texture allocates width x height RGBA storage. An external texture gets no storage here
 * because its image is supplied from outside. upload replaces the pixels of existing storage.
 * release deletes the texture once and zeroes the id.
 */
package app.media.gl;

import android.graphics.Bitmap;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;

/**
 * A GL texture of a fixed size on the current GL context: a 2D texture with RGBA storage, or an
 * external (OES) one that a SurfaceTexture fills.
 */
public class GlTexture {
    public final int width;
    public final int height;
    public final int target;
    /**
     * A column-major 4x4 matrix, identity at first; getTransformMatrix returns this same array so
     * callers can fill it in place.
     */
    public final float[] transformMatrix = new float[16];
    public int id;

    public GlTexture(final int width, final int height, final boolean external) {
        this(width, height, external, false);
    }

    /**
     * @param linear linear filtering, else nearest
     */
    public GlTexture(final int width, final int height, final boolean external, final boolean linear) {
        this.width = width;
        this.height = height;
        target = external ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : GLES20.GL_TEXTURE_2D;
        Matrix.setIdentityM(transformMatrix, 0);
        final int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        id = ids[0];
        GLES20.glBindTexture(target, id);
        final int filter = linear ? GLES20.GL_LINEAR : GLES20.GL_NEAREST;
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, filter);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, filter);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        if (!external) {
            // Null data allocates storage without filling it; at 4 bytes per pixel, 1280x720 takes
            // 3,686,400 bytes.
            GLES20.glTexImage2D(target, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        }
        // Binding 0 means later calls on this target don't change this texture by accident.
        GLES20.glBindTexture(target, 0);
    }

    public int getId() {
        return id;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float[] getTransformMatrix() {
        return transformMatrix;
    }

    public void bind() {
        GLES20.glBindTexture(target, id);
    }

    public void unbind() {
        GLES20.glBindTexture(target, 0);
    }

    /**
     * Copies the bitmap into the texture; it must have the texture's size.
     */
    public void upload(final Bitmap bitmap) {
        bind();
        // Sub-image upload writes into the storage allocated at construction without resizing it.
        GLUtils.texSubImage2D(target, 0, 0, 0, bitmap);
        unbind();
    }

    public void release() {
        // An id of 0 marks the texture released, so a second release does nothing.
        if (id != 0) {
            GLES20.glDeleteTextures(1, new int[] {id}, 0);
            id = 0;
        }
    }
}
