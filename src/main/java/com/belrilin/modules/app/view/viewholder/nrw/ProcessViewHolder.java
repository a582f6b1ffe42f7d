/*
 * Shows a rule card whose title and underlined link depend on showDetail, and opens a url when the
 * link is tapped. bindRule sets the title, shows or hides the link, underlines it and attaches a
 * ProcessClickListener built from this holder and the url; onDetailClick opens the url through
 * UiHelper with the holder's context.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.utils.UiHelper;

public class ProcessViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView detailRuleText;
    private TextView titleText;

    public ProcessViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.nrw_vh_red_rule);
        detailRuleText = itemView.findViewById(R.id.tv_show_detail_rule);
        titleText = itemView.findViewById(R.id.tv_title);
    }

    /**
     * showDetail true gives the "如何使用红包" title with the link visible; false gives the longer title
     * and hides the link.
     */
    public void bindRule(boolean showDetail, String url) {
        if (PatchProxy.proxy(new Object[]{new Byte(showDetail ? (byte) 1 : (byte) 0), url}, this, changeQuickRedirect,
                false, 1515, new Class[]{Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        titleText.setText(showDetail ? "如何使用红包" : "红包领取&使用&提现流程");
        detailRuleText.setVisibility(showDetail ? View.VISIBLE : View.GONE);
        // OR-ing keeps the existing paint flags; repeating it on later binds changes nothing
        // because the bit is already set.
        detailRuleText.setPaintFlags(detailRuleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The listener is attached even when the link is GONE, where it receives no taps.
        itemView.findViewById(R.id.tv_show_detail_rule)
                .setOnClickListener(new ProcessClickListener(this, url));
    }

    /**
     * Opens url with the context inherited from BaseViewHolder.
     */
    final void onDetailClick(String url, View view) {
        UiHelper.openUrlFromContext(context, url);
    }
}
