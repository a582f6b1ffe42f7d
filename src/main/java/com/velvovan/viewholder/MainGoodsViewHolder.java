/*
 * Shows one product tile: a cover image whose height is a third of the screen width less a margin,
 * an optional discount badge, and the price. A tap on the image goes through onGoodsClick, which
 * either starts the login path in handleLoginRedirect or opens the link passed to bindGoods. The
 * choice depends on app-wide state read from XsjApp: whether an active response exists and whether
 * the user is logged in.
 */
package com.velvovan.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvovan.bean.ItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

public class MainGoodsViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.sdv_view)
    SimpleDraweeView sdvView;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    public MainGoodsViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.velvovan_vh_main_item_child);
        ButterKnife.bind(this, itemView);
    }


    public void bindGoods(ItemBean bean, String link) {
        if (!PatchProxy.proxy(new Object[]{bean, link}, this,
                changeQuickRedirect, false, 5952, new Class[]{ItemBean.class, String.class},
                void.class).isSupported) {
            if (bean == null) {
                return;
            }

            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // 45 dp is converted to pixels as densityDpi * 45 / 160 and taken off the width before
            // dividing by three; e.g. 1080 px at 480 dpi gives 1080 - 135 = 945, so the height is
            // 315.
            int screenWidth = dm.widthPixels - dm.densityDpi * 45 / 160;
            int height = screenWidth / 3;
            ViewGroup.LayoutParams params = sdvView.getLayoutParams();
            // The cast requires the image's parent to be a RelativeLayout; any other parent gives
            // a ClassCastException.
            RelativeLayout.LayoutParams pa = (RelativeLayout.LayoutParams) params;
            pa.height = height;
            sdvView.setLayoutParams(pa);

            Bundle bundle = new Bundle();
            bundle.putString("activity_id", bean.getActivityId());
            bundle.putString("goods_id", bean.getGoodsId());

            sdvView.setOnClickListener(view -> onGoodsClick(link, view)
            );

            FrescoUtils.loadImage(sdvView, bean.getCoverImage());

            if (!TextUtils.isEmpty(bean.getDiscount())) {
                tvDiscount.setVisibility(View.VISIBLE);
                // A fixed suffix is appended to the discount; an empty or null discount hides the
                // badge, so a recycled tile does not keep an old value.
                tvDiscount.setText(bean.getDiscount() + "折");
            } else {
                tvDiscount.setVisibility(View.GONE);
            }
            tvPrice.setText(bean.getPrice());
        }
    }

    /**
     * With openUrl empty, a null active response leads to handleLoginRedirect and any other state
     * opens link.
     */
    final void onGoodsClick(String link, View view) {
        String openUrl = "";
        if ((XsjApp.getInstance().getActiveResp() == null)
                && TextUtils.isEmpty(openUrl)) {
            handleLoginRedirect();
        } else if (!TextUtils.isEmpty(openUrl) && !XsjApp.getInstance().isLoggedIn()) {
            UiHelper.openWechatLogin(context);
        } else {
            UiHelper.openUrlFromContext(context, link);
        }
    }

    /**
     * With openUrl empty, the choice depends only on login state: logged out opens the login page
     * through openWechatLogin, logged in opens the input-code page.
     */
    private void handleLoginRedirect() {
        if (!PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 5953, new Class[0], void.class).isSupported) {
            String openUrl = "";
            if (TextUtils.isEmpty(openUrl) && !XsjApp.getInstance().isLoggedIn()) {
                UiHelper.openWechatLogin(context);
            } else {
                UiHelper.openSqbInputCode(context);
            }
        }
    }

}
