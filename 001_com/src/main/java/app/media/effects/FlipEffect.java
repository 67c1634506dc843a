/*
 * Flip effect that passes its vertical and horizontal flags as named parameters; setFlips changes
 * both and returns this so calls can be chained.
 */
package app.media.effects;

import android.media.effect.EffectContext;

/**
 * 　縦横方向の反転エフェクト
 */
public class FlipEffect extends EffectBase {

	public FlipEffect(final EffectContext context,
		final boolean isFlipVertical, final boolean isFlipHorizontal) {

        super(context, "android.media.effect.effects.FlipEffect");
        setFlips(isFlipVertical, isFlipHorizontal);
	}

    public FlipEffect setFlips(final boolean vertical, final boolean horizontal) {
        setParameter("vertical", vertical);
        setParameter("horizontal", horizontal);
        return this;
    }

}
