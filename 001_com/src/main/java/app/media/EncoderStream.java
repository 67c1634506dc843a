package app.media;

/**
 * The encoder a state listener hears from.
 */
public interface EncoderStream extends Encoder {
}
