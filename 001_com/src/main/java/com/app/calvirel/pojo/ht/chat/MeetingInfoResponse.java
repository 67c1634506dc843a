package com.app.huataolife.pojo.ht.chat;

public class MeetingInfoResponse {
}
