// Stand-in for the Kuaishou ad SDK, which isn't served: loads content pages.
package com.kwad.sdk.api;

public class KsLoadManager {
    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage(scene);
    }
}
