/*
 * Binds one star-ranking list row. It copies the fields of a StarRankBean into the row's texts,
 * visibilities and drawables, picks a medal icon or a rank number from the item position, and
 * forwards row clicks to the view model. Each setter stores its variable, ORs a bit into
 * mDirtyFlags under the object lock and requests a rebind; executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. Bit 0x1 is the bean, 0x2 the
 * position, 0x4 the view model and 0x8 a full rebind, so mask 0x9 means "bean or everything" and
 * mask 0xa means "position or everything". The view model never affects what is drawn; it is read
 * only when a click arrives.
 */
package com.lorridor.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.doukuai.bean.StarRankBean;
import com.lorridor.R;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

public class ItemStarRankViewBindingImpl extends ItemStarRankViewBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id lookup table when it
     * fills the 17-slot view array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * mboundView1 only receives a fixed height and right padding, and only on a full rebind.
     */
    @NonNull
    public final LinearLayout mboundView1;
    /**
     * mboundView10 and mboundView11 share one visibility, hidden when the total-favorited string
     * is empty; only mboundView11 gets that string as text.
     */
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    /**
     * mboundView12 and mboundView13 pair the same way for the follower count; only mboundView13
     * receives the text.
     */
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    /**
     * mboundView14 gets the fans-increase text, but its visibility is never changed here.
     */
    @NonNull
    public final TextView mboundView14;
    /**
     * mboundView15 shows the onbillbaord times text and is hidden when that text is empty.
     */
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final Space mboundView16;
    /**
     * rankText shows the bean's rank number, but its visibility follows the position, not the
     * bean.
     */
    @NonNull
    public final TextView rankText;
    /**
     * rankIcon holds the medal drawable for positions 0 to 2 and is hidden for later positions.
     */
    @NonNull
    public final ImageView rankIcon;
    @NonNull
    public final RelativeLayout avatarLayout;
    @NonNull
    public final SimpleDraweeView avatarView;
    /**
     * vipIcon is hidden for identity type 0 and is otherwise tinted by the drawable choice in
     * executeBindings.
     */
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final LinearLayout mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * mapBindings gathers the 17 views into an array whose indexes the second constructor unpacks,
     * for example index 2 becoming rankText.
     */
    public ItemStarRankViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Zero local fields are passed to super because no observable is watched, which is why
     * onFieldChange always returns false. Each setTag(null) clears the tag that mapBindings used
     * to locate that view.
     */
    public ItemStarRankViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Space) bindings[16];
        this.mboundView16.setTag(null);
        this.rankText = (TextView) bindings[2];
        this.rankText.setTag(null);
        this.rankIcon = (ImageView) bindings[3];
        this.rankIcon.setTag(null);
        this.avatarLayout = (RelativeLayout) bindings[4];
        this.avatarLayout.setTag(null);
        this.avatarView = (SimpleDraweeView) bindings[5];
        this.avatarView.setTag(null);
        this.vipIcon = (ImageView) bindings[6];
        this.vipIcon.setTag(null);
        this.infoLayout = (LinearLayout) bindings[7];
        this.infoLayout.setTag(null);
        this.nicknameText = (TextView) bindings[8];
        this.nicknameText.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // This resets the all-ones initial flag word to 0x8 alone, so the first executeBindings
        // applies the fixed layout values, the bean data and the position state in one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the full-rebind bit is kept; 0x8 falls inside both masks 0x9 and 0xa, so every
        // bean-driven and position-driven view is refreshed.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one ORed in by a setter after the last pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id matching none of the three leaves every field untouched and returns false, so
        // callers learn that this layout has no such variable.
        if (11 == variableId) {
            setRankBean((com.belrilin.doukuai.bean.StarRankBean) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.belrilin.doukuai.star.StarRankFgVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankBean(@Nullable com.belrilin.doukuai.bean.StarRankBean RankBean) {
        // The field is written outside the lock, and only the flag word is guarded. Bit 0x1 makes
        // the next pass refresh every bean-driven view but leaves the position state alone.
        this.mRankBean = RankBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x2 reruns only the rank text and icon visibility and the medal choice.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.belrilin.doukuai.star.StarRankFgVM ViewModel) {
        // Bit 0x4 lies in neither mask 0x9 nor mask 0xa, so the rebind requested here changes no
        // view; _internalCallbackOnClick is the only reader of mViewModel.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable sources are registered, so no change event can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets a fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StarRankBean rankBean = mRankBean;
        Integer position = mPosition;
        String rankBeanAvatar;
        String rankBeanNickname;
        String rankBeanFollowerCount;
        String rankBeanTotalFavorited;
        String rankBeanFansIncr;
        String rankBeanOnbillbaordTimes;
        String rankBeanRankText;
        int rankBeanFollowerCountVisibility;
        int rankBeanTotalFavoritedVisibility;
        int rankBeanOnbillbaordTimesVisibility;
        int vipIconVisibility;
        Drawable vipIconDrawable;

        // A null bean yields null strings, rank 0 and identity type 0. The result: every bean text
        // is cleared, the count views and vipIcon are hidden, and rankText reads "0".
        if ((dirtyFlags & 0x9L) != 0) {
            int rankBeanRank;
            int rankBeanIdentityType;
            if (rankBean != null) {
                rankBeanAvatar = rankBean.getAvatar();
                rankBeanNickname = rankBean.getNickname();
                rankBeanFollowerCount = rankBean.getFollowerCount();
                rankBeanRank = rankBean.getRank();
                rankBeanTotalFavorited = rankBean.getTotalFavorited();
                rankBeanIdentityType = rankBean.getIdentityType();
                rankBeanFansIncr = rankBean.getFans_incr();
                rankBeanOnbillbaordTimes = rankBean.getOnbillbaord_times();
            } else {
                rankBeanOnbillbaordTimes = null;
                rankBeanAvatar = null;
                rankBeanNickname = null;
                rankBeanIdentityType = 0;
                rankBeanFollowerCount = null;
                rankBeanRank = 0;
                rankBeanTotalFavorited = null;
                rankBeanFansIncr = null;
            }
            boolean rankBeanFollowerCountIsEmpty = TextUtils.isEmpty(rankBeanFollowerCount);
            rankBeanRankText = String.valueOf(rankBeanRank);
            boolean rankBeanTotalFavoritedIsEmpty = TextUtils.isEmpty(rankBeanTotalFavorited);
            boolean rankBeanIdentityTypeInt0 = rankBeanIdentityType == 0;
            boolean rankBeanIdentityTypeInt1 = rankBeanIdentityType == 1;
            boolean rankBeanOnbillbaordTimesIsEmpty = TextUtils.isEmpty(rankBeanOnbillbaordTimes);
            // The extra bits ORed in here only record which branch was taken. Of all of them, only
            // 0x1000 is read again in this method, and since dirtyFlags is a local copy none of
            // them reach mDirtyFlags.
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= rankBeanFollowerCountIsEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= rankBeanTotalFavoritedIsEmpty ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= rankBeanIdentityTypeInt0 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= rankBeanIdentityTypeInt1 ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= rankBeanOnbillbaordTimesIsEmpty ? 0x80000L : 0x40000L;
            }
            rankBeanFollowerCountVisibility = rankBeanFollowerCountIsEmpty ? View.GONE : View.VISIBLE;
            rankBeanTotalFavoritedVisibility = rankBeanTotalFavoritedIsEmpty ? View.GONE : View.VISIBLE;
            vipIconVisibility = rankBeanIdentityTypeInt0 ? View.GONE : View.VISIBLE;
            // Identity type 1 picks vip_yellow and any other value, such as 2, picks vip_blue. For
            // type 0 the blue drawable is still loaded, but the icon stays hidden.
            vipIconDrawable = ViewDataBinding.getDrawableFromResource(vipIcon,
                    rankBeanIdentityTypeInt1 ? R.drawable.vip_yellow : R.drawable.vip_blue);
            rankBeanOnbillbaordTimesVisibility = rankBeanOnbillbaordTimesIsEmpty ? View.GONE : View.VISIBLE;
        } else {
            rankBeanOnbillbaordTimes = null;
            rankBeanAvatar = null;
            rankBeanNickname = null;
            vipIconDrawable = null;
            rankBeanOnbillbaordTimesVisibility = 0;
            rankBeanFollowerCountVisibility = 0;
            rankBeanFollowerCount = null;
            rankBeanRankText = null;
            rankBeanTotalFavorited = null;
            rankBeanFansIncr = null;
            rankBeanTotalFavoritedVisibility = 0;
            vipIconVisibility = 0;
        }

        int positionInt;
        boolean positionInt0;
        int rankTextVisibility;
        int rankIconVisibility;
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null position into 0, so a missing position is treated like the
            // first row and gets the first medal.
            positionInt = ViewDataBinding.safeUnbox(position);
            positionInt0 = positionInt == 0;
            boolean positionAbove2 = positionInt > 2;
            if ((dirtyFlags & 0xaL) != 0) {
                // Position 0 sets 0x2000 and any other position sets 0x1000. The 0x1000 bit then
                // selects between the second and third medal.
                if (positionInt0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (positionAbove2) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100000L;
                }
            }
            // ranks above the top three show a number instead of a medal icon
            rankTextVisibility = positionAbove2 ? View.VISIBLE : View.GONE;
            rankIconVisibility = positionAbove2 ? View.GONE : View.VISIBLE;
        } else {
            positionInt = 0;
            rankIconVisibility = 0;
            rankTextVisibility = 0;
            positionInt0 = false;
        }

        Drawable rankIconDrawable;
        // Worked example: position 1 loads rank_2 and position 2 loads rank_3. Position 5 also
        // loads rank_3, but rankIcon is hidden for it.
        if ((dirtyFlags & 0x1000L) != 0) {
            boolean positionInt1 = positionInt == 1;
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= positionInt1 ? 0x800L : 0x400L;
            }
            rankIconDrawable = ViewDataBinding.getDrawableFromResource(rankIcon,
                    positionInt1 ? R.drawable.rank_2 : R.drawable.rank_3);
        } else {
            rankIconDrawable = null;
        }

        // For position 0 the 0x1000 branch was skipped, leaving the drawable null, so rank_1 is
        // applied here. When the position is not dirty, the drawable is forced to null, but that
        // value is never applied because the same mask guards the rankIcon update.
        long positionDirtyFlags = dirtyFlags & 0xaL;
        if (positionDirtyFlags != 0) {
            if (positionInt0) {
                rankIconDrawable = ViewDataBinding.getDrawableFromResource(rankIcon, R.drawable.rank_1);
            }
        } else {
            rankIconDrawable = null;
        }

        // The click callback and all fixed sizes, margins, paddings and text sizes are set only on
        // a full rebind, which means construction or invalidateAll, never on a variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewClickBinder.bindClick(this.mboundView0, mCallback1);
            ViewLayoutHelper.setHeight(this.mboundView1, 144);
            ViewLayoutHelper.setPaddingRight(this.mboundView1, 16);
            ViewLayoutHelper.setTextSize(this.mboundView10, 24);
            ViewLayoutHelper.setMarginLeft(this.mboundView11, 8);
            ViewLayoutHelper.setPaddingRight(this.mboundView11, 16);
            ViewLayoutHelper.setTextSize(this.mboundView11, 24);
            ViewLayoutHelper.setTextSize(this.mboundView12, 24);
            ViewLayoutHelper.setMarginLeft(this.mboundView13, 8);
            ViewLayoutHelper.setTextSize(this.mboundView13, 24);
            ViewLayoutHelper.setTextSize(this.mboundView14, 32);
            ViewLayoutHelper.setMarginTop(this.mboundView15, 12);
            ViewLayoutHelper.setPaddingBottom(this.mboundView15, 4);
            ViewLayoutHelper.setPaddingLeft(this.mboundView15, 12);
            ViewLayoutHelper.setPaddingRight(this.mboundView15, 12);
            ViewLayoutHelper.setPaddingTop(this.mboundView15, 4);
            ViewLayoutHelper.setTextSize(this.mboundView15, 22);
            ViewLayoutHelper.setHeight(this.mboundView16, 16);
            ViewLayoutHelper.setWidth(this.rankText, 64);
            ViewLayoutHelper.setTextSize(this.rankText, 28);
            ViewLayoutHelper.setSize(this.rankIcon, 36, 48);
            ViewLayoutHelper.setSize(this.avatarLayout, 112, 112);
            ViewLayoutHelper.setSize(this.avatarView, 112, 112);
            ViewLayoutHelper.setSize(this.vipIcon, 26, 26);
            ViewLayoutHelper.setMarginLeft(this.infoLayout, 28);
            ViewLayoutHelper.setTextSize(this.nicknameText, 28);
            ViewLayoutHelper.setMarginTop(this.mboundView9, 12);
        }
        // Visibility is set before text, but the order has no effect, because both are applied in
        // the same pass on the main view.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView10.setVisibility(rankBeanTotalFavoritedVisibility);
            this.mboundView11.setVisibility(rankBeanTotalFavoritedVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, rankBeanTotalFavorited);
            this.mboundView12.setVisibility(rankBeanFollowerCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, rankBeanFollowerCount);
            this.mboundView13.setVisibility(rankBeanFollowerCountVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, rankBeanFansIncr);
            this.mboundView15.setVisibility(rankBeanOnbillbaordTimesVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, rankBeanOnbillbaordTimes);
            TextViewBindingAdapter.setText(this.rankText, rankBeanRankText);
            ViewStateHelper.loadImage(this.avatarView, rankBeanAvatar);
            this.vipIcon.setVisibility(vipIconVisibility);
            ViewStateHelper.setDrawable(this.vipIcon, vipIconDrawable);
            TextViewBindingAdapter.setText(this.nicknameText, rankBeanNickname);
        }
        // The rank text and rank icon visibilities always come out opposite, and the drawable is
        // replaced even while the icon is hidden.
        if (positionDirtyFlags != 0) {
            this.rankText.setVisibility(rankTextVisibility);
            this.rankIcon.setVisibility(rankIconVisibility);
            ViewStateHelper.setDrawable(this.rankIcon, rankIconDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // rankBean
        com.belrilin.doukuai.bean.StarRankBean rankBean = mRankBean;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.belrilin.doukuai.star.StarRankFgVM viewModel = mViewModel;

        // mCallback1 is the only callback, so sourceId is not checked. A click with no view model
        // does nothing, and the bean is passed on as it is, even if it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRankClick(rankBean);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
