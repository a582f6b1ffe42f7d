package com.lorridor.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/**
 * 找到 View 或 Context 所在的 Activity：沿 ContextWrapper 一层层取 base context，找不到时返回 null
 */
public class ContextUnwrapper {

    private ContextUnwrapper() {
    }

    public static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }

    public static Activity findActivity(View view) {
        return view == null ? null : findActivity(view.getContext());
    }

    public static Activity getActivity(Context context) {
        return findActivity(context);
    }

    public static Activity getActivity(View view) {
        return findActivity(view);
    }
}
