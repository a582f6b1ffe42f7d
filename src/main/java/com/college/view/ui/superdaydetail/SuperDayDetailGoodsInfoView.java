/*
 * Shows a SuperDayCenterItemBean's title with its tab labels, and offers helper methods that turn
 * the bean into coupon visibility, coupon text and progress text. bindData stores the bean and
 * fills the flow text view. It extends plain LinearLayout and holds no timer or player, so it has
 * no lifecycle callbacks.
 */
package com.college.view.ui.superdaydetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.college.bean.SuperDayCenterItemBean;
import com.lorridor.R;
import com.lorridor.databinding.SuperDayDetailGoodsInfoBinding;

import java.util.ArrayList;

public class SuperDayDetailGoodsInfoView extends LinearLayout {

    public SuperDayDetailGoodsInfoBinding binding;
    public ObservableField<SuperDayCenterItemBean> superDayDetailHeadObs = new ObservableField<>();

    public SuperDayDetailGoodsInfoView(Context context) {
        this(context, null);
    }

    public SuperDayDetailGoodsInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperDayDetailGoodsInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false, so the root is added explicitly below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.super_day_detail_goods_info, this, false);
        binding.setVariable(21, this);
        binding.executePendingBindings();
        addView(binding.getRoot());
    }


    /**
     * Binding adapter; a null bean is ignored and the previous content stays.
     */
    @BindingAdapter("bindData")
    public static void bindData(SuperDayDetailGoodsInfoView superDayDetailTopView, SuperDayCenterItemBean superDayCenterItemBean) {
        if (superDayCenterItemBean != null) {
            superDayDetailTopView.bindData(superDayCenterItemBean);
        }
    }


    public void bindData(SuperDayCenterItemBean superDayCenterItemBean) {
        superDayDetailHeadObs.set(superDayCenterItemBean);
        // Null items, null tabs or an empty tab list all pass an empty list, so flowText always
        // receives a non-null list and then shows only the title.
        if (superDayCenterItemBean.getItems() == null || superDayCenterItemBean.getItems().getTabs() == null || superDayCenterItemBean.getItems().getTabs().isEmpty()) {
            binding.flowText.setIcon2AndText(new ArrayList<>(), superDayCenterItemBean.getTitle(), "");
        } else {
            binding.flowText.setIcon2AndText(superDayCenterItemBean.getItems().getTabs(), superDayCenterItemBean.getTitle(), "");
        }
    }

    /**
     * Same test as returnCouponText, so the coupon text is non-empty exactly when this returns
     * true.
     */
    public boolean isShowCoupon(SuperDayCenterItemBean superDayCenterItemBean) {
        if (superDayCenterItemBean != null && superDayCenterItemBean.getItems() != null && superDayCenterItemBean.getItems().getAmount() != null && !superDayCenterItemBean.getItems().getAmount().isEmpty()) {
            return true;
        }
        return false;
    }

    public String returnCouponText(SuperDayCenterItemBean superDayCenterItemBean) {
        if (superDayCenterItemBean != null && superDayCenterItemBean.getItems() != null && superDayCenterItemBean.getItems().getAmount() != null && !superDayCenterItemBean.getItems().getAmount().isEmpty()) {
            // Example: an amount of "10" gives "10元券".
            return superDayCenterItemBean.getItems().getAmount() + "元券";
        }
        return "";
    }

    /**
     * Example: schedule 80 gives "已抢80%"; a null bean gives an empty string.
     */
    public String setProgressText(SuperDayCenterItemBean superDayCenterItemBean) {
        if (superDayCenterItemBean != null) {
            return "已抢" + superDayCenterItemBean.getSchedule() + "%";
        }
        return "";
    }
}
