// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): watchers of the unread count.
package io.rong.imkit.manager;

public class UnReadMessageManager {
    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    /** Nothing adds a watcher here (the conversation list shows the counts), so none is kept to remove. */
    public void removeObserver(IUnReadMessageObserver observer) {
    }
}
