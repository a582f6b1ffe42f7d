/*
 * Binds one detail item layout to a SuperDayDetailItemView. It fills the avatar, tab image,
 * nickname and share count from the bean held in the view's youxuanBeanObs, and routes six
 * clickable views back to the item view's handlers. Setting the item view, or a change of the
 * observable's value, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears the flags under the lock and pushes values into the views. Click listeners are
 * attached only on a full rebind, while data is refreshed on any dirty bit, and each listener
 * carries a fixed source id that _internalCallbackOnClick maps to one item view method.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.college.bean.SuperDayDetailItemBean;
import com.college.view.ui.superdaydetail.NewPicWallView;
import com.college.view.ui.superdaydetail.SuperDayDetailItemView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewStateHelper;

public class SuperDayDetailItemBindingImpl extends SuperDayDetailItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no binding expressions; their indexes 11 to 13 place them after
        // the tagged views 0 to 10 in the bindings array.
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.sdv_video_cover_image, 12);
        sViewsWithIds.put(R.id.pic_wall_view, 13);
    }
    // 0x1: youxuanBeanObs changed, 0x2: itemView changed, 0x4: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mVideoCallback;
    @Nullable
    public final View.OnClickListener mMoreCallback;
    @Nullable
    public final View.OnClickListener mFoldCallback;
    @Nullable
    public final View.OnClickListener mShareCallback;
    @Nullable
    public final View.OnClickListener mCopyCallback;
    @Nullable
    public final View.OnClickListener mDownloadCallback;

    public SuperDayDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 14 because the bindings array must hold indexes 0 to 13, covering the tagged
        // views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SuperDayDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single youxuanBeanObs registration
        // at slot 0 in executeBindings; each view is cast from its fixed index in the bindings
        // array.
        super(bindingComponent, root, 1
            , (NewPicWallView) bindings[13]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[10]
            , (SimpleDraweeView) bindings[1]
            , (SimpleDraweeView) bindings[3]
            , (SimpleDraweeView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the layout's binding tags from the bound views once they have
        // been mapped.
        this.mboundView0.setTag(null);
        this.shareLayout.setTag(null);
        this.videoLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.tabImage.setTag(null);
        this.copyText.setTag(null);
        this.downloadText.setTag(null);
        this.foldText.setTag(null);
        this.shareCountText.setTag(null);
        this.nickText.setTag(null);
        this.moreText.setTag(null);
        setRootTag(root);
        // listeners
        mVideoCallback = new OnClickListener(this, 6);
        mMoreCallback = new OnClickListener(this, 4);
        mFoldCallback = new OnClickListener(this, 3);
        mShareCallback = new OnClickListener(this, 2);
        mCopyCallback = new OnClickListener(this, 5);
        mDownloadCallback = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners and fills the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-rebind bit, and because both masks 0x7
                // and 0x4 test it, every step in executeBindings runs.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted here; any other id returns false so the caller knows
        // this layout has no such variable.
        if (21 == variableId) {
            setItemView((SuperDayDetailItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemView(@Nullable SuperDayDetailItemView ItemView) {
        this.mItemView = ItemView;
        synchronized(this) {
            // Sets bit 0x2 under the lock, since executeBindings reads and clears the flags under
            // the same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the youxuanBeanObs registration made in executeBindings; no other slot
                // is registered, so other slots report no change.
                return onChangeYouxuanBeanObs((ObservableField<SuperDayDetailItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYouxuanBeanObs(ObservableField<SuperDayDetailItemBean> YouxuanBeanObs, int fieldId) {
        // Only field id 0 marks the bean dirty and returns true to trigger a rebind; other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags in one locked step, so a change arriving during binding
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuperDayDetailItemView itemView = mItemView;
        String itemViewGetTab = null;
        String youxuanBeanIcon = null;
        String youxuanBeanNick = null;
        String youxuanBeanShareCount = null;
        ObservableField<SuperDayDetailItemBean> youxuanBeanObs = null;
        SuperDayDetailItemBean youxuanBean = null;

        // Bits 0x1, 0x2 and 0x4 all lead here, so a new item view, a changed bean or a full rebind
        // each re-read every shown value; if itemView, its observable or the bean is null, the
        // strings stay null and the views receive null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (itemView != null) {
                    // read itemView.youxuanBeanObs
                    youxuanBeanObs = itemView.youxuanBeanObs;
                }
                // Runs even when youxuanBeanObs is null, so the watch moves to the item view's
                // current observable and stops tracking an old one.
                updateRegistration(0, youxuanBeanObs);

                if (youxuanBeanObs != null) {
                    // read itemView.youxuanBeanObs.get()
                    youxuanBean = youxuanBeanObs.get();
                }

                if (youxuanBean != null) {
                    youxuanBeanNick = youxuanBean.getNick();
                    youxuanBeanIcon = youxuanBean.getIcon();
                    youxuanBeanShareCount = youxuanBean.getShareCount();
                }

                if (itemView != null) {
                    // read itemView.getTab(itemView.youxuanBeanObs.get())
                    itemViewGetTab = itemView.getTab(youxuanBean);
                }
        }
        // The listeners are fixed objects, so they are attached only on a full rebind; a later
        // item view change needs no re-attach because the callback reads mItemView at click time.
        if ((dirtyFlags & 0x4L) != 0) {
                ViewClickBinder.bindClick(this.shareLayout, mShareCallback);
                ViewClickBinder.bindClick(this.videoLayout, mVideoCallback);
                ViewClickBinder.bindClick(this.copyText, mCopyCallback);
                ViewClickBinder.bindClick(this.downloadText, mDownloadCallback);
                ViewClickBinder.bindClick(this.foldText, mFoldCallback);
                ViewClickBinder.bindClick(this.moreText, mMoreCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewStateHelper.bindImage(this.avatarImage, youxuanBeanIcon);
            ViewStateHelper.bindImage(this.tabImage, itemViewGetTab);
            TextViewBindingAdapter.setText(this.shareCountText, youxuanBeanShareCount);
            TextViewBindingAdapter.setText(this.nickText, youxuanBeanNick);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SuperDayDetailItemView itemView = mItemView;
        // The item view is read once into a local and checked for null, so a click before
        // setItemView, or after it is set to null, does nothing.
        boolean itemViewJavaLangObjectNull = false;

        itemViewJavaLangObjectNull = (itemView) != (null);
        if (itemViewJavaLangObjectNull) {
            // Source ids match the listeners created in the constructor: 1 download, 2 share, 3
            // fold, 4 more, 5 copy and 6 video.
            switch(sourceId) {
                case 1: {
                    itemView.onDownloadClick();
                    break;
                }
                case 2: {
                    itemView.onShareClick();
                    break;
                }
                case 3: {
                    itemView.onShouQiClick();
                    break;
                }
                case 4: {
                    itemView.onMoreClick();
                    break;
                }
                case 5: {
                    itemView.onCopyClick();
                    break;
                }
                case 6: {
                    itemView.onVideoClick();
                    break;
                }
            }
        }
    }
}
