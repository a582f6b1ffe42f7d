/*
 * Declares the view fields and the two bindable variables for the home_miao_sha_item_type_2
 * layout, together with the static inflate and bind entry points for it. The constructor only
 * stores the views it is given in the order declared. The setters are abstract, so a concrete
 * subclass decides how a new item or view model reaches the views. The overloads without a
 * component use DataBindingUtil's default component and delegate to the ones that take one, and
 * those call ViewDataBinding to inflate or bind this layout.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.entity.home.GoodsItem;
import com.belrilin.modules.home.viewmodel.HomeMiaoShaViewModel;
import com.lorridor.ui.widget.NewFlowDetailTextView;

public abstract class HomeMiaoShaItemType2Binding extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView image;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final LinearLayout discountLayout;
    @NonNull
    public final SimpleDraweeView vImg;
    @NonNull
    public final RelativeLayout vTitle;
    @NonNull
    public final NewFlowDetailTextView vTitle1;
    @NonNull
    public final TextView vTitle2;
    @NonNull
    public final TextView viewCouponInfo;
    @NonNull
    public final TextView vtitle4;
    @NonNull
    public final LinearLayout vTitle3;
    @NonNull
    public final TextView tvRanking;
    @Bindable
    public GoodsItem mGoodsItem;
    @Bindable
    public HomeMiaoShaViewModel mViewModel;

    public HomeMiaoShaItemType2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView image
        , TextView tvPrice
        , LinearLayout discountLayout
        , SimpleDraweeView vImg
        , RelativeLayout vTitle
        , NewFlowDetailTextView vTitle1
        , TextView vTitle2
        , TextView viewCouponInfo
        , TextView vtitle4
        , LinearLayout vTitle3
        , TextView tvRanking
    ) {
        // _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
        // subclass tracks. Each view argument is stored in the field of the same name, so callers
        // must pass them in the declared order.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tvPrice = tvPrice;
        this.discountLayout = discountLayout;
        this.vImg = vImg;
        this.vTitle = vTitle;
        this.vTitle1 = vTitle1;
        this.vTitle2 = vTitle2;
        this.viewCouponInfo = viewCouponInfo;
        this.vtitle4 = vtitle4;
        this.vTitle3 = vTitle3;
        this.tvRanking = tvRanking;
    }
    public abstract void setGoodsItem(@Nullable GoodsItem GoodsItem);
    @Nullable
    public GoodsItem getGoodsItem() {
        return mGoodsItem;
    }
    public abstract void setViewModel(@Nullable HomeMiaoShaViewModel ViewModel);
    @Nullable
    public HomeMiaoShaViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeMiaoShaItemType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater's rules: root may be null, and attachToRoot true adds the
        // inflated layout to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
	@NonNull
    public static HomeMiaoShaItemType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeMiaoShaItemType2Binding>inflateInternal(inflater, com.lorridor.R.layout.home_miao_sha_item_type_2, root, attachToRoot, component);
    }
    @NonNull
    public static HomeMiaoShaItemType2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
	@NonNull
    public static HomeMiaoShaItemType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeMiaoShaItemType2Binding>inflateInternal(inflater, com.lorridor.R.layout.home_miao_sha_item_type_2, null, false, component);
    }
    public static HomeMiaoShaItemType2Binding bind(@NonNull View view) {
        // Binds a view that is already inflated; the view is expected to come from
        // home_miao_sha_item_type_2, since the layout id is passed along with it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeMiaoShaItemType2Binding bind(@NonNull View view, @Nullable Object component) {
        return (HomeMiaoShaItemType2Binding)bind(component, view, com.lorridor.R.layout.home_miao_sha_item_type_2);
    }
}
