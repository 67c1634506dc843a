// Stand-in for RongCloud's push SDK (no push service runs here): one vendor push channel.
package io.rong.push.platform;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.pushconfig.PushConfig;

public interface IPush {
    void register(Context context, PushConfig pushConfig, long id);

    PushType getPushType();
}
