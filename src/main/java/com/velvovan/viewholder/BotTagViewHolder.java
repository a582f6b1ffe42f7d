/*
 * Shows up to four icon-and-title tags in a row and opens one link when the row is tapped. The
 * constructor inflates the layout through BaseViewHolder and binds the annotated fields, so
 * bindTags must come after it. bindTags chooses how many of the four slots to show from the list
 * size and fills each shown slot through bindTag. It then attaches a listener to the whole row
 * that carries the schema, which openScheme passes to UiHelper.
 */
package com.velvovan.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvovan.bean.BotTagItem;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class BotTagViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The four slots are index-matched. Slot n uses llTag0n as its container, tv0n for its title
     * and sdvn for its icon, and bindTags relies on that pairing.
     */
    @BindView(R.id.ll_tag_01)
    LinearLayout llTag01;
    @BindView(R.id.ll_tag_02)
    LinearLayout llTag02;
    @BindView(R.id.ll_tag_03)
    LinearLayout llTag03;
    @BindView(R.id.ll_tag_04)
    LinearLayout llTag04;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;
    @BindView(R.id.sdv1)
    SimpleDraweeView sdv1;
    @BindView(R.id.sdv2)
    SimpleDraweeView sdv2;
    @BindView(R.id.sdv3)
    SimpleDraweeView sdv3;
    @BindView(R.id.sdv4)
    SimpleDraweeView sdv4;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.tv_04)
    TextView tv04;

    public BotTagViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_auto_you);
        ButterKnife.bind(this, this.itemView);
    }

    /**
     * A null list skips everything, including the click listener. Only sizes 1 to 4 change any
     * slot. For an empty list or one longer than four, slot visibility and content stay as an
     * earlier bind left them, yet the listener is still replaced.
     */
    public void bindTags(List<BotTagItem> list, String schema) {
        if (!PatchProxy.proxy(new Object[]{list, schema}, this, changeQuickRedirect, false, 5919, new Class[]{List.class, String.class}, Void.TYPE).isSupported && list != null) {
            // Example: a three-item list shows slots 1 to 3, hides slot 4, and binds items 0, 1
            // and 2 to those slots in order.
            if (list.size() == 1) {
                this.llTag01.setVisibility(View.VISIBLE);
                this.llTag02.setVisibility(View.GONE);
                this.llTag03.setVisibility(View.GONE);
                this.llTag04.setVisibility(View.GONE);
                bindTag(this.tv01, this.sdv1, list.get(0).getTitle(), list.get(0).getIcon());
            } else if (list.size() == 2) {
                this.llTag01.setVisibility(View.VISIBLE);
                this.llTag02.setVisibility(View.VISIBLE);
                this.llTag03.setVisibility(View.GONE);
                this.llTag04.setVisibility(View.GONE);
                bindTag(this.tv01, this.sdv1, list.get(0).getTitle(), list.get(0).getIcon());
                bindTag(this.tv02, this.sdv2, list.get(1).getTitle(), list.get(1).getIcon());
            } else if (list.size() == 3) {
                this.llTag01.setVisibility(View.VISIBLE);
                this.llTag02.setVisibility(View.VISIBLE);
                this.llTag03.setVisibility(View.VISIBLE);
                this.llTag04.setVisibility(View.GONE);
                bindTag(this.tv01, this.sdv1, list.get(0).getTitle(), list.get(0).getIcon());
                bindTag(this.tv02, this.sdv2, list.get(1).getTitle(), list.get(1).getIcon());
                bindTag(this.tv03, this.sdv3, list.get(2).getTitle(), list.get(2).getIcon());
            } else if (list.size() == 4) {
                this.llTag01.setVisibility(View.VISIBLE);
                this.llTag02.setVisibility(View.VISIBLE);
                this.llTag03.setVisibility(View.VISIBLE);
                this.llTag04.setVisibility(View.VISIBLE);
                bindTag(this.tv01, this.sdv1, list.get(0).getTitle(), list.get(0).getIcon());
                bindTag(this.tv02, this.sdv2, list.get(1).getTitle(), list.get(1).getIcon());
                bindTag(this.tv03, this.sdv3, list.get(2).getTitle(), list.get(2).getIcon());
                bindTag(this.tv04, this.sdv4, list.get(3).getTitle(), list.get(3).getIcon());
            }
            // A fresh listener carrying this schema replaces any earlier one, so a reused holder
            // opens the link from its latest bind.
            this.llTags.setOnClickListener(new BotTagClickListener(this, schema));
        }
    }

    /**
     * Opens the schema through UiHelper using the holder's context.
     */
    final void openScheme(String schema, View v) {
        UiHelper.openUrlFromContext(this.context, schema);
    }

    /**
     * The title goes straight into the TextView, and the icon string is handed to FrescoUtils to
     * load into the drawee view. This runs only when PatchProxy does not report the call as
     * supported.
     */
    private void bindTag(TextView view, SimpleDraweeView draweeView, String title, String icon) {
        if (!PatchProxy.proxy(new Object[]{view, draweeView, title, icon}, this, changeQuickRedirect, false, 5920, new Class[]{TextView.class, SimpleDraweeView.class, String.class, String.class}, Void.TYPE).isSupported) {
            view.setText(title);
            FrescoUtils.loadImage(draweeView, icon);
        }
    }
}
