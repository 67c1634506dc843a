// Stand-in for the GroMore (Pangle mediation) SDK, which isn't served: what a loader reports (the loaders here report through BaseAdLoader).
package com.bytedance.msdk.api.callback;

public interface AdLoadCallback {
}
