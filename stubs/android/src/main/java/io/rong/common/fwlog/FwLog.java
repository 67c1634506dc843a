// Stand-in for RongCloud's SDK (it needs native code and RongCloud's servers): its structured log, written to Android's log.
package io.rong.common.fwlog;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class FwLog {
    public enum LogTag { L_PUSH_CONFIG_REGISTER_T }

    /** The fields of one log line. */
    public static class Params {
        private final JSONObject json = new JSONObject();

        public Params add(String key, Object value) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }
    }

    public static Params param(String key, Object value) {
        return new Params().add(key, value);
    }

    public static void info(LogTag tag, Params params) {
        Log.i(tag.name(), params.json.toString());
    }
}
