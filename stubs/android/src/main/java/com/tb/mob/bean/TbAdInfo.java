// Stand-in for the TB ad SDK, which isn't served: a loaded ad's data as handed to the app.
package com.tb.mob.bean;

public class TbAdInfo {
    private Object data;

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
