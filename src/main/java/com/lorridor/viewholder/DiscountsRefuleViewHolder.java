/*
 * Binds one discounted fuel-station item to a list row and offers navigation from it. bindItem
 * fills the text fields with empty-string fallbacks, draws tags into a single-line flow layout
 * through addTags, and shows the image only when a URL exists. Tapping the distance opens a dialog
 * built by showNavigationDialog. It lists the given map choices plus a final cancel entry, and the
 * chosen entry's type decides which navigation Intent starts with the item's coordinates.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.app.entity.LoginOutEntity;
import com.belrilin.modules.app.view.ui.LoginOutDialog;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.refuel.DiscountsRefuleBean;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.uicomoponent.weight.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DiscountsRefuleViewHolder extends BaseViewHolder {
    /**
     * Passed to the PatchProxy.proxy calls in this class; each such method returns early when that
     * call reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    DemiTextView tvPrice;
    @BindView(R.id.flow_view)
    FlowLayout flowLayout;
    @BindView(R.id.tv_depreciate)
    TextView tvDepreciate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.tv_distance)
    public TextView tvDistance;

    public DiscountsRefuleViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.coupon_vh_discounts_refuel);
        ButterKnife.bind(this, itemView);
    }


    /**
     * A null item returns without touching the views, so a recycled row keeps the previous item's
     * content. gasolineBeans is captured by the distance listener and used only when tapped.
     */
    public void bindItem(final DiscountsRefuleBean.ItemsBean item, final List<DiscountsRefuleBean.GasolineBean> gasolineBeans) {
        if (PatchProxy.proxy(new Object[]{item, gasolineBeans}, this, changeQuickRedirect, false, 11026, new Class[]{DiscountsRefuleBean.ItemsBean.class, List.class}, Void.TYPE).isSupported) {
            return;
        }

        if(item == null){
            return;
        }

        tvTitle.setText(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");
        tvPrice.setText(!TextUtils.isEmpty(item.getPrice()) ? item.getPrice() : "");

        // INVISIBLE rather than GONE keeps the layout space reserved when tags or the image are
        // absent.
        if (item.getTags() != null && item.getTags().size() > 0) {
            flowLayout.setVisibility(View.VISIBLE);
            addTags(item.getTags());
        } else {
            flowLayout.setVisibility(View.INVISIBLE);
        }
        tvDepreciate.setText(!TextUtils.isEmpty(item.getDepreciate()) ? item.getDepreciate() : "");
        tvAddress.setText(!TextUtils.isEmpty(item.getAddress()) ? item.getAddress() : "");
        if (!TextUtils.isEmpty(item.getImage())) {
            sdvImage.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(sdvImage, item.getImage());
        } else {
            sdvImage.setVisibility(View.INVISIBLE);
        }
        tvDistance.setText(!TextUtils.isEmpty(item.getDistance()) ? item.getDistance() : "");
        // The listener is replaced on each bind so it captures the current item and list.
        tvDistance.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 11029, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Both coordinates must be positive; zero or negative values make the tap do
                // nothing.
                if (item.getDesLat() > 0 && item.getDesLng() > 0) {
                    showNavigationDialog(gasolineBeans, item.getDesLat(), item.getDesLng());
                }

            }
        });

    }



    /**
     * reset runs first so tags from a previous bind don't pile up on a recycled row, and
     * setMaxLine(1) limits the tags to a single line.
     */
    private void addTags(List<String> tags) {
        if (PatchProxy.proxy(new Object[]{tags}, this, changeQuickRedirect, false, 11027, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        flowLayout.reset();
        flowLayout.setMaxLine(1);

        View flowChildView;
        TextView textView;
        for (String tag : tags) {
            // Inflated with the flow layout as parent for its layout params but not attached,
            // since addView attaches it below.
            flowChildView = LayoutInflater.from(context).inflate(R.layout.view_atag_view, flowLayout, false);
            textView = (TextView) flowChildView.findViewById(R.id.tv_text);
            textView.setTextColor(context.getResources().getColor(R.color.color_141414));
            textView.setText(tag);
            textView.setBackgroundResource(R.drawable.r2_str_141414_1);
            flowLayout.addView(flowChildView);
        }
        flowLayout.invalidate();
    }

    private void showNavigationDialog(final List<DiscountsRefuleBean.GasolineBean> gasolineBeans, final double lat, final double lng) {
        if (PatchProxy.proxy(new Object[]{gasolineBeans, lat, lng}, this, changeQuickRedirect, false, 11028, new Class[]{List.class, double.class, double.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty or null list shows a toast instead, and only when context is a BaseActivity.
        if(gasolineBeans!= null && gasolineBeans.size() > 0){
            final List<LoginOutEntity> entities = new ArrayList<>();
            for (DiscountsRefuleBean.GasolineBean gasolineBean : gasolineBeans) {
                entities.add(new LoginOutEntity(gasolineBean.getTitle()));
            }
            // The cancel entry goes last, so positions 0 through size-2 map directly onto
            // gasolineBeans indices.
            entities.add(new LoginOutEntity("取消"));


            final LoginOutDialog dialog = new LoginOutDialog(context, entities);
            dialog.setTitleText("选择地图App，一键导航");
            dialog.setOnLoginOutItemClickListener(new LoginOutDialog.OnLoginOutItemClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onItemClick(View v, int position) {
                    if (PatchProxy.proxy(new Object[]{v, position}, this, changeQuickRedirect, false, 11030, new Class[]{View.class, int.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The last position is cancel and only dismisses. For example, with two
                    // choices, positions 0 and 1 start navigation and 2 cancels.
                    if (position != entities.size() - 1) {
                        // Type 1 builds an intent limited to a fixed package. Type 2 sets no
                        // package, so the system resolves the intent from its URI scheme. Any
                        // other type only dismisses.
                        if (gasolineBeans.get(position).getType() == 1) {
                            Intent intent = new Intent();
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setData(Uri.parse("androidamap://navi?sourceApplication=sampleapp" + "&lat=" + lat + "&lon=" + lng + "&dev=0" + "&style=2"));
                            intent.setPackage("com.autonavi.minimap");
                            context.startActivity(intent);
                        } else if (gasolineBeans.get(position).getType() == 2) {
                            Intent intent = new Intent();
                            // coord_type=gcj02 tells the receiving app which coordinate system lat
                            // and lng use.
                            intent.setData(Uri.parse("baidumap://map/navi?location=" + lat + "," + lng + "&coord_type=gcj02&src=andr.baidu.openAPIdemo"));
                            context.startActivity(intent);
                        }
                    }
                    // Dismissed after every choice, including cancel and unknown types.
                    dialog.dismiss();

                }

                @Override
                public void onItemLongClick(View v, int position) {

                }
            });
            dialog.show();
        } else {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showToast("请检查手机是否安装了三方地图");
            }
        }


    }

}
