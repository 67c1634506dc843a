package com.app.huataolife.pojo.old.request.user;

public class UserAccountAliPayBindingRequest {
}
