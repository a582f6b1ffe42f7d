/*
 * Binds one video card in a home list: a cover image, a rank shown either as an icon or as text,
 * and a like count. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views that depend
 * on what changed. A full rebind, started by the constructor through invalidateAll, also sets the
 * card click and fixed sizes, margins and text sizes. Clicking the card calls the view model's
 * toHotVideoRank when a view model is set.
 */
package com.lorridor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorridor.R;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

public class ItemHomeVideoViewBindingImpl extends ItemHomeVideoViewBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    /**
     * There are no includes and no id-only views, so every bound view is mapped by position.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits 0x1 videoInfo, 0x2 style, 0x4 viewModel; 0x8 requests a full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.RelativeLayout mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemHomeVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the ten tagged views of the layout at indices 0 to 9, which the next
        // constructor casts into their fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemHomeVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // Overwrites the initial all-ones flags with the full-rebind bit, so the first pass sets
        // up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because 0x8 is in every mask that
                // executeBindings tests directly.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including the full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 11, 16 and 21 map to videoInfo, style and viewModel; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (11 == variableId) {
            setVideoInfo((com.belrilin.doukuai.bean.VideoInfo) variable);
        }
        else if (16 == variableId) {
            setStyle((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.belrilin.doukuai.ui.home.DKHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoInfo(@Nullable com.belrilin.doukuai.bean.VideoInfo VideoInfo) {
        this.mVideoInfo = VideoInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable java.lang.Integer Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belrilin.doukuai.ui.home.DKHomeViewModel ViewModel) {
        // The view model feeds no view, so its bit 0x4 is never tested; the click handler reads
        // this field when the card is clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrilin.doukuai.bean.VideoInfo videoInfo = mVideoInfo;
        java.lang.Integer style = mStyle;
        java.lang.String videoInfoRank = null;
        java.lang.String videoInfoCover = null;
        java.lang.String videoInfoLikeCount = null;
        int safeUnboxStyle = 0;
        boolean styleZero = false;
        int rankIconVisibility = 0;
        int rankTextVisibility = 0;
        Drawable rankTwoOrThreeDrawable = null;
        Drawable rankIconDrawable = null;

        // Mask 0x9 means videoInfo changed or a full rebind is due; a null videoInfo leaves the
        // cover, rank text and like count null.
        if ((dirtyFlags & 0x9L) != 0) {
            if(videoInfo != null) {
                // read videoInfo.rank
                videoInfoRank = videoInfo.getRank();
                // read videoInfo.cover
                videoInfoCover = videoInfo.getCover();
                // read videoInfo.like_count
                videoInfoLikeCount = videoInfo.getLike_count();
            }
        }
        // Mask 0xa means style changed or a full rebind is due; a null style unboxes to 0.
        if ((dirtyFlags & 0xaL) != 0) {
            safeUnboxStyle = ViewDataBinding.safeUnbox(style);
            styleZero = safeUnboxStyle == 0;
            // above rank 3 the rank is shown as text instead of an icon
            boolean styleMoreThanTwo = safeUnboxStyle > 2;
            if((dirtyFlags & 0xaL) != 0) {
                // Bits from 0x10 upward record branches on this local copy only. Of them, only
                // 0x400, set for a non-zero style, is tested below.
                dirtyFlags |= styleZero ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(styleMoreThanTwo) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: style 5 hides the icon and shows the rank text, while style 2 shows the
            // icon and hides the text.
            rankIconVisibility = styleMoreThanTwo ? View.GONE : View.VISIBLE;
            rankTextVisibility = styleMoreThanTwo ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            boolean styleOne = safeUnboxStyle == 1;
            if((dirtyFlags & 0x400L) != 0) {
                dirtyFlags |= styleOne ? 0x200L : 0x100L;
            }
            // Style 1 gives rank_2. Any other non-zero style, including negatives and styles above
            // 2, gives rank_3; for styles above 2 it goes onto a hidden view.
            rankTwoOrThreeDrawable = getDrawableFromResource(mboundView4, styleOne ? R.drawable.rank_2 : R.drawable.rank_3);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: style 0 or null shows rank_1, style 1 shows rank_2 and style 2 shows
            // rank_3.
            rankIconDrawable = styleZero ? getDrawableFromResource(mboundView4, R.drawable.rank_1) : rankTwoOrThreeDrawable;
        }

        // Fixed layout values are applied on full rebinds only, not when a single variable
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewClickBinder.setOnClick(this.mboundView0, mCallback1);
            ViewLayoutHelper.setMarginRight(this.mboundView0, 8);
            ViewLayoutHelper.setWidth(this.mboundView0, 200);
            ViewLayoutHelper.setSize(this.mboundView1, 200, 264);
            ViewLayoutHelper.setMarginTop(this.mboundView3, 8);
            ViewLayoutHelper.setSize(this.mboundView4, 36, 48);
            ViewLayoutHelper.setTextSize(this.mboundView5, 40);
            ViewLayoutHelper.setHeight(this.mboundView6, 112);
            ViewLayoutHelper.setMarginBottom(this.mboundView7, 12);
            ViewLayoutHelper.setMarginLeft(this.mboundView7, 16);
            ViewLayoutHelper.setSize(this.mboundView8, 24, 22);
            ViewLayoutHelper.setMarginLeft(this.mboundView9, 8);
            ViewLayoutHelper.setTextSize(this.mboundView9, 24);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewStateHelper.loadImage(this.mboundView2, videoInfoCover);
            // The rank string comes from videoInfo while its visibility comes from style, so the
            // two can be set in different passes.
            TextViewBindingAdapter.setText(this.mboundView5, videoInfoRank);
            TextViewBindingAdapter.setText(this.mboundView9, videoInfoLikeCount);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView4.setVisibility(rankIconVisibility);
            ViewStateHelper.setImageDrawable(this.mboundView4, rankIconDrawable);
            // The icon and text visibilities are always opposite, so exactly one rank view shows
            // for any style.
            this.mboundView5.setVisibility(rankTextVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.belrilin.doukuai.ui.home.DKHomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.toHotVideoRank();
        }
    }

}
