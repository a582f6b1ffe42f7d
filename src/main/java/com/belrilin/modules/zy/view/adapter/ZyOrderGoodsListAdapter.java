/*
 * Shows an order's goods rows with image, title, spec, quantity, price, an optional remark and an
 * optional evaluate button. The two constructors set up different uses. The short one sets a white
 * row background. The full one is used from an order: it stores evaluate data and the shop name,
 * sets fromOrder and turns the footer off. When a row is bound, hideRemark, evaluable, orderNo and
 * fromOrder together decide what is shown and where a tap leads.
 */
package com.belrilin.modules.zy.view.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.zy.entity.OrderItemBeanRemark;
import com.velvovan.bean.EvaluateBean;
import com.velvovan.bean.OrderGoodsBean;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class ZyOrderGoodsListAdapter extends BaseRecyclerViewAdapter {

    /**
     * Each entry pairs a goods bean with an optional remark.
     */
    private List<OrderItemBeanRemark> goodsList;

    /**
     * Sent with the evaluate request. An empty value sends item taps to goods detail instead of
     * order detail.
     */
    private String orderNo;

    private boolean hideRemark;

    private boolean evaluable = false;

    private int backgroundColor;

    /**
     * Set only by the full constructor. It makes item taps open goods detail even when orderNo is
     * set.
     */
    private boolean fromOrder = false;

    /**
     * Null means no evaluation exists yet. This picks the button label and is passed on when the
     * evaluate screen opens.
     */
    EvaluateBean evaluate;

    String shopName;

    public ZyOrderGoodsListAdapter(Context context) {
        super(context);
        backgroundColor = ContextCompat.getColor(context,R.color.white);
    }

    /**
     * Does not assign backgroundColor, so rows keep 0 unless setBackgroundColor is called.
     */
    public ZyOrderGoodsListAdapter(Context context, List<OrderItemBeanRemark> list, boolean evaluable, String orderNo, EvaluateBean evaluate, String shopName){
        super(context);
        this.goodsList = list;
        this.evaluable = evaluable;
        this.orderNo = orderNo;
        this.evaluate = evaluate;
        this.shopName = shopName;
        fromOrder = true;
        setUseFooter(false);
    }

    public void setOrderNo(String orderNo){
        this.orderNo = orderNo;
    }

    public void setHideRemark(boolean hideRemark){
        this.hideRemark = hideRemark;
    }

    public void setGoodsList(List<OrderItemBeanRemark> list){
        this.goodsList = list;
    }

    public List<OrderItemBeanRemark> getGoodsList(){
        return goodsList;
    }

    /**
     * goodsList must already be set, because addAll runs on it directly.
     */
    public void addGoodsList(List<OrderItemBeanRemark> list){
        goodsList.addAll(list);
    }

    public void setBackgroundColor(int color){
        backgroundColor = color;
    }


    @Override
    public int getCustomItemCount() {
        // Clearing the cache on every count leaves every row with one view type.
        viewTypeCache.clear();

        return goodsList == null ? 0 : goodsList.size();
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        OrderGoodsBean goods = goodsList.get(position).getGoods();
        FrescoUtils.loadImage(goodsViewHolder.sdvCoverImage, goods.getImg());
        goodsViewHolder.tvTitle.setText(goods.getTitle());
        goodsViewHolder.tvSpec.setText(goods.getSku());
        // The quantity is formatted through the num_whit_x string resource.
        goodsViewHolder.tvItemNum.setText(String.format(context.getString(R.string.num_whit_x),goods.getQuantity()));
        goodsViewHolder.tvItemPrice.setText(goods.getPrice());
        goodsViewHolder.rlItemInfo.setBackgroundColor(backgroundColor);

        //判断是否隐藏留言
        if (!hideRemark && !TextUtils.isEmpty(goodsList.get(position).getRemark())) {
            goodsViewHolder.llRemark.setVisibility(View.VISIBLE);
            goodsViewHolder.tvRemark.setText(goodsList.get(position).getRemark());
        }else{
            goodsViewHolder.llRemark.setVisibility(View.GONE);
        }

        //判断是否显示评价入口
        if (evaluable){
            goodsViewHolder.tvEvaluate.setVisibility(View.VISIBLE);
            goodsViewHolder.tvEvaluate.setText(evaluate == null ? "评价" : "查看评价");
            // The lambda captures the position at bind time, so the evaluate screen gets that
            // row's goods.
            goodsViewHolder.tvEvaluate.setOnClickListener(v -> openEvaluate(position, v));
        }else{
            goodsViewHolder.tvEvaluate.setVisibility(View.GONE);
        }

        //判断商品item点击处理
        if (TextUtils.isEmpty(orderNo) || fromOrder){
            if (!TextUtils.isEmpty(goods.getGoodsId())){
                goodsViewHolder.itemView.setOnClickListener(v -> openGoodsDetail(goods, v));
            }else{
                // A no-op listener replaces any listener left from a recycled row, so taps on
                // goods without an id do nothing.
                goodsViewHolder.itemView.setOnClickListener(ZyOrderGoodsListAdapter::onNoopClick);
            }
        }else{
            //订单详情
            goodsViewHolder.itemView.setOnClickListener(this::openOrderDetail);
        }
    }

    /**
     * Packs the evaluation, order number, shop name and the row's goods into a bundle and opens
     * the evaluate route with it.
     */
    final void openEvaluate(int position, View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_ziying_comment", evaluate);
        bundle.putString("bundle_ziying_order", orderNo);
        bundle.putString("bundle_ziying_shopname", shopName);
        bundle.putSerializable("bundle_ziying_goods_item", goodsList.get(position).getGoods());
        UiHelper.openUrlWithBundle(context, "xsj://zy/order/evaluate", bundle);
    }

    final void openOrderDetail(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderNo);
        UiHelper.openSqbOrderDetail(context,bundle);
    }

    final void openGoodsDetail(OrderGoodsBean goods, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goods.getGoodsId());
        UiHelper.openSqbItemDetail(context,bundle);
    }

    /**
     * Method-reference target used where taps must be swallowed.
     */
    static final void onNoopClick(View view) {}

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int type) {
        return new GoodsViewHolder(context,parent);
    }

    /**
     * Its fields are filled by the generated ViewBinding through ButterKnife.bind in the
     * constructor.
     */
    class GoodsViewHolder extends BaseViewHolder{
        @BindView(R.id.sdv_cover_image)
        SimpleDraweeView sdvCoverImage;
        @BindView(R.id.tv_item_price)
        TextView tvItemPrice;
        @BindView(R.id.tv_item_num)
        TextView tvItemNum;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.ll_remark)
        LinearLayout llRemark;
        @BindView(R.id.rl_item_info)
        RelativeLayout rlItemInfo;
        @BindView(R.id.tv_evaluate)
        TextView tvEvaluate;

        GoodsViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.hs_vh_order_detail_goods_item);
            ButterKnife.bind(this, itemView);
        }
    }
}
