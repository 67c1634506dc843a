package com.app.huataolife.pojo.ht.request.card;

public class ReleaseCardRequest {
}
