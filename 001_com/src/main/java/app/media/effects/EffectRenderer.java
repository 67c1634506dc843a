package app.media.effects;

/**
 * Renders from a source's textures into an output texture.
 */
public interface EffectRenderer {
    /**
     * Renders from texIds[0] into outTexId, both width x height.
     */
    void setTexture(int[] texIds, int width, int height, int outTexId);

    /**
     * Renders the source's input texture into its current texture.
     */
    void process(ImageSource source);
}
