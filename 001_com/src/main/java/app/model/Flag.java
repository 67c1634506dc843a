/*
 * Wraps one mutable boolean, reachable through the public field or the getter and setter.
 */
package app.model;

public class Flag {
    public boolean flag;

    public Flag(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
