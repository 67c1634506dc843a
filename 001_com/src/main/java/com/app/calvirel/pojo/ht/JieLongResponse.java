/*
 * Read-only container for a list of JieLongInfo entries, with head, tail and example content
 * strings, an id, a userImage and a userNickname.
 */
package com.app.huataolife.pojo.ht;

import java.util.List;

public class JieLongResponse {
    /**
     * The getter returns this list itself, so edits by callers change the response.
     */
    private List<JieLongInfo> chatChainContentVOList;
    private String exampleContent;
    private String headContent;
    private String id;
    private String tailContent;
    private String userImage;
    private String userNickname;

    public List<JieLongInfo> getChatChainContentVOList() {
        return chatChainContentVOList;
    }

    public String getExampleContent() {
        return exampleContent;
    }

    public String getHeadContent() {
        return headContent;
    }

    public String getId() {
        return id;
    }

    public String getTailContent() {
        return tailContent;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserNickname() {
        return userNickname;
    }
}
