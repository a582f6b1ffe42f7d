package com.lorridor.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorridor.R;
import com.lorridor.ui.widget.ScrollEditText;

/**
 * Binds the share texts, image list and tip views of ShareSqbActivity and sends the clicks of its
 * share targets, copy buttons and tip to onClick; unbind clears them again.
 */
public class ShareSqbActivity_ViewBinding implements Unbinder {
    private ShareSqbActivity target;
    private final View[] clickViews = new View[9];

    @UiThread
    public ShareSqbActivity_ViewBinding(ShareSqbActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareSqbActivity_ViewBinding(final ShareSqbActivity target, View source) {
        this.target = target;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_share_content, "field 'tvContent'", ScrollEditText.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_share_comment, "field 'tvComment'", ScrollEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcl_select_pic, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
        target.llTipJoin = Utils.findRequiredViewAsType(source, R.id.ll_tip_join, "field 'llTipJoin'", LinearLayout.class);
        target.ivTipClose = Utils.findRequiredViewAsType(source, R.id.iv_tip_close, "field 'ivTipClose'", ImageView.class);
        target.tvJoinMoney = Utils.findRequiredViewAsType(source, R.id.tv_join_money, "field 'tvJoinMoney'", TextView.class);
        target.tvJumpJoin = Utils.findRequiredViewAsType(source, R.id.tv_jump_join, "field 'tvJumpJoin'", TextView.class);
        target.tvShareSelectImageNum = Utils.findRequiredViewAsType(source, R.id.tv_share_select_image_num, "field 'tvShareSelectImageNum'", TextView.class);
        target.ckFee = Utils.findRequiredViewAsType(source, R.id.ck_fee, "field 'ckFee'", CheckBox.class);
        target.llShareMore = Utils.findRequiredViewAsType(source, R.id.ll_share_more, "field 'llShareMore'", LinearLayout.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        int[] ids = {R.id.ll_wechat, R.id.ll_save, R.id.ll_zone, R.id.tv_copy_share_content, R.id.ll_more,
                R.id.iv_tip_close, R.id.tv_jump_join, R.id.tv_select_all_image, R.id.tv_copy_share_comment};
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    target.onClick(view);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareSqbActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvComment = null;
        target.recyclerView = null;
        target.emptyView = null;
        target.llTipJoin = null;
        target.ivTipClose = null;
        target.tvJoinMoney = null;
        target.tvJumpJoin = null;
        target.tvShareSelectImageNum = null;
        target.ckFee = null;
        target.llShareMore = null;
        target.llComment = null;
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
