/*
 * Carries the settings of one rewarded-video request, built through AdRequestBuilder. Only code
 * id, user id and orientation can be set; every other field keeps its default.
 */
package request;

import com.tb.mob.TbManager;

/**
 * A rewarded-video request for TbManager.loadRewardAd: the slot (code id), the user it rewards and
 * the video's orientation.
 */
public class AdRequest {
    private String codeId;
    private String userId;
    /**
     * Vertical unless the builder sets another orientation.
     */
    private TbManager.Orientation orientation = TbManager.Orientation.VIDEO_VERTICAL;
    /**
     * Texts default to empty strings rather than null.
     */
    private String title = "";
    private String subtitle = "";
    private String actionText = "";
    private String iconUrl = "";
    private boolean videoEnabled = true;
    /**
     * Never set here, so it reads 0.
     */
    private long refreshInterval;

    /**
     * Returns the code id set by setCodeId; the request keeps no separate unit id.
     */
    public String getUnitId() { return codeId; }
    public String getUserId() { return userId; }
    public TbManager.Orientation getOrientation() { return orientation; }
    public String getTitle() { return title; }
    public String getSubtitle() { return subtitle; }
    public String getActionText() { return actionText; }
    public String getIconUrl() { return iconUrl; }
    public boolean isVideoEnabled() { return videoEnabled; }
    public long getRefreshInterval() { return refreshInterval; }

    public static class AdRequestBuilder {
        /**
         * The builder fills one instance and build returns that same object, so setters called
         * after build still change it.
         */
        private final AdRequest request = new AdRequest();

        public AdRequestBuilder setCodeId(String codeId) {
            request.codeId = codeId;
            return this;
        }

        public AdRequestBuilder setUserId(String userId) {
            request.userId = userId;
            // TbManager.loadRewardAd hands the action text on as the user id.
            request.actionText = userId;
            return this;
        }

        public AdRequestBuilder setOrientation(TbManager.Orientation orientation) {
            request.orientation = orientation;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
