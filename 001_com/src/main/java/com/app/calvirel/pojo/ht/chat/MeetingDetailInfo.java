/*
 * Describes one meeting: name, userName and head image, a duration string, begin and end times as
 * longs, and a list of UserDTOSDTO entries, each with a name and head image. beginTime and endTime
 * read 0 when unset. duration is a separate string that the class does not derive from endTime
 * minus beginTime.
 */
package com.app.huataolife.pojo.ht.chat;

import java.util.List;

public class MeetingDetailInfo {
    private long beginTime;
    private String duration;
    private long endTime;
    private String headImage;
    private String name;
    private List<UserDTOSDTO> userDTOS;
    private String userName;

    public long getBeginTime() {
        return beginTime;
    }

    public String getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getName() {
        return name;
    }

    public List<UserDTOSDTO> getUserDTOS() {
        return userDTOS;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * One participant entry with read-only userName and headImage, each null when unset.
     */
    public static class UserDTOSDTO {
        private String headImage;
        private String userName;

        public String getHeadImage() {
            return headImage;
        }

        public String getUserName() {
            return userName;
        }
    }
}
