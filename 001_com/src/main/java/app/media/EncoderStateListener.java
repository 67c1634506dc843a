/*
 * Callbacks that an encoder stream fires over its lifecycle; onFrame and onFailure return booleans
 * to the caller.
 */
package app.media;

public interface EncoderStateListener {
    public void onStarted(EncoderStream stream);

    public void onStopped(EncoderStream stream);

    public boolean onFrame(EncoderStream stream, long timestampUS);

    public void onBufferReady(EncoderStream stream);

    public void onEndOfStream(EncoderStream stream);

    public boolean onFailure(EncoderStream stream, Exception e);
}
