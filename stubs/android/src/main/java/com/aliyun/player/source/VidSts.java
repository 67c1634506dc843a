// Stand-in for the Aliyun player, which isn't served (it decodes natively): a VOD video given by its id and STS credentials.
package com.aliyun.player.source;

import java.util.List;

public class VidSts {
    public String vid, region, accessKeyId, accessKeySecret, securityToken;
    public List<Definition> definitions;

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setDefinition(List<Definition> definitions) {
        this.definitions = definitions;
    }
}
