// Stand-in for the Alibaba account-auth SDK (com.ali.auth, not served by any registry): it would
// take the results of the SDK's own screens. The stand-in starts no screens, so there is nothing
// to take.
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {

    private CallbackContext() {
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
