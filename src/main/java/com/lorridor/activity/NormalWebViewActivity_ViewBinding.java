package com.lorridor.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;
import com.lorridor.ui.utils.X5WebView;

public class NormalWebViewActivity_ViewBinding implements Unbinder {
    private NormalWebViewActivity activity;

    @UiThread
    public NormalWebViewActivity_ViewBinding(NormalWebViewActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public NormalWebViewActivity_ViewBinding(NormalWebViewActivity activity, View source) {
        this.activity = activity;

        activity.webView = Utils.findRequiredViewAsType(source,
                R.id.web_view, "field 'webView'", X5WebView.class);
        activity.tvTitle = Utils.findRequiredViewAsType(source,
                R.id.toolbar_title1, "field 'tvTitle'", TextView.class);
        activity.ivBack = Utils.findRequiredViewAsType(source,
                R.id.iv_back, "field 'ivBack'", ImageView.class);
        activity.tvClose = Utils.findRequiredViewAsType(source,
                R.id.tv_close, "field 'tvClose'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NormalWebViewActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.webView = null;
        activity.tvTitle = null;
        activity.ivBack = null;
        activity.tvClose = null;
    }
}
