// Stand-in for Huawei's HMS push SDK (HMS Core is not on this device): asking for a push token fails as it does without HMS Core.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    /** The status code of a call made where HMS Core is missing. */
    public static final int HMS_CORE_MISSING = 1;

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException(HMS_CORE_MISSING, "HMS Core is not available");
    }
}
