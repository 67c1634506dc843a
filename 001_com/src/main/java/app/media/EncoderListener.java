package app.media;

/**
 * The listener an encoder is built with: it hears the encoder's states.
 */
public interface EncoderListener extends EncoderStateListener {
}
