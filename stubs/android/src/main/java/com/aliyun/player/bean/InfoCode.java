// Stand-in for the Aliyun player, which isn't served (it decodes natively): the kinds of player info.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition
}
