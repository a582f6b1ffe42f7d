/*
 * Declares the typed binding for the vh_hot_video_rank_item row. It holds final references to the
 * row's thirteen views that have ids, plus four nullable variables: a Context, the HotVideoItem,
 * its Integer position and a HotVideoRankViewModel. The constructor only stores the views it is
 * handed, and each variable pairs an abstract setter for subclasses with a getter over its
 * @Bindable field. The static inflate and bind methods produce an instance for this layout, either
 * by inflating it or by wrapping a view already inflated from it.
 */
package com.lorridor.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.doukuai.bean.HotVideoItem;
import com.belrilin.doukuai.ui.hotvideo.HotVideoRankViewModel;
import com.lorridor.R;

public abstract class VhHotVideoRankItemBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor and never reassigned, so holders can
     * read them directly at any time after construction.
     */
    @NonNull
    public final SimpleDraweeView avatarView;
    @NonNull
    public final ImageView rankImage;
    @NonNull
    public final TextView rankNumberView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView authorView;
    @NonNull
    public final TextView likeCountView;
    @NonNull
    public final TextView commentCountView;
    @NonNull
    public final TextView shareCountView;
    @NonNull
    public final TextView durationView;
    @NonNull
    public final TextView tagView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final RelativeLayout bottomLayout;
    @Bindable
    public Context mContext;
    @Bindable
    public HotVideoItem mItem;
    @Bindable
    public Integer mPosition;
    @Bindable
    public HotVideoRankViewModel mViewModel;

    /**
     * The thirteen views arrive in a fixed order after the slot count; swapping two of the same
     * type, such as two TextViews, would compile but store each under the other's field.
     */
    public VhHotVideoRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleDraweeView avatarView, ImageView rankImage, TextView rankNumberView,
            LinearLayout contentLayout, TextView titleView, TextView authorView,
            TextView likeCountView, TextView commentCountView, TextView shareCountView,
            TextView durationView, TextView tagView, TextView dateView,
            RelativeLayout bottomLayout) {
        // The base class is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.rankImage = rankImage;
        this.rankNumberView = rankNumberView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.authorView = authorView;
        this.likeCountView = likeCountView;
        this.commentCountView = commentCountView;
        this.shareCountView = shareCountView;
        this.durationView = durationView;
        this.tagView = tagView;
        this.dateView = dateView;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Implemented by the subclass; getContext simply returns whatever was last stored in mContext.
     */
    public abstract void setContext(@Nullable Context context);

    @Nullable
    public Context getContext() {
        return mContext;
    }

    public abstract void setItem(@Nullable HotVideoItem item);

    @Nullable
    public HotVideoItem getItem() {
        return mItem;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable HotVideoRankViewModel viewModel);

    @Nullable
    public HotVideoRankViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the row stays detached.
     */
    @NonNull
    public static VhHotVideoRankItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument goes straight to inflateInternal; the overloads without it pass
     * DataBindingUtil's default component instead.
     */
    @Deprecated
    @NonNull
    public static VhHotVideoRankItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.vh_hot_video_rank_item and casts the resulting binding to this type.
        return ((VhHotVideoRankItemBinding)ViewDataBinding.<VhHotVideoRankItemBinding>inflateInternal(inflater, R.layout.vh_hot_video_rank_item, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent, so the row has no parent layout parameters until it is attached.
     */
    @NonNull
    public static VhHotVideoRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VhHotVideoRankItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((VhHotVideoRankItemBinding)ViewDataBinding.<VhHotVideoRankItemBinding>inflateInternal(inflater, R.layout.vh_hot_video_rank_item, null, false, component));
    }

    /**
     * Wraps a view already inflated from vh_hot_video_rank_item instead of inflating a new one.
     */
    public static VhHotVideoRankItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VhHotVideoRankItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the given view against this row's layout id.
        return (VhHotVideoRankItemBinding)bind(component, view, R.layout.vh_hot_video_rank_item);
    }
}
