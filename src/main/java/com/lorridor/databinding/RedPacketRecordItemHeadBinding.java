/*
 * Declares the binding type for the red_packet_record_item_head layout: six exposed views, two
 * bindable variables and static factories. inflate and bind resolve through ViewDataBinding with
 * that layout id, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 * The setters are abstract and left to the implementing subclass, while the getters return the
 * stored fields directly.
 */
package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.coupon.redpacket.viewmodel.RedPacketRecordVM;

public abstract class RedPacketRecordItemHeadBinding extends ViewDataBinding {
    /**
     * Written by the subclass setters; getViewModel and getHeadTitle return these fields as they
     * are.
     */
    @Bindable
    public RedPacketRecordVM mViewModel;
    @Bindable
    public String mHeadTitle;
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView subtitleText;
    /**
     * _localFieldCount is the number of observable slots the subclass listens on. The views arrive
     * already looked up and are assigned in this parameter order.
     */
    public RedPacketRecordItemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView avatarView,
        TextView amountText,
        TextView unitText,
        TextView titleText,
        TextView tipText,
        TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.amountText = amountText;
        this.unitText = unitText;
        this.titleText = titleText;
        this.tipText = tipText;
        this.subtitleText = subtitleText;
    }
    public abstract void setHeadTitle(@Nullable String HeadTitle);
    @Nullable
    public String getHeadTitle() {
        return mHeadTitle;
    }
    public abstract void setViewModel(@Nullable RedPacketRecordVM ViewModel);
    @Nullable
    public RedPacketRecordVM getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default component. With attachToRoot true the inflated view is added to root; with
     * false, root only supplies layout params.
     */
    @NonNull
    public static RedPacketRecordItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RedPacketRecordItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells data binding which layout to inflate and which binding type to
        // return for it.
        return ViewDataBinding.<RedPacketRecordItemHeadBinding>inflateInternal(inflater, com.lorridor.R.layout.red_packet_record_item_head, root, attachToRoot, component);
    }
    @NonNull
    public static RedPacketRecordItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RedPacketRecordItemHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated unattached.
        return ViewDataBinding.<RedPacketRecordItemHeadBinding>inflateInternal(inflater, com.lorridor.R.layout.red_packet_record_item_head, null, false, component);
    }
    public static RedPacketRecordItemHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RedPacketRecordItemHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an already inflated view of this layout, cast to this type.
        return (RedPacketRecordItemHeadBinding)bind(component, view, com.lorridor.R.layout.red_packet_record_item_head);
    }
}
