// Stand-in for RongCloud's call kit (it needs native code and RongCloud's media servers): no call can be placed here, so a call ends before it starts.
package io.rong.callkit;

import android.content.Context;
import android.util.Log;

public class RongCallKit {
    public enum CallMediaType { CALL_MEDIA_TYPE_AUDIO, CALL_MEDIA_TYPE_VIDEO }

    public static void startSingleCall(Context context, String targetId, CallMediaType mediaType) {
        Log.i("RongCallKit", "no call service here: " + mediaType + " call to " + targetId + " not placed");
    }
}
