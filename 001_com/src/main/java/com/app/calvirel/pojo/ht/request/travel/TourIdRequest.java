/*
 * Request body carrying one tour id as a public primitive long.
 */
package com.app.huataolife.pojo.ht.request.travel;

public class TourIdRequest {
    public long id;
}
