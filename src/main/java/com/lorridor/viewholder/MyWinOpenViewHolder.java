/*
 * Binds one finished-or-drawing lottery entry (MyWInItemBean) into a list row and wires its
 * buttons. bind first fills what every status shares: cover, title, code count and a two-column
 * grid of codes. It then picks labels, backgrounds and button actions from getStatus and, for
 * status 3, from getLotteryStatus, getHasAddress, getShipStatus and getIsTimeOver. Listener
 * objects built in bind receive this holder and the item. The package-private click methods open
 * web or in-app pages, show a timeout message, copy the order number or toggle the code grid. Rows
 * are recycled, so bind resets the grid's expand state and restores the right button's original
 * background.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.adapter.MyWInCodeAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.MyWInItemBean;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

import java.net.URLEncoder;

public class MyWinOpenViewHolder extends BaseViewHolder {
    /**
     * Passed to every PatchProxy.proxy call in this class. When the proxy reports the call as
     * supported, the method returns before its own body runs.
     */
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_expand)
    TextView tvExpand;
    @BindView(R.id.tv_btn_left)
    TextView btnLeft;
    @BindView(R.id.tv_btn_right)
    TextView btnRight;
    @BindView(R.id.rl_open_win)
    RelativeLayout rlOpenWin;
    @BindView(R.id.tv_status1)
    TextView status1;
    @BindView(R.id.tv_status2)
    TextView status2;
    @BindView(R.id.rmb)
    TextView tvRMB;
    @BindView(R.id.tv_sanjiao_view)
    View jView;
    /**
     * Both are replaced on every bind, so each row's grid only ever holds the current item's
     * codes.
     */
    private MyWInCodeAdapter codeAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Background the layout gave the right button, captured once in the constructor. A timed-out
     * row swaps in a gray background, and bind later puts this one back when the same holder is
     * reused for another item.
     */
    private Drawable btnRightBackground;

    public MyWinOpenViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_my_wining_open_item);
        ButterKnife.bind(this, itemView);
        btnRightBackground = btnRight.getBackground();
    }

    public void bind(MyWInItemBean data) {
        if (PatchProxy.proxy(new Object[]{data}, this, patchRedirect, false, 11045, new Class[]{MyWInItemBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // With null data nothing is reset, so the row keeps whatever the previous bind showed.
        if (data == null)
            return;
        FrescoUtils.loadImage(sdvImage, data.getCoverImage());
        // setPaintFlags replaces all paint flags, leaving only strike-through and anti-aliasing on
        // the original price.
        tvOriginPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvTitle.setText(data.getTitle());
        // The count is the code list's size, and getCodeList must not be null. For three codes,
        // the text reads 已获得 3 个抽奖码, with the 3 shown in red through the font tag.
        tvNum.setText(Html.fromHtml(String.format("已获得 <font color=\"#FE3D24\">%d</font> 个抽奖码", data.getCodeList().size())));
        gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        codeAdapter = new MyWInCodeAdapter(context);
        codeAdapter.setCodeItems(data.getCodeList());
        recyclerView.setAdapter(codeAdapter);
        codeAdapter.notifyDataSetChanged();
        tvExpand.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvExpand.setOnClickListener(new MyWinOpenClickListener(this));
        // The grid starts collapsed with the 展开 label on every bind, so a recycled row that was
        // expanded does not stay open. onExpandClick decides its action from this label.
        recyclerView.setVisibility(View.GONE);
        tvExpand.setText("展开");
        // Status 2 shows the 开奖中 chip, the expected draw date and both prices. The right button is
        // hidden, so only the left button acts.
        if (data.getStatus() == 2) {
            rlOpenWin.setBackground(context.getResources().getDrawable(R.drawable.shape_win_expand));
            jView.setBackground(context.getResources().getDrawable(R.drawable.layer_sanjiao));
            status2.setVisibility(View.GONE);
            status1.setBackground(context.getResources().getDrawable(R.drawable.shape_win_status_yellow));
            status1.setText("开奖中");

            tvOriginPrice.setVisibility(View.VISIBLE);
            tvEndTime.setVisibility(View.VISIBLE);
            tvEndTime.setText("预计" + data.getDateLottery() + "开奖");
            tvPrice.setVisibility(View.VISIBLE);
            tvRMB.setVisibility(View.VISIBLE);
            btnRight.setVisibility(View.GONE);
            tvPrice.setText(data.getPrice());
            tvOriginPrice.setText("¥" + data.getOriginPrice());
            // The left button's listener gets this bundle, which carries the item URL under
            // itemUrl, together with the item.
            Bundle bundle = new Bundle();
            bundle.putString("itemUrl", data.getItemUrl());
            btnLeft.setOnClickListener(new MyWinOpenBundleClickListener(this, data, bundle));
        } else if (data.getStatus() == 3) {
            rlOpenWin.setBackground(context.getResources().getDrawable(R.drawable.shape_win_expand));
            jView.setBackground(context.getResources().getDrawable(R.drawable.layer_sanjiao));
            tvPrice.setVisibility(View.GONE);
            tvRMB.setVisibility(View.GONE);
            tvOriginPrice.setVisibility(View.GONE);
            tvEndTime.setText("开奖时间：" + data.getLotteryTime());
            Bundle bundle = new Bundle();
            bundle.putString("itemUrl", data.getItemUrl());
            btnLeft.setOnClickListener(new MyWinOpenItemBundleClickListener(this, data, bundle));
            //已中奖
            if (data.getLotteryStatus() == 1) {
                rlOpenWin.setBackground(context.getResources().getDrawable(R.drawable.shape_win_expand_success));
                jView.setBackground(context.getResources().getDrawable(R.drawable.layer_sanjiao_success));
                btnRight.setVisibility(View.VISIBLE);
                // Restores the layout's original background in case this holder last showed the
                // gray timed-out style.
                btnRight.setBackground(btnRightBackground);
                status1.setBackground(context.getResources().getDrawable(R.drawable.shap_win_status_blue));
                status1.setText("恭喜中奖");

                // With an address on file, the second chip shows the shipping state. A shipped
                // item's right button is labeled for copying the waybill number.
                if (data.getHasAddress() == 1) {
                    status2.setVisibility(View.VISIBLE);
                    if(data.getShipStatus()==1)
                    {
                        status2.setText("已发货");
                        status2.setBackground(context.getResources().getDrawable(R.drawable.shap_win_status_blue));
                        btnRight.setText("复制运单号");
                        btnRight.setOnClickListener(new MyWinOpenItemClickListener(this, data));
                    }
                    else {
                        status2.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_win_status_gray));
                        status2.setText("未发货");
                        // Only the label changes on timeout. onWinAdsClick checks getIsTimeOver
                        // itself and shows the message instead of opening the page.
                        if (data.getIsTimeOver() == 1) {
                            btnRight.setText("领奖超时");
                        } else {
                            btnRight.setText("收货地址");
                        }
                        btnRight.setOnClickListener(new MyWinOpenItemThirdClickListener(this, data));
                    }
                } else {
                    // Without an address, the right button always shows. A timed-out claim gets
                    // the gray background and the 领奖超时 label. Otherwise it reads 前往领奖 and keeps
                    // the background restored above.
                    status2.setVisibility(View.GONE);
                    btnRight.setVisibility(View.VISIBLE);
                    btnRight.setTextColor(context.getResources().getColor(R.color.text_color_5));
                    if (data.getIsTimeOver() == 1) {
                        btnRight.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_win_status_gray));
                        btnRight.setText("领奖超时");
                    } else {
                        btnRight.setText("前往领奖");
                    }
                    btnRight.setOnClickListener(new MyWinOpenItemSecondClickListener(this, data));
                }
            } else {
                // Not won: normal backgrounds, the gray 未中奖 chip, and no right button.
                rlOpenWin.setBackground(context.getResources().getDrawable(R.drawable.shape_win_expand));
                jView.setBackground(context.getResources().getDrawable(R.drawable.layer_sanjiao));
                status2.setVisibility(View.GONE);
                status1.setBackground(context.getResources().getDrawable(R.drawable.shape_win_status_gray));
                status1.setText("未中奖");
                btnRight.setVisibility(View.GONE);
            }

        }
    }


    /**
     * The expanded state lives only in the label text. 展开 means collapsed, so a tap shows the grid
     * and switches the label to 收起. Any other label hides it again.
     */
    final void onExpandClick(View v) {
        if (tvExpand.getText().toString().equals("展开")) {
            recyclerView.setVisibility(View.VISIBLE);
            tvExpand.setText("收起");
        } else {
            recyclerView.setVisibility(View.GONE);
            tvExpand.setText("展开");
        }
    }

    final void onLotteryUrlClick2(MyWInItemBean data, Bundle bundle, View view) {
        UiHelper.openUrlWithBundle(context, "xsj://web?url=" + URLEncoder.encode(data.getLotteryUrl()), bundle);
    }

    final void onLotteryUrlClick(MyWInItemBean data, Bundle bundle, View view) {
        UiHelper.openUrlWithBundle(context, "xsj://web?url=" + URLEncoder.encode(data.getLotteryUrl()), bundle);
    }

    /**
     * Copies the item's order number through copyText.
     */
    final void onOrderNoClick(MyWInItemBean data, View view) {
        copyText(data.getOrderNo());
    }

    final void onWinAdsClick(MyWInItemBean data, View v) {
        if (data.getIsTimeOver() == 1) {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showToast(data.getMessage());
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("title", data.getTitle());
            bundle.putInt("code", data.getCode());
            bundle.putInt("activityId", data.getActivityId());
            UiHelper.openUrlWithBundle(context, "xsj://win_ads", bundle);
        }
    }

    final void onInputAdsClick(MyWInItemBean data, View v) {
        if (data.getIsTimeOver() == 1) {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showToast(data.getMessage());
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("title", data.getTitle());
            bundle.putInt("code", data.getCode());
            bundle.putInt("activityId", data.getActivityId());
            UiHelper.openUrlWithBundle(context, "xsj://input_ads", bundle);
        }
    }

    /**
     * Goes through PatchProxy like bind, then hands the text to AppHelper.copyText with this
     * holder's context.
     */
    private void copyText(String order) {
        if (PatchProxy.proxy(new Object[]{order}, this, patchRedirect, false, 11046, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        AppHelper.copyText(context, order);
    }
}
