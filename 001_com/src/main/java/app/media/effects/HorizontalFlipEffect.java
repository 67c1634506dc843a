/*
 * Flip effect fixed to horizontal only, with vertical off.
 */
package app.media.effects;

import android.media.effect.EffectContext;

public class HorizontalFlipEffect extends FlipEffect {

	public HorizontalFlipEffect(final EffectContext context) {
		super(context, false, true);
	}
}
