// Stand-in for the Pangle (CSJ) ads SDK, "VK" build (not served by any registry): what is
// requested (code id, reward, size, orientation).
package com.bykv.vk.openvk;

public class VfSlot {
    String codeId;
    boolean supportDeepLink;
    String rewardName;
    int rewardAmount;
    String userID;
    String mediaExtra;
    int orientation;
    int imgAcceptedWidth;
    int imgAcceptedHeight;

    public static class Builder {
        private final VfSlot slot = new VfSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            slot.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            slot.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            slot.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userID) {
            slot.userID = userID;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            slot.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imgAcceptedWidth = width;
            slot.imgAcceptedHeight = height;
            return this;
        }

        public VfSlot build() {
            return slot;
        }
    }
}
