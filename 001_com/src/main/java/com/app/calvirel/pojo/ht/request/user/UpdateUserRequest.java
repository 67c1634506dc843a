/*
 * Request body for editing the profile: head image and nickname, each set through a setter; an
 * unset one stays null.
 */
package com.app.huataolife.pojo.ht.request.user;

public class UpdateUserRequest {
    private String headImage;
    private String nickname;

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
