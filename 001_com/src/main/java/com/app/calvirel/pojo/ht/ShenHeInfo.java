/*
 * Carries one boolean read through isAndroidVersionReviewStatus, false unless assigned.
 */
package com.app.huataolife.pojo.ht;

public class ShenHeInfo {
    private boolean androidVersionReviewStatus;

    public boolean isAndroidVersionReviewStatus() {
        return androidVersionReviewStatus;
    }
}
