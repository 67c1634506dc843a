/*
 * Lets an encoder ask whether a frame timestamp is due and report its lifecycle.
 */
package app.media;

 public interface EncoderCallback {
        boolean isDue(long timestamp);
		void onStopped();
		void onPrepared();
}
