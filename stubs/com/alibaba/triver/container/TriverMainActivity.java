// Stand-in for the Alibaba Triver (mini-app) container (not served by any registry): the
// container's screen. The app only tests for it; the stand-in never starts it.
package com.alibaba.triver.container;

import android.app.Activity;

public class TriverMainActivity extends Activity {
}
