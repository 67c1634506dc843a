package com.app.huataolife.pojo.ht.request.user;

public class LoginWeChatRequest {
}
