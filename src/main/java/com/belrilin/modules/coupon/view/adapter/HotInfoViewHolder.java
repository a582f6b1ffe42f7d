/*
 * Shows a titled block of city names as tappable chips in a FlowLayout limited to three lines;
 * tapping a chip posts a select-city event carrying that city on the default EventBus. The top
 * flag picks both the layout and the order: top blocks keep the list's order, others show it
 * reversed.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.modules.coupon.entity.event.MeituanSelectCityEvent;
import com.belrilin.modules.coupon.entity.meituan.CityInfoEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.uicomoponent.weight.FlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotInfoViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    FlowLayout hotFlow;
    TextView titleView;
    boolean topLayout;

    public HotInfoViewHolder(Context context, ViewGroup parent, boolean top) {
        super(context, parent, top ? R.layout.coupon_view_meituan_loc_top : R.layout.coupon_view_meituan_his_loc_top);
        this.topLayout = top;
        this.titleView = (TextView)this.itemView.findViewById(R.id.tv_title);
        this.hotFlow = (FlowLayout)this.itemView.findViewById(R.id.fl_hot);
    }

    public void bind(String title, List<CityInfoEntity> list) {
        if (!PatchProxy.proxy(new Object[]{title, list}, this, changeQuickRedirect, false, 2843, new Class[]{String.class, List.class}, Void.TYPE).isSupported) {
            this.titleView.setText(title);
            // Cleared first because holders are rebound; without it chips from the previous bind
            // would pile up.
            this.hotFlow.removeAllViews();
            this.hotFlow.setMaxLine(3);
            // Non-top lists are shown reversed; a copy is reversed so the caller's list keeps its
            // order across rebinds.
            if (!this.topLayout) {
                list = new ArrayList<>(list);
                Collections.reverse(list);
            }

            for (CityInfoEntity infoEntity : list) {
                // Each chip is inflated without attaching and then added explicitly, so it gets
                // the FlowLayout's layout params.
                View view = LayoutInflater.from(this.context).inflate(R.layout.coupon_view_hotcity_item, this.hotFlow, false);
                TextView textView = (TextView)view.findViewById(R.id.tv_text);
                textView.setText(infoEntity.getCityName());
                // Each listener captures its own city entity, so the event carries the city of the
                // tapped chip.
                textView.setOnClickListener(v -> EventBus.getDefault().post(new MeituanSelectCityEvent(infoEntity)));
                this.hotFlow.addView(view);
            }

        }
    }

}
