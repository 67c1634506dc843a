// Stand-in for the BeiZi ad SDK, which isn't served: the privacy controller an app may hand to it (the app's config only carries it).
package com.beizi.fusion;

public abstract class BeiZiCustomController {
}
