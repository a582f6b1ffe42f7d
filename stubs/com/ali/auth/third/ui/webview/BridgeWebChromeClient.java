// Stand-in for the Alibaba account-auth SDK (com.ali.auth, not served by any registry): its web
// chrome client, a plain android.webkit.WebChromeClient here.
package com.ali.auth.third.ui.webview;

import android.webkit.WebChromeClient;

public class BridgeWebChromeClient extends WebChromeClient {
}
