// Stand-in for the Octopus ad SDK, which isn't served: the privacy controller an app may hand to it (the app's config only carries it).
package com.octopus.group;

public abstract class OctopusCustomController {
}
