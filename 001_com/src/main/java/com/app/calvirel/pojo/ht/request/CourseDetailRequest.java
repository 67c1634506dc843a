/*
 * Course detail request naming a product ID and a productClassifyFirst code.
 */
package com.app.huataolife.pojo.ht.request;

public class CourseDetailRequest {
    public int productClassifyFirst;
    public long productId;
}
