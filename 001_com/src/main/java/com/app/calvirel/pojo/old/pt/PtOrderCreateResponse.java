/*
 * Response holding one public H5PayParams.WxPayInfo field, wxPayInfo, and nothing else.
 */
package com.app.huataolife.pojo.old.pt;

import com.app.huataolife.pojo.bridge.H5PayParams;

public class PtOrderCreateResponse {
    public H5PayParams.WxPayInfo wxPayInfo;
}
