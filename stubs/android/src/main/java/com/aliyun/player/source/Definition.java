// Stand-in for the Aliyun player, which isn't served (it decodes natively): the definitions a VOD video may be played in.
package com.aliyun.player.source;

public enum Definition {
    DEFINITION_AUTO
}
