/*
 * Serializable detail of one course: title, text, image, a file, a poster list, pay amount and
 * mode, play count, try time and several int flags. Only purchased and store have setters, so
 * those two can be changed on a held instance while everything else stays as it was parsed.
 * posterList reads as null when it is absent.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;
import java.util.List;

public class CourseDetailInfo implements Serializable {
    private String createTime;
    private String file;
    /**
     * width and height default to 0 when absent, so any ratio built from them needs a zero check
     * before dividing.
     */
    private int height;
    /**
     * The id is a String here, while CourseListInfo carries its id as a long.
     */
    private String id;
    /**
     * isDownload and isShare are ints, not booleans, and read as 0 when missing.
     */
    private int isDownload;
    private int isShare;
    private String payAmount;
    private int payType;
    private String paymentMode;
    private String playTimes;
    private List<String> posterList;
    private int productClassifyFirst;
    private String productImage;
    private String productText;
    private String productTitle;
    private int purchased;
    private int store;
    private int tryTime;
    private int width;

    public String getCreateTime() {
        return createTime;
    }

    public String getFile() {
        return file;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public int getIsDownload() {
        return isDownload;
    }

    public int getIsShare() {
        return isShare;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public int getPayType() {
        return payType;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPlayTimes() {
        return playTimes;
    }

    public List<String> getPosterList() {
        return posterList;
    }

    public int getProductClassifyFirst() {
        return productClassifyFirst;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductText() {
        return productText;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public int getPurchased() {
        return purchased;
    }

    public void setPurchased(int purchased) {
        this.purchased = purchased;
    }

    public int getStore() {
        return store;
    }

    public void setStore(int store) {
        this.store = store;
    }

    public int getTryTime() {
        return tryTime;
    }

    public int getWidth() {
        return width;
    }
}
