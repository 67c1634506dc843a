/*
 * Image source backed by a front and a back texture of the same size. setSize allocates them, and
 * render exchanges them on alternate calls and passes this source to the renderer. The swapped
 * flag decides which texture getTexture, getTextureId and getTransform return. textureIds[0]
 * follows the front texture until release sets it to -1, and reset and the direct-draw methods
 * need the front texture to exist.
 */
package app.media.effects;

import android.util.Log;

import androidx.annotation.NonNull;

import app.media.gl.GlProgram;
import app.media.gl.GlTexture;

public class MediaSource implements ImageSource {

    public static final boolean DEBUG = false;	// FIXME 実働時はfalseにすること
    public static final String TAG = "MediaSource";

    public int width;
    public int height;
	public int[] textureIds = new int[1];;
    public GlTexture frontTexture, backTexture;
    public boolean swapped;

    public MediaSource() {
        super();
		setSize(1, 1);
    }

    public MediaSource(final int width, final int height) {
        super();
    	setSize(width, height);
    }

    /**
     * Both textures are rebuilt only when the size changes; a non-positive size releases them and
     * keeps the old width and height. swapped is cleared in every case.
     */
    @Override
    public ImageSource setSize(final int width, final int height) {
        if ((this.width != width) || (this.height != height)) {
            if (frontTexture != null) {
				frontTexture.release();
                frontTexture = null;
			}
            if (backTexture != null) {
				backTexture.release();
                backTexture = null;
			}
            if ((width > 0) && (height > 0)) {
                frontTexture = new GlTexture(width, height, false, false);
                backTexture = new GlTexture(width, height, false, false);
                this.width = width;
                this.height = height;
				textureIds[0] = frontTexture.getId();
            }
        }
        swapped = false;
        return this;
    }

    @Override
    public float[] getTransform() {
        return (swapped ? backTexture : frontTexture).getTransformMatrix();
    }

	@Override
	public int getTextureId() {
        return (swapped ? backTexture : frontTexture).getId();
    }

	@Override
	public GlTexture getTexture() {
        return (swapped ? backTexture : frontTexture);
    }

	@Override @NonNull
	public int[] getTextureIds() {
		return textureIds;
	}

	/**
	 * Example, starting with front A and back B: the first call leaves A in front and sets
	 * swapped, so getTexture gives B. The next call exchanges them, making B the front with
	 * swapped cleared.
	 */
	@Override
	public ImageSource render(final EffectRenderer renderer) {
		if (frontTexture != null) {
	        if (swapped) {
	            // フロントとバックのテクスチャを入れ替える
	            final GlTexture t = frontTexture;
	            frontTexture = backTexture;
	            backTexture = t;
				textureIds[0] = frontTexture.getId();
	        }
	        swapped = !swapped;
                renderer.process(this);
	    }
		return this;
	}

    /**
     * 直接GlProgramを呼び出して描画したい時の前処理
     */
	public MediaSource beginRender() {
        frontTexture.bind();
        return this;
    }

    /**
     * 直接GlProgramを呼び出して描画したい時の本処理
     * @param matrix 描画座標変換マトリックス
     */
    public MediaSource applyProgram(final GlProgram glProgram, final int texUnit, final float[] matrix) {
        frontTexture.bind();
        try {
            glProgram.apply(texUnit, matrix, 0);
        } catch (final RuntimeException e) {
			Log.w(TAG, e);
        } finally {
            frontTexture.unbind();
        }
        reset();
        return this;
    }

    /**
     * 直接GlProgramを呼び出して描画したい時の後処理
     */
    public MediaSource endRender() {
        frontTexture.unbind();
    	reset();
    	return this;
    }

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public void release() {
		textureIds[0] =  -1;
		if (frontTexture != null) {
			frontTexture.release();
			frontTexture = null;
		}
		if (backTexture != null) {
			backTexture.release();
			backTexture = null;
		}
	}

	/**
	 * Fails if the textures were released or never allocated, since the front texture is read.
	 */
	@Override
	public ImageSource reset() {
		swapped = false;
		textureIds[0] = frontTexture.getId();
		return this;
	}

}
