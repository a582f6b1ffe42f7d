/*
 * Binds one row of a home list of users to its ten views: a rank icon, an avatar, a vip badge, a
 * nickname, a follower-growth text and a divider. Each setter stores the new value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose inputs changed. A full rebind, started by the
 * constructor through invalidateAll, also wires the row click and applies fixed sizes, margins and
 * text sizes. Clicking the row calls the view model's toHotStarRank, using the view model that is
 * set when the click happens.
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

public class ItemHomeStarViewBindingImpl extends ItemHomeStarViewBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every bound view by
     * its position alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bits 0x1 userInfo, 0x2 position, 0x4 viewModel, 0x8 rank; 0x10 requests a full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.view.View mboundView9;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    public ItemHomeStarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the ten tagged views of the layout into an array indexed 0 to 9,
        // which the other constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemHomeStarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class is told there are zero observable local fields, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind call on the same view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback13 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flags with the full-rebind bit, so the first
        // executeBindings sets up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending per-variable bits are dropped because
                // 0x10 already makes every block in executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including the full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 11, 16, 21 and 17 select userInfo, position, viewModel and rank. Any other id leaves
        // the binding untouched and returns false, which tells the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (11 == variableId) {
            setUserInfo((com.belrilin.doukuai.bean.HotUserInfo) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.belrilin.doukuai.ui.home.DKHomeViewModel) variable);
        }
        else if (17 == variableId) {
            setRank((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.belrilin.doukuai.bean.HotUserInfo UserInfo) {
        // The field is written before its dirty bit is set, so executeBindings, which reads the
        // fields after taking the bits, sees the new value.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belrilin.doukuai.ui.home.DKHomeViewModel ViewModel) {
        // The view model feeds no view, so bit 0x4 is never tested; the click handler reads this
        // field when the row is clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setRank(@Nullable java.lang.Integer Rank) {
        // Rank only affects the divider: together with position, it decides whether this row is
        // the last one.
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. A setter that runs during this pass
        // therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belrilin.doukuai.bean.HotUserInfo userInfo = mUserInfo;
        java.lang.Integer position = mPosition;
        java.lang.Integer rank = mRank;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoNickname = null;
        java.lang.String userInfoFansIncr = null;
        int userInfoIdentityType = 0;
        int vipIconVisibility = 0;
        Drawable vipIconDrawable = null;
        int safeUnboxPosition = 0;
        boolean positionZero = false;
        int dividerVisibility = 0;
        Drawable rankTwoOrThreeDrawable = null;
        Drawable rankIconDrawable = null;

        // Mask 0x11 runs this block when userInfo changed or on a full rebind. With a null
        // userInfo every value keeps its default, so identity type 0 hides the vip icon, and the
        // texts and avatar are set from null.
        if ((dirtyFlags & 0x11L) != 0) {
            if(userInfo != null) {
                // read userInfo.avatar
                userInfoAvatar = userInfo.getAvatar();
                // read userInfo.identityType
                userInfoIdentityType = userInfo.getIdentityType();
                // read userInfo.nickname
                userInfoNickname = userInfo.getNickname();
                // read userInfo.fansIncr
                userInfoFansIncr = userInfo.getfansIncr();
            }

            boolean identityTypeZero = userInfoIdentityType == 0;
            boolean identityTypeOne = userInfoIdentityType == 1;
            if((dirtyFlags & 0x11L) != 0) {
                // Bits from 0x20 upward are set only on this local copy, to record which branch
                // was taken; of them, only 0x2000 is tested later.
                dirtyFlags |= identityTypeZero ? 0x100L : 0x80L;
            }
            if((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= identityTypeOne ? 0x40L : 0x20L;
            }

            // the vip icon is hidden for identity type 0
            vipIconVisibility = identityTypeZero ? View.GONE : View.VISIBLE;
            // Identity 1 picks the yellow vip icon and any other value the blue one. For identity
            // 0 the blue icon is still set, but the view is GONE.
            if (identityTypeOne) {
                vipIconDrawable = getDrawableFromResource(mboundView5, R.drawable.vip_yellow);
            }
            else {
                vipIconDrawable = getDrawableFromResource(mboundView5, R.drawable.vip_blue);
            }
        }
        // Mask 0x1a covers position, rank and a full rebind, which are the inputs of the divider;
        // a null position or rank unboxes to 0.
        if ((dirtyFlags & 0x1aL) != 0) {
            safeUnboxPosition = ViewDataBinding.safeUnbox(position);
            int safeUnboxRank = ViewDataBinding.safeUnbox(rank);
            if((dirtyFlags & 0x12L) != 0) {
                positionZero = safeUnboxPosition == 0;
                if((dirtyFlags & 0x12L) != 0) {
                    // 0x2000 marks a non-zero position, so the second- or third-place drawable is
                    // loaded only when the first-place one is not used.
                    dirtyFlags |= positionZero ? 0x4000L : 0x2000L;
                }
            }
            // read (safeUnbox(rank) - 1) == (safeUnbox(position))
            boolean lastItem = safeUnboxRank - 1 == safeUnboxPosition;
            if((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= lastItem ? 0x1000L : 0x800L;
            }
            dividerVisibility = lastItem ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            boolean positionOne = safeUnboxPosition == 1;
            if((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= positionOne ? 0x400L : 0x200L;
            }
            // Position 1 gives rank_2; any other non-zero position, including negatives and values
            // above 2, gives rank_3.
            rankTwoOrThreeDrawable = getDrawableFromResource(mboundView2, positionOne ? R.drawable.rank_2 : R.drawable.rank_3);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Example: position 0 or null shows rank_1, position 1 shows rank_2 and position 5
            // shows rank_3.
            rankIconDrawable = positionZero ? getDrawableFromResource(mboundView2, R.drawable.rank_1) : rankTwoOrThreeDrawable;
        }

        // Fixed layout values are applied only on a full rebind, not on later per-variable
        // updates.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewClickBinder.setOnClick(this.mboundView0, mCallback13);
            ViewLayoutHelper.setHeight(this.mboundView1, 104);
            ViewLayoutHelper.setSize(this.mboundView2, 36, 48);
            ViewLayoutHelper.setMarginLeft(this.mboundView3, 24);
            ViewLayoutHelper.setSize(this.mboundView3, 64, 64);
            ViewLayoutHelper.setSize(this.mboundView4, 64, 64);
            ViewLayoutHelper.setSize(this.mboundView5, 16, 16);
            ViewLayoutHelper.setMarginLeft(this.mboundView6, 16);
            ViewLayoutHelper.setTextSize(this.mboundView6, 28);
            ViewLayoutHelper.setTextSize(this.mboundView7, 24);
            ViewLayoutHelper.setMarginLeft(this.mboundView8, 8);
            ViewLayoutHelper.setTextSize(this.mboundView8, 24);
            ViewLayoutHelper.setMarginLeft(this.mboundView9, 68);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The icon runs only on a position change; a rank change alone updates just the
            // divider.
            ViewStateHelper.setImageDrawable(this.mboundView2, rankIconDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The avatar, the vip icon and both texts refresh together whenever userInfo changes.
            ViewStateHelper.loadImage(this.mboundView4, userInfoAvatar);
            this.mboundView5.setVisibility(vipIconVisibility);
            ViewStateHelper.setImageDrawable(this.mboundView5, vipIconDrawable);
            TextViewBindingAdapter.setText(this.mboundView6, userInfoNickname);
            TextViewBindingAdapter.setText(this.mboundView7, userInfoFansIncr);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView9.setVisibility(dividerVisibility);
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
        // With no view model set, the click is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.toHotStarRank();
        }
    }

}
