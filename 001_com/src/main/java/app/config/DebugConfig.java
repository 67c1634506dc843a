package app.config;

/**
 * Whether the media classes log their codec settings; off in this build.
 */
public final class DebugConfig {
    public static final boolean DEBUG_ENABLED = false;

    private DebugConfig() {
    }
}
