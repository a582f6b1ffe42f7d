package com.lorridor.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.ui.utils.X5WebView;

/**
 * Web row at the top of the win index: shows the barrage page the index response names.
 */
public class WInWebViewHolder extends BaseViewHolder {
    public X5WebView webView;

    public WInWebViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_win_web);
        webView = itemView.findViewById(R.id.web_view);
    }

    /**
     * An empty url leaves the page as it is.
     */
    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
