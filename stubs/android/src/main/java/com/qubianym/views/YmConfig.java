// Stand-in for the qubianym ad SDK, which isn't served: the entry point to its load manager.
package com.qubianym.views;

import com.qubianym.YmLoadManager;

public class YmConfig {
    private static final YmLoadManager LOAD_MANAGER = new YmLoadManager();

    public static YmLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
