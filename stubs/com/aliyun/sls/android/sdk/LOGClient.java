// Stand-in for the Aliyun Log Service Android SDK (com.aliyun.sls.android.sdk, not served by any
// registry): the log upload client. It keeps uploads local: nothing is sent anywhere, and every
// post is reported to its callback as not sent, so the caller keeps its log files.
package com.aliyun.sls.android.sdk;

import android.content.Context;

import com.aliyun.sls.android.sdk.core.auth.CredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;

public class LOGClient {

    /** Error code of the LogException every post ends with. */
    public static final String ERROR_NOT_SENT = "LogNotSent";

    private final String endpoint;
    private final CredentialProvider credentialProvider;
    private final ClientConfiguration configuration;

    public LOGClient(Context context, String endpoint, CredentialProvider credentialProvider,
                     ClientConfiguration configuration) {
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
        this.configuration = configuration;
    }

    public void asyncPostLog(PostLogRequest request,
                             CompletedCallback<PostLogRequest, PostLogResult> callback) throws LogException {
        if (request == null) {
            throw new LogException("InvalidRequest", "request is null");
        }
        if (callback != null) {
            callback.onFailure(request, new LogException(ERROR_NOT_SENT,
                    "log upload not sent: no log service behind the stand-in"));
        }
    }
}
