// Stand-in for the Douyin OpenSDK (not served by any registry): the authorisation response.
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {
    /** An authorisation request: the scopes asked for and a state echoed back in the response. */
    public static class Request extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Response extends BaseResp {
        /** Type of an authorisation response (the one DouYinEntryActivity handles). */
        public static final int TYPE = 2;

        public String authCode;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
