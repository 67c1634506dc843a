// Stand-in for the GroMore (Pangle mediation) SDK, which isn't served: a loader's settings.
package com.bytedance.msdk.core.config;

public class AdLoaderParams {
}
