/*
 * A read-only pair of a name and a double price; nothing in the class assigns either field.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;

public class ExtraFeiInfo implements Serializable {
    private String additionalCostName;
    private double price;

    public String getAdditionalCostName() {
        return additionalCostName;
    }

    public double getPrice() {
        return price;
    }
}
