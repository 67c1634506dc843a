/*
 * Holds process-wide mutable encoder settings and the bitrate math built on them. defaultBitrate,
 * bytesPerMinute and setBppFromBitrate read the shared frameRate and bpp fields, so a setter call
 * changes the results for every later caller. Frame rate is clamped to [2, 121] whenever it is set
 * or read. The keyframe interval is iFrameLimit divided by the frame rate, clamped to [1, 30].
 */
package app.media;

public class EncoderDefaults {
    public static final int DEFAULT_FRAME_RATE = 30;
    public static int frameRate = 15;
    public static long timeoutUs = 30000;
    public static long maxTimeoutUs = 60000;
    public static int iFrameIntervalSetting = 1;
	public static final int MAX_FRAME_RATE = 121;
	public static final int MIN_IFRAME_INTERVAL = 1;
	public static final float BPP_MIN = 0.01f;
    public static float BPP_MAX = 0.3f;
    public static final int MIN_B_FRAMES = 2;
    public static float bpp = 0.25f;
    /**
     * At the defaults this is 300 frames, so 15 fps gives a keyframe interval of 20.
     */
    public static float iFrameLimit = DEFAULT_FRAME_RATE * 10;

	public static boolean enabled = false;
	public static boolean verbose = false;

    public static float fallbackIFrameInterval = 10f; // seconds

	public static int defaultBitrate(int width, int height) {
        return bitrateForBpp(width, height, getFrameRate(), getBpp());
    }

    public static int bitrateAtBpp(int width, int height, int fps) {
        return bitrateForBpp(width, height, fps, getBpp());
    }

	public static int bitrateForBpp(int width, int height, int fps, float bitsPerPixel) {
        return bitrateFor(width, height, fps, bitsPerPixel);
    }

    public static float bppFromBitrate(int width, int height, int bitRate) {
        return bppFor(width, height, getFrameRate(), bitRate);
    }

    public static float bppFor(int width, int height, int fps, int bitRate) {
        // The division is done in float, so a zero width, height or fps gives Infinity or NaN
        // instead of throwing.
        return (float) bitRate / (width * height * fps);
    }

    public static int bitrateFor(int width, int height, int fps, float bpp) {
        // rounded down to 0.1 Mbps steps, clamped to [200 kbps, 20 Mbps]
        int bitRate = (int) (Math.floor(bpp * fps * width * height / 1000F / 100F) * 100) * 1000;
        if (bitRate < 200000)
            bitRate = 200000;
        else if (bitRate > 20000000)
            bitRate = 20000000;
        return bitRate;
    }

    public static float getBpp() {
		return bpp;
	}

	public static int getFrameRate() {
        // Clamping on read keeps the result in range even when the public field was written
        // directly.
        int fr = frameRate;
        if (fr > MAX_FRAME_RATE)
            fr = MAX_FRAME_RATE;
        else if (fr < 2)
            fr = 2;

        return fr;
    }

	public static final int getIFrameInterval()
	{
        float interval;
        int _frameRate = getFrameRate();
        if (_frameRate < 2)
            interval = 1;
        else {
            try {
                // Example: 300 / 121 is 2.48, which ceils to 3.
                interval = (float) Math.ceil(iFrameLimit / _frameRate);
            }
            catch (Exception ex) {
                interval = fallbackIFrameInterval;
            }
        }
        int iFrameInterval = (int) interval;
        // Example: at 2 fps, 300 / 2 is 150, which is capped to 30.
        if (iFrameInterval < 1)
            interval = 1;
        else if (iFrameInterval > 30)
            interval = 30;

		return (int) interval;
	}

    public static int bytesPerMinute(int width, int height) {
        int bitrate = defaultBitrate(width, height);
        // The 20 Mbps cap keeps bitrate * 60 within int range. For example, 3,400,000 gives
        // 25,500,000 bytes.
        return bitrate * 60 / 8;
    }

	/**
	 * The bounds are inclusive, and bpp stays unchanged when this throws.
	 */
	public static void setBpp(float _bpp) throws IllegalArgumentException {
		if (_bpp < BPP_MIN || _bpp > BPP_MAX)
			throw new IllegalArgumentException("bpp should be within [BPP_MIN, BPP_MAX]");

		bpp = _bpp;
	}

	public static void setBppFromBitrate(int width, int height, int bitrate) throws IllegalArgumentException {
		// This uses the current shared frame rate, so setFrameRate must come first for the
		// intended fps.
		float _bpp = bppFromBitrate(width, height, bitrate);
		setBpp(_bpp);
	}

	public static void setFrameRate(int fps) {
        if (fps > MAX_FRAME_RATE)
            fps = MAX_FRAME_RATE;
        else if (fps < 2)
            fps = 2;

        frameRate	= fps;
    }

    public static void setFallbackIFrameInterval(float interval) {
        fallbackIFrameInterval = interval;
        // At 30 fps this makes getIFrameInterval return the ceiling of interval, and at 15 fps
        // twice that.
        iFrameLimit = DEFAULT_FRAME_RATE * interval;
    }
}
