// Stand-in for the Alibaba Baichuan Triver (mini-app) container (not served by any registry): the
// hook through which the container hands links back to the app.
package com.alibaba.alibctriver;

import android.content.Context;

public class AlibcNavigateCenter {

    private AlibcNavigateCenter() {
    }

    public interface IUrlNavigate {

        boolean openUrl(Context context, String url);
    }
}
