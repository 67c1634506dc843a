/*
 * Wraps a list of strings held in the data field.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class CityResponse {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
