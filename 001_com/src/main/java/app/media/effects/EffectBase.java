/*
 * Wraps one built-in effect made by name from the context's factory. process renders the source's
 * first input texture into the source's current texture at the source's size, and release frees
 * the effect.
 */
package app.media.effects;

import android.media.effect.Effect;
import android.media.effect.EffectContext;

/**
 * One of Android's built-in image effects, made by name from the context's factory.
 */
public class EffectBase implements EffectRenderer {
    public Effect effect;

    public EffectBase(final EffectContext context, final String effectName) {
        effect = context.getFactory().createEffect(effectName);
    }

    public void setParameter(final String name, final Object value) {
        effect.setParameter(name, value);
    }

    @Override
    public void setTexture(final int[] texIds, final int width, final int height, final int outTexId) {
        // Only texIds[0] is read, so any further ids in the array have no effect on the output.
        effect.apply(texIds[0], width, height, outTexId);
    }

    @Override
    public void process(final ImageSource source) {
        setTexture(source.getTextureIds(), source.getWidth(), source.getHeight(), source.getTextureId());
    }

    public void release() {
        effect.release();
    }
}
