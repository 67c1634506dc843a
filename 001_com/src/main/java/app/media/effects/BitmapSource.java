/*
 * Media source whose input is a bitmap uploaded to its own texture. reset points the texture id
 * list at that input texture. render then alternates the front and back textures as MediaSource
 * does, but hands them to the renderer through setTexture instead of process.
 */
package app.media.effects;

import android.graphics.Bitmap;

import app.media.gl.GlTexture;

/**
 * ソースとしてビットマップを使うImageSource実装
 */
public class BitmapSource extends MediaSource {

	public boolean firstFrame;
	public GlTexture inputTexture;

	public BitmapSource(final Bitmap bitmap) {
		super(bitmap.getWidth(), bitmap.getHeight());
		inputTexture = new GlTexture(width, height, false);
		loadBitmap(bitmap);
	}

	@Override
	public ImageSource render(final EffectRenderer renderer) {
		if (frontTexture != null) {
			// The first frame after a reset only marks swapped and does not exchange the textures,
			// so the input texture id is still the one passed.
			if (firstFrame) {
				firstFrame = false;
				swapped = true;
			} else {
				// 2回目以降はテクスチャ間で交互にデータを入れ替える
				if (swapped) {
    				final GlTexture t = frontTexture;
    				frontTexture = backTexture;
    				backTexture = t;
					textureIds[0] = frontTexture.getId();
				}
				swapped = !swapped;
			}
			renderer.setTexture(textureIds, backTexture.getWidth(), backTexture.getHeight(), backTexture.getId());
		}
		return this;
	}

	/**
	 * ソースとしてビットマップを使う場合用メソッド
	 */
	public ImageSource loadBitmap(final Bitmap bitmap) {
		inputTexture.upload(bitmap);
		reset();
		return this;
	}

	@Override
	public ImageSource reset() {
		super.reset();
		firstFrame = true;
		textureIds[0] = inputTexture.getId();
		return this;
	}

}
