package com.app.huataolife.pojo.old.request.user;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class UserAccountAliPayBindingRequest extends RequestBaseBean {
}
