/*
 * Fisheye effect named by its framework class; setScale stores the scale parameter and returns
 * this for chaining.
 */
package app.media.effects;

import android.media.effect.EffectContext;

public class FisheyeEffect extends EffectBase {

	public FisheyeEffect(final EffectContext context, final float scale) {
        super(context, "android.media.effect.effects.FisheyeEffect");
        setScale(scale);
	}

    public FisheyeEffect setScale(final float scale) {
        setParameter("scale", scale);
        return this;
    }

}
