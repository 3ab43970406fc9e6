// Stand-in for com.bytedance.sdk.openadsdk.AdSlot (Pangolin ad SDK, no service): accepts the request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    public static class Builder {

        /**
         * This ignores the id; the SDK's builder stores it in the slot.
         */
        public Builder setCodeId(String codeId) {
            return this;
        }

        /** Size of the ad view in dp; a height of 0 lets the ad choose. */
        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
