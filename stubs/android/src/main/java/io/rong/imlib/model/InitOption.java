// Stand-in for RongCloud's IM SDK (it needs native code and RongCloud's servers): start options (none are needed here).
package io.rong.imlib.model;

public class InitOption {
    public static class Builder {
        public InitOption build() {
            return new InitOption();
        }
    }
}
