// Stand-in for the Kuaishou ad/content SDK (not served by any registry): what is requested (position id and extras).
package com.kwad.sdk.api;

public class KsScene {
    long posId;
    String promoteId;
    String comment;
    String backUrl;

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public Builder promoteId(String promoteId) {
            scene.promoteId = promoteId;
            return this;
        }

        public Builder setComment(String comment) {
            scene.comment = comment;
            return this;
        }

        public Builder setBackUrl(String backUrl) {
            scene.backUrl = backUrl;
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
