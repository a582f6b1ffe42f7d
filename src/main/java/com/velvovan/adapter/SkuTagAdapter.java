/*
 * Supplies one TextView tag per SKU value to a TagFlowLayout and styles each tag from the value's
 * select state. The item list is kept both in the TagAdapter superclass and in this class for
 * getItems. The selected value and a tag click listener are also stored here for callers to read
 * back, but getView reads neither of them.
 */
package com.velvovan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velvovan.Sku.SkuSelection;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SkuTagAdapter extends TagAdapter<SkuSelection.SkuProperty.SkuValue> {
    public static ChangeQuickRedirect patchRedirect;
    TagFlowLayout.OnTagClickListener onTagClickListener;
    private SkuSelection.SkuProperty.SkuValue selectedItem;
    private List<SkuSelection.SkuProperty.SkuValue> items;

    public SkuTagAdapter(List<SkuSelection.SkuProperty.SkuValue> items) {
        super(items);
        this.items = items;
    }

    public SkuSelection.SkuProperty.SkuValue getSelectedItem() {
        return this.selectedItem;
    }

    public void setSelectedItem(SkuSelection.SkuProperty.SkuValue selectedItem) {
        this.selectedItem = selectedItem;
    }

    public List<SkuSelection.SkuProperty.SkuValue> getItems() {
        return this.items;
    }

    public TagFlowLayout.OnTagClickListener getOnTagClickListener() {
        return this.onTagClickListener;
    }

    /**
     * Despite its name, this only stores a TagFlowLayout.OnTagClickListener, which
     * getOnTagClickListener returns later.
     */
    public void setOnClickListener(TagFlowLayout.OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    @Override
    public View getView(FlowLayout parent, int position, SkuSelection.SkuProperty.SkuValue t) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(position), t}, this, patchRedirect, false, 5793, new Class[]{FlowLayout.class, Integer.TYPE, SkuSelection.SkuProperty.SkuValue.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Inflates sku_item_layout without attaching it to parent and keeps only the TextView with
        // id tv, which is what getView returns.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.sku_item_layout, parent, false).findViewById(R.id.tv);
        tv.setText(t.getName());
        // States 0, 1 and 2 pick normal, selected and unavailable styling, and any other value
        // leaves the inflated defaults untouched. For example, state 1 gives the r2_skt_1_pop_bg
        // background with color_FF0000 text.
        switch (t.getSelectState()) {
            case 0: //未选中
                tv.setBackgroundResource(R.drawable.type_item_text_nor);
                tv.setTextColor(parent.getContext().getResources().getColor(R.color.color_141414));
                break;
            case 1: //选中
                tv.setBackgroundResource(R.drawable.r2_skt_1_pop_bg);
                tv.setTextColor(parent.getContext().getResources().getColor(R.color.color_FF0000));
                break;
            case 2: //不可选
                tv.setBackgroundResource(R.drawable.type_item_text_nor);
                tv.setTextColor(parent.getContext().getResources().getColor(R.color.color_BEBEBE));
                break;
        }
        return tv;
    }
}
