// Stand-in for the GroMore (Pangle mediation) SDK, which isn't served: one ad request.
package com.bytedance.msdk.core.model.request;

public class AdRequestInfo {
}
