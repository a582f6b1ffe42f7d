/*
 * Binds an ongoing lottery entry into a list row. It shows cover, title, prices, code count, up to
 * five participant avatars, join counts and a progress bar. The current and total counts give a
 * whole-number percentage, which drives both the label and the bar width. A two-column code grid
 * is rebuilt on each bind and collapsed by default, and onExpandClick toggles it. A row-wide
 * listener is built with the item, and onWinDetailClick opens the detail page with the activity
 * URL, item URL and activity id.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.adapter.MyWInCodeAdapter;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.MyWInItemBean;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

public class MyWiningViewHolder extends BaseViewHolder {

    /**
     * Passed to the PatchProxy.proxy call in bind. A supported result skips the method body.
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
    @BindView(R.id.rl_open_win)
    RelativeLayout rlOpenWin;
    @BindView(R.id.progress_top)
    View progressTop;
    @BindView(R.id.progress_bom)
    View progressBom;
    @BindView(R.id.tv_need_num)
    TextView tvNeedNum;
    @BindView(R.id.tv_in_num)
    TextView tvInNum;
    @BindView(R.id.sdv1)
    SimpleDraweeView sdv1;
    @BindView(R.id.sdv2)
    SimpleDraweeView sdv2;
    @BindView(R.id.sdv3)
    SimpleDraweeView sdv3;
    @BindView(R.id.sdv4)
    SimpleDraweeView sdv4;
    @BindView(R.id.sdv5)
    SimpleDraweeView sdv5;
    @BindView(R.id.tv_percentage)
    TextView tvPercentage;
    @BindView(R.id.rmb)
    TextView rmb;
    @BindView(R.id.ll_icon)
    LinearLayout llIcon;

    /**
     * Recreated on every bind rather than reused across items.
     */
    private MyWInCodeAdapter codeAdapter;
    private GridLayoutManager gridLayoutManager;
    public MyWiningViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_my_duoing_item);
        ButterKnife.bind(this, itemView);
    }

    public void bind(MyWInItemBean data) {
        if (PatchProxy.proxy(new Object[]{data}, this, patchRedirect, false, 11054, new Class[]{MyWInItemBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null data leaves the previous item's content in place.
        if (data == null)
            return;
        FrescoUtils.loadImage(sdvImage, data.getCoverImage());
        // Avatars fill at most five slots in list order. Entries past the fifth are not shown, and
        // slots past the list size are cleared.
        sdv1.setImageURI((String) null);
        sdv2.setImageURI((String) null);
        sdv3.setImageURI((String) null);
        sdv4.setImageURI((String) null);
        sdv5.setImageURI((String) null);
        // A null or empty avatar list leaves all five slots cleared by the calls above.
        if (data.getAvatars() != null && data.getAvatars().size() > 0) {
            FrescoUtils.loadImage(sdv1,data.getAvatars().get(0));
            if(data.getAvatars().size() > 1){
                FrescoUtils.loadImage(sdv2,data.getAvatars().get(1));
            }
            if(data.getAvatars().size() > 2){
                FrescoUtils.loadImage(sdv3,data.getAvatars().get(2));
            }
            if(data.getAvatars().size() > 3){
                FrescoUtils.loadImage(sdv4,data.getAvatars().get(3));
            }
            if(data.getAvatars().size() > 4){
                FrescoUtils.loadImage(sdv5,data.getAvatars().get(4));
            }
        }
        // Resets the grid to collapsed with the 展开 label, because a recycled row may have been
        // expanded.
        recyclerView.setVisibility(View.GONE);
        tvExpand.setText("展开");
        tvTitle.setText(data.getTitle());
        tvOriginPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvOriginPrice.setText("¥" + data.getOriginPrice());
        tvPrice.setText(data.getPrice());
        tvNum.setText(Html.fromHtml(String.format("已获得 <font color=\"#FE3D24\">%d</font> 个抽奖码", data.getCodeList().size())));
        tvNeedNum.setText(String.format(context.getString(R.string.need_people_join_num), data.getTotalCount()));
        tvInNum.setText(String.format(context.getString(R.string.join_win_num), data.getCurrentCount()));
        // Integer math truncates. With 30 of 120 joined, per is 30*100/120 = 25 and the label
        // reads 25%. getTotalCount is the divisor.
        int per = data.getCurrentCount()*100/data.getTotalCount();
        tvPercentage.setText(per+"%");
        // The cast requires progressTop to sit inside a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) progressTop.getLayoutParams();
        // The bar's full width is 144dp, scaled by per. Multiplying before dividing keeps
        // precision: if dp2px(144) returns 432, per 25 gives 25*432/100 = 108 px.
        params.width = per*DisplayUtils.getInstance(context).dp2px(144)/100;
        progressTop.setLayoutParams(params);

        gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        codeAdapter = new MyWInCodeAdapter(context);
        codeAdapter.setCodeItems(data.getCodeList());
        recyclerView.setAdapter(codeAdapter);
        codeAdapter.notifyDataSetChanged();
        tvExpand.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvExpand.setOnClickListener(new MyWiningClickListener(this));
        // The whole row gets a listener that holds this holder and the current item.
        itemView.setOnClickListener(new MyWiningItemClickListener(this,data));
    }


    /**
     * The open state is read from the label. 展开 means collapsed, so a tap shows the grid and sets
     * 收起. Any other label hides it.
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

    /**
     * Packs the activity URL, item URL and activity id into a bundle for UiHelper.openWinDetail.
     */
    final void onWinDetailClick(MyWInItemBean data, View view) {
        Bundle bundle = new Bundle();
        bundle.putString("url", data.getActivityUrl());
        bundle.putString("itemUrl", data.getItemUrl());
        bundle.putInt("activityId", data.getActivityId());
        UiHelper.openWinDetail(context, bundle);
    }
}
