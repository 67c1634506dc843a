// Stand-in for the Kuaishou ad SDK, which isn't served: the privacy controller an app may hand to it (the app's config only carries it).
package com.kwad.sdk.api;

public abstract class KsCustomController {
}
