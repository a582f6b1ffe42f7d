// Stand-in for the MSA OAID SDK (not served by any registry): loading its native library, which is
// not present; nothing to do.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
