/*
 * Renders one tag chip for the template editor and forwards clicks to the adapter's OnItemClick
 * callback. bindTag picks a style from the tag text. The two listed values get a flat bkg_a
 * background with text_color_1. Any other value gets the tip_view drawable, or a tag_color_15 fill
 * on old platforms, with tag_text_color.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.adapter.TemplateEditAdapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.TagBean;

public class TempTagViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect patchRedirect;

    public TextView tvTag;

    public TempTagViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_tip_view);
        tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
    }

    public void bindTag(TagBean tag, TemplateEditAdapter.OnItemClick callback) {
        if (PatchProxy.proxy(new Object[]{tag, callback}, this, patchRedirect, false, 11111, new Class[]{TagBean.class, TemplateEditAdapter.OnItemClick.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both tag and its getValues() must be non-null, since both are dereferenced here.
        if (tag.getValues().equals("通用标签") || tag.getValues().equals("链接标签")) {
            tvTag.setBackgroundColor(context.getResources().getColor(R.color.bkg_a));
            tvTag.setTextColor(context.getResources().getColor(R.color.text_color_1));
        } else {
            // View.setBackground exists from API 16, so SDK_INT > 15 gates it; API 15 and lower
            // fall back to a solid color.
            if (Build.VERSION.SDK_INT > 15)
                tvTag.setBackground(context.getResources().getDrawable(R.drawable.tip_view));
            else
                tvTag.setBackgroundColor(context.getResources().getColor(R.color.tag_color_15));
            tvTag.setTextColor(context.getResources().getColor(R.color.tag_text_color));
        }


        tvTag.setText(tag.getValues());
        // The lambda captures this tag and callback, so a rebind replaces the listener and a click
        // reports the tag that was bound last.
        itemView.setOnClickListener(view -> callback.onTagClick(tag));
    }
}
