/*
 * Serializable entry that nests itself: replyList holds more DynamicInfo entries of the same
 * shape, so a tree of any depth can come from one response. An entry carries text, an image with
 * width and height, and a videoUrl. Setters cover only the counters, isLike, likesNumber, status,
 * content, nickname and htUserId, so those fields can be changed in place.
 */
package com.app.huataolife.pojo.ht;

import java.io.Serializable;
import java.util.List;

public class DynamicInfo implements Serializable {
    private String aiteUserNickname;
    private int childrenCommentsNum;
    private int commentNumber;
    private String content;
    private String createTime;
    private String headImage;
    private int height;
    private long htUserId;
    /**
     * id and parentId are boxed Long values and read as null when absent. Compare them with
     * equals, because == on boxed values outside the cached range of -128 to 127 compares
     * references.
     */
    private Long id;
    private String image;
    /**
     * An int, not a boolean; it reads as 0 when absent and is changed in place through setIsLike.
     */
    private int isLike;
    /**
     * Boxed, so it can be null: setLikesNumber(getLikesNumber() + 1) throws NullPointerException
     * on a null value and needs a fallback to 0 first.
     */
    private Integer likesNumber;
    private String nickname;
    private Long parentId;
    /**
     * Null when absent, and each nested entry can carry its own replyList, so a walk over the tree
     * must check for null at every level.
     */
    private List<DynamicInfo> replyList;
    private int status;
    /**
     * An int that reads as 0 when absent and has no setter.
     */
    private int topWight;
    private String videoUrl;
    private int width;

    public String getAiteUserNickname() {
        return aiteUserNickname;
    }

    public int getChildrenCommentsNum() {
        return childrenCommentsNum;
    }

    public void setChildrenCommentsNum(int childrenCommentsNum) {
        this.childrenCommentsNum = childrenCommentsNum;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImage() {
        return headImage;
    }

    public int getHeight() {
        return height;
    }

    public long getHtUserId() {
        return htUserId;
    }

    public void setHtUserId(long htUserId) {
        this.htUserId = htUserId;
    }

    public Long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public Integer getLikesNumber() {
        return likesNumber;
    }

    public void setLikesNumber(Integer likesNumber) {
        this.likesNumber = likesNumber;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Long getParentId() {
        return parentId;
    }

    public List<DynamicInfo> getReplyList() {
        return replyList;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTopWight() {
        return topWight;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getWidth() {
        return width;
    }
}
