// Stand-in for the Pangle ad SDK, which isn't served: the privacy controller an app may hand to it (the app's config only carries it).
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
