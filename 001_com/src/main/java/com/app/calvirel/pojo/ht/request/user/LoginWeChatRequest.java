package com.app.huataolife.pojo.ht.request.user;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class LoginWeChatRequest extends RequestBaseBean {
}
