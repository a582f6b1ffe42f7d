package com.velvovan.Sku.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.common.utils.FrescoUtils;
import com.velvovan.Sku.SkuModel;
import com.velvovan.Sku.SkuState;
import com.velvovan.adapter.SkuTagAdapter;
import com.velvovan.weiget.DealNumView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Locale;

/**
 * 规格选择弹窗：商品图、价格、库存、已选规格，每个规格一行可点的标签，购买数量，确定。
 * SkuHelper.updateSelection 在选择变化后调 updateSkuInfo；确定时把数量和已选规格交给
 * OnItemClickListener.onItemClick，弹窗关闭时调 hideShadow。
 */
public class BabyPopWindow implements PopupWindow.OnDismissListener {

    public interface OnItemClickListener {
        /**
         * @param count 购买数量
         * @param spec  已选规格，如"颜色：红，尺码：L"
         */
        void onItemClick(String count, String spec);

        void hideShadow();
    }

    private final Context context;
    private final SkuState skuState;
    private final PopupWindow popupWindow;
    private final SimpleDraweeView sdvImage;
    private final TextView tvPrice;
    private final TextView tvStock;
    private final TextView tvSelect;
    private final DealNumView dealNumView;
    private OnItemClickListener onItemClickListener;
    private SkuModel selectedSku;
    private String selectText = "";
    private String itemText = "";
    private int count = 1;

    public BabyPopWindow(Context context, SkuState skuState) {
        this.context = context;
        this.skuState = skuState;
        View view = LayoutInflater.from(context).inflate(R.layout.velvovan_pop_sku, null);
        sdvImage = view.findViewById(R.id.sdv_image);
        tvPrice = view.findViewById(R.id.tv_price);
        tvStock = view.findViewById(R.id.tv_stock);
        tvSelect = view.findViewById(R.id.tv_select);
        dealNumView = view.findViewById(R.id.deal_num_view);
        LinearLayout groupLayout = view.findViewById(R.id.ll_sku_group);
        // 每个规格一行：规格名，下面是它的标签
        for (int i = 0; i < skuState.getItems().size(); i++) {
            TextView label = new TextView(context);
            label.setText(i < skuState.getLabels().size() ? skuState.getLabels().get(i) : "");
            groupLayout.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            SkuTagAdapter adapter = skuState.getItems().get(i);
            TagFlowLayout tagLayout = new TagFlowLayout(context);
            tagLayout.setOnTagClickListener(adapter.getOnTagClickListener());
            tagLayout.setAdapter(adapter);
            groupLayout.addView(tagLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dealNumView.setOnNumChangeListener(num -> count = num);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismissPopup());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> onConfirm());

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        popupWindow.setOnDismissListener(this);
        updateSkuInfo(skuState.getDefaultSku(), "", "");
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public boolean isPopupShowing() {
        return popupWindow.isShowing();
    }

    public void showPopup(View anchor) {
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        if (onItemClickListener != null) {
            onItemClickListener.hideShadow();
        }
    }

    /**
     * 选择变化后刷新：所选 SKU（未选全时为默认 SKU 或 null）、提示文字和已选规格文字。
     */
    public void updateSkuInfo(SkuModel sku, String selectText, String itemText) {
        this.selectedSku = sku;
        this.selectText = selectText == null ? "" : selectText;
        this.itemText = itemText == null ? "" : itemText;
        tvSelect.setText(this.selectText);
        if (sku == null) {
            tvStock.setText("");
            dealNumView.bindData(-1, 1);
            return;
        }
        tvPrice.setText(String.format(context.getString(R.string.rmb_num), String.format(Locale.CHINA, "%.2f", sku.getPrice())));
        tvStock.setText(String.format(context.getString(R.string.sku_stock_num), sku.getStock()));
        if (!TextUtils.isEmpty(sku.getPicture())) {
            FrescoUtils.loadImage(sdvImage, sku.getPicture());
        }
        int max = (int) Math.max(sku.getStock(), 1);
        dealNumView.bindData(max, Math.min(Math.max(count, 1), max));
    }

    /**
     * 每个规格都选了、所选组合有库存时才把数量和规格交出去，否则提示还要选什么。
     */
    private void onConfirm() {
        boolean complete = !skuState.getItems().isEmpty() ? !TextUtils.isEmpty(itemText) : selectedSku != null;
        if (!complete || selectedSku == null) {
            Toast.makeText(context, TextUtils.isEmpty(selectText) ? context.getString(R.string.sku_choose_tip) : selectText, Toast.LENGTH_SHORT).show();
            return;
        }
        if (selectedSku.getStock() <= 0) {
            Toast.makeText(context, context.getString(R.string.sku_no_stock), Toast.LENGTH_SHORT).show();
            return;
        }
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(String.valueOf(count), itemText);
        }
    }
}
