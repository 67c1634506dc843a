// Stand-in for RongCloud's IM SDK (it needs native code and RongCloud's servers): how a message reached the current user.
package io.rong.imlib.model;

public class ReceivedProfile {
    private final int left;
    private final boolean offline;

    /** {@code offline}: it arrived while the user was away and is handed over on connect. */
    public ReceivedProfile(int left, boolean offline) {
        this.left = left;
        this.offline = offline;
    }

    /** How many messages are still to be handed over after this one. */
    public int getLeft() {
        return left;
    }

    public boolean isOffline() {
        return offline;
    }
}
