/*
 * Shows a rule text and a way text on an overview card and posts a share request over EventBus
 * when the share view is tapped. The constructor looks up the three views once, bindTexts fills
 * the two texts and attaches a single shared listener instance, and onShareClick posts a
 * RedEventEntity carrying the value 104 and an empty id.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.modules.app.entity.nrw.RedEventEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class OldUserOverviewViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView ruleText;
    private TextView wayText;
    private TextView shareText;


    public OldUserOverviewViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.nrw_vh_old_overoview);
        ruleText = itemView.findViewById(R.id.tv_rule);
        wayText = itemView.findViewById(R.id.tv_way);
        shareText = itemView.findViewById(R.id.tv_share);
    }

    /**
     * If the Robust redirect takes the call, the texts and listener stay as they were.
     */
    public void bindTexts(String rule, String way) {
        if (PatchProxy.proxy(new Object[]{rule, way}, this, changeQuickRedirect, false, 1513,
                new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ruleText.setText(rule);
        wayText.setText(way);
        // One shared listener serves every holder, since the share action needs no per-item data.
        shareText.setOnClickListener(OldUserOverviewClickListener.INSTANCE);
    }

    /**
     * Static and independent of any holder; each tap posts a new event object.
     */
    static final void onShareClick(View view) {
        EventBus.getDefault().post(new RedEventEntity(104, ""));
    }
}
