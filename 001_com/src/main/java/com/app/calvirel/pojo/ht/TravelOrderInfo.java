/*
 * Describes one travel order: applicant name, phone and identity number, start place, travel and
 * apply times, goods name and image, card title and image, and an int status. The id is a
 * primitive long whose getter comes last. An unset id or status reads 0.
 */
package com.app.huataolife.pojo.ht;

public class TravelOrderInfo {
    private String applyTime;
    private long id;
    private String goodName;
    /**
     * identityNumber and phone are returned exactly as stored; any masking before display is left
     * to the caller.
     */
    private String identityNumber;
    private String image;
    private String name;
    private String phone;
    private String startPlace;
    private int status;
    private String travelCardImage;
    private String travelCardTitle;
    private String travelTime;

    public String getApplyTime() {
        return applyTime;
    }

    public String getGoodName() {
        return goodName;
    }

    public String getIdentityNumber() {
        return identityNumber;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public int getStatus() {
        return status;
    }

    public String getTravelCardImage() {
        return travelCardImage;
    }

    public String getTravelCardTitle() {
        return travelCardTitle;
    }

    public String getTravelTime() {
        return travelTime;
    }

    public long getId() {
        return id;
    }
}
