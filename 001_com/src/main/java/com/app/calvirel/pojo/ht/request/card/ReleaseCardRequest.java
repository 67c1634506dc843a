package com.app.huataolife.pojo.ht.request.card;

import com.app.huataolife.pojo.old.request.RequestBaseBean;

public class ReleaseCardRequest extends RequestBaseBean {
}
