/*
 * Describes a tour: prices, title and subtitle, media fields (file, image, imageList, width,
 * height), contact phone, card type, extra costs, and selectable lists of travel days and start
 * places. The two nested classes are the only mutable part: each has a select flag with a setter.
 * getDaysList and getStartPlaceList return the stored lists themselves, so marking an entry
 * changes this instance's state in place. The outer class and both nested classes implement
 * Serializable.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;
import java.util.List;

public class TourDetailInfo implements Serializable {
    /**
     * Int code that reads 0 when unset; the class gives its values no meaning.
     */
    private int consumptionType;
    private String currentPrice;
    private List<DaysListDTO> daysList;
    private String file;
    /**
     * width and height are primitive ints, so missing dimensions read as 0. An aspect ratio
     * computed as width / height must guard against dividing by zero, and in int arithmetic 16 / 9
     * gives 1.
     */
    private int height;
    private String id;
    private String image;
    private List<PicDetailInfo> imageList;
    /**
     * oldPrice and currentPrice are separate strings; no discount is derived here, and any
     * comparison needs parsing.
     */
    private String oldPrice;
    private String phone;
    private List<StartPlaceListDTO> startPlaceList;
    private String subtitle;
    private String title;
    private List<ExtraFeiInfo2> travelCardAdditionalCosts;
    private String travelCardTypeId;
    private String travelCardTypeName;
    private String type;
    private int width;

    public int getConsumptionType() {
        return consumptionType;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public List<DaysListDTO> getDaysList() {
        return daysList;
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

    public String getImage() {
        return image;
    }

    public List<PicDetailInfo> getImageList() {
        return imageList;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getPhone() {
        return phone;
    }

    public List<StartPlaceListDTO> getStartPlaceList() {
        return startPlaceList;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public List<ExtraFeiInfo2> getTravelCardAdditionalCosts() {
        return travelCardAdditionalCosts;
    }

    public String getTravelCardTypeId() {
        return travelCardTypeId;
    }

    public String getTravelCardTypeName() {
        return travelCardTypeName;
    }

    public String getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    /**
     * One selectable travel date. select starts false and is the only field with a setter. Nothing
     * here keeps select exclusive across the list, so a caller wanting a single choice must clear
     * the other entries itself.
     */
    public static class DaysListDTO implements Serializable {
        private boolean select;
        private String travelDay;
        private String travelTime;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getTravelDay() {
            return travelDay;
        }

        public String getTravelTime() {
            return travelTime;
        }
    }

    /**
     * One selectable departure place, built like DaysListDTO: place is read-only and select is
     * flipped by the caller, with no exclusivity kept across entries.
     */
    public static class StartPlaceListDTO implements Serializable {
        private String place;
        private boolean select;

        public String getPlace() {
            return place;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
