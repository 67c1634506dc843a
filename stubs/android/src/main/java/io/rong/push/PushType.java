// Stand-in for RongCloud's push SDK (no push service runs here): the vendor push channels.
package io.rong.push;

public enum PushType {
    HUAWEI("HW"), NUBIA("NB");

    private final String name;

    PushType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
