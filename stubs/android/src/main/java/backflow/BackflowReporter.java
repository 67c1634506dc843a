// Stand-in for the ad SDK's return-traffic reporter (its report server can't be had): reports are dropped.
package backflow;

import android.content.Context;

import java.util.Map;

public class BackflowReporter {
    public static void report(Map<String, String> backflowSet, Context context) {
    }
}
