// Stand-in for the Pangle ad SDK, which isn't served: its settings (the app's config only carries them).
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
}
