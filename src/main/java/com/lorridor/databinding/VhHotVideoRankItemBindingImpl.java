/*
 * Binds one hot-video ranking row: item fields fill the cover and text views, the position picks a
 * medal image or a rank number, and a click on the row sends the item's link to the view model's
 * onSearch. Setters store a variable, set its bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * that depend on them. Bit 0x10 comes from invalidateAll and also matches the item mask (0x11) and
 * the position mask (0x12), so a full invalidation redraws everything and applies the fixed sizes,
 * paddings and click listener.
 */
package com.lorridor.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.doukuai.bean.HotVideoItem;
import com.belrilin.doukuai.ui.hotvideo.HotVideoRankViewModel;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

public class VhHotVideoRankItemBindingImpl extends VhHotVideoRankItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only linearLayout2 is found by id: it goes into slot 18 of the 19-slot bindings array and is
     * passed to the parent as its LinearLayout argument, while the other views are located through
     * their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 18);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView rankTitle;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final TextView durationView2;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageView rankBadge;
    /**
     * Row click listener, created once in the constructor with source id 1; it forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener callback;

    /**
     * Collects the inflated views into an array of 19 slots (0 to 18) and hands it to the array
     * constructor.
     */
    public VhHotVideoRankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public VhHotVideoRankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (RelativeLayout) bindings[1]
            );
        // Tags are cleared once each view has been located, and setRootTag then records this
        // binding on the root view.
        this.avatarView.setTag(null);
        this.rankImage.setTag(null);
        this.rankNumberView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankTitle = (TextView) bindings[11];
        this.rankTitle.setTag(null);
        this.cardLayout = (ConstraintLayout) bindings[4];
        this.cardLayout.setTag(null);
        this.durationView2 = (TextView) bindings[6];
        this.durationView2.setTag(null);
        this.infoLayout = (LinearLayout) bindings[8];
        this.infoLayout.setTag(null);
        this.rankBadge = (ImageView) bindings[9];
        this.rankBadge.setTag(null);
        this.titleView.setTag(null);
        this.authorView.setTag(null);
        this.likeCountView.setTag(null);
        this.commentCountView.setTag(null);
        this.shareCountView.setTag(null);
        this.durationView.setTag(null);
        this.tagView.setTag(null);
        this.dateView.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll, because the 0x10 pass in executeBindings attaches this
        // listener to rootLayout.
        callback = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x10 alone, which still enters every section
        // of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending item, position or view-model
                // bits; this is safe because 0x10 already matches the 0x11 and 0x12 masks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setItem((HotVideoItem) variable);
        }
        else if (16 == variableId) {
            setPosition((Integer) variable);
        }
        else if (4 == variableId) {
            setContext((Context) variable);
        }
        else if (21 == variableId) {
            setViewModel((HotVideoRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HotVideoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every item-derived string and the title colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute the rank image, the rank number and their
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable Context Context) {
        // Only stores the context; it sets no dirty bit and requests no rebind.
        this.mContext = Context;
    }
    @Override
    public void setViewModel(@Nullable HotVideoRankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No section of executeBindings tests 0x8. The view model is read only when the row is
            // clicked, so a new one takes effect at the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotVideoItem item = mItem;
        Integer position = mPosition;
        String itemShareCount = null;
        String itemHotScore = null;
        String itemLikeCount = null;
        String itemTitle = null;
        String itemCommentCount = null;
        String itemCover = null;
        String itemFormatDuration = null;
        boolean itemTitleEmpty = false;
        int titleColor = 0;
        String titleText = null;
        int positionValue = 0;
        boolean positionIsFirst = false;
        int rankImageVisibility = 0;
        int rankNumberVisibility = 0;
        String rankNumberText = null;
        Drawable rankDrawable = null;

        if ((dirtyFlags & 0x11L) != 0) {
            String rawFormatDuration = null;
            // A null item leaves every string null, so the row is treated as having an empty
            // title.
            if (item != null) {
                itemShareCount = item.getShare_count();
                itemHotScore = item.getHot_score();
                itemLikeCount = item.getLike_count();
                itemTitle = item.getTitle();
                itemCover = item.getCover();
                rawFormatDuration = item.getFormatDuration();
                itemCommentCount = item.getComment_count();
            }
            itemTitleEmpty = TextUtils.isEmpty(itemTitle);
            itemFormatDuration = rawFormatDuration;
            // Bits 0x20 to 0x100 only record which title branch ran; nothing below reads them.
            if (itemTitleEmpty) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            // An empty or null title is drawn with color_969696 and any other title with
            // color_141414, both resolved through durationView's resources.
            titleColor = itemTitleEmpty ? ViewDataBinding.getColorFromResource(durationView, R.color.color_969696) : ViewDataBinding.getColorFromResource(durationView, R.color.color_141414);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null position into 0, so a row with no position renders as rank 1.
            positionValue = ViewDataBinding.safeUnbox(position);
            positionIsFirst = positionValue == 0;
            // Ranks are shown counting from 1: position 0 reads "1" and position 4 reads "5".
            int rankNumber = positionValue + 1;
            // Positions 0, 1 and 2 are the top three. For example, position 3 hides the image and
            // shows "4".
            boolean positionBeyondTopThree = positionValue > 2;
            // Only 0x2000 (not first) is tested later, to choose the second or third medal; 0x4000
            // and the bits from 0x800 to 0x10000 just record branches.
            if (positionIsFirst) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            if (positionBeyondTopThree) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
            }
            rankNumberText = String.valueOf(rankNumber);
            // the top three show a rank image, the rest show their number
            rankImageVisibility = positionBeyondTopThree ? View.GONE : View.VISIBLE;
            // Inside the top three the number is INVISIBLE rather than GONE, so it still keeps its
            // space in the layout.
            rankNumberVisibility = positionBeyondTopThree ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // An empty or null title is replaced by the dk_video_title_no string.
            titleText = itemTitleEmpty ? durationView.getResources().getString(R.string.dk_video_title_no) : itemTitle;
        }
        // Runs for every row except the first when its position changed. Position 1 gets rank_2
        // and any other gets rank_3; for example, position 7 loads rank_3 even though its image is
        // GONE.
        if ((dirtyFlags & 0x2000L) != 0) {
            boolean positionIsSecond = positionValue == 1;
            if (positionIsSecond) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            rankDrawable = ViewDataBinding.getDrawableFromResource(rankImage, positionIsSecond ? R.drawable.rank_2 : R.drawable.rank_3);
        }
        // Position 0 replaces the drawable with rank_1. When the position did not change, the
        // drawable is null, but the image is not updated in that case either.
        if ((dirtyFlags & 0x12L) != 0) {
            if (positionIsFirst) {
                rankDrawable = ViewDataBinding.getDrawableFromResource(rankImage, R.drawable.rank_1);
            }
        }
        else {
            rankDrawable = null;
        }

        // Each item string goes to the view named on its line. durationView receives the title
        // text and the title colour, and avatarView loads the cover URI.
        if ((dirtyFlags & 0x11L) != 0) {
            ViewStateHelper.setImageUri(this.avatarView, itemCover);
            TextViewBindingAdapter.setText(this.durationView2, itemFormatDuration);
            TextViewBindingAdapter.setText(this.titleView, itemLikeCount);
            TextViewBindingAdapter.setText(this.likeCountView, itemCommentCount);
            TextViewBindingAdapter.setText(this.shareCountView, itemHotScore);
            TextViewBindingAdapter.setText(this.durationView, titleText);
            this.durationView.setTextColor(titleColor);
            TextViewBindingAdapter.setText(this.tagView, itemShareCount);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.rankImage.setVisibility(rankImageVisibility);
            ViewStateHelper.setImageDrawable(this.rankImage, rankDrawable);
            TextViewBindingAdapter.setText(this.rankNumberView, rankNumberText);
            this.rankNumberView.setVisibility(rankNumberVisibility);
        }
        // Fixed dimensions, text sizes and the row click listener are applied only on a full
        // invalidation, not on item or position changes.
        if ((dirtyFlags & 0x10L) != 0) {
                ViewLayoutHelper.setSize(this.rankImage, 36, 48);
                ViewLayoutHelper.setWidth(this.rankNumberView, 58);
                ViewLayoutHelper.setTextSize(this.rankNumberView, 28);

                ViewClickBinder.setClickListener(this.rootLayout, callback);

                ViewLayoutHelper.setWidth(this.rootLayout, 272);
                ViewLayoutHelper.setPaddingLeft(this.rootLayout, 16);
                ViewLayoutHelper.setPaddingRight(this.rootLayout, 16);
                ViewLayoutHelper.setPaddingTop(this.rootLayout, 16);
                ViewLayoutHelper.setPaddingBottom(this.rootLayout, 16);

                ViewLayoutHelper.setTextSize(this.rankTitle, 28);

                ViewLayoutHelper.setSize(this.cardLayout, 180, 240);

                ViewLayoutHelper.setHorizontalPadding(this.durationView2, 16);
                durationView2.setMinHeight(32);
                durationView2.setMinWidth(56);
                ViewLayoutHelper.setTextSize(this.durationView2, 24);

                ViewLayoutHelper.setMarginTop(this.infoLayout, 50);

                ViewLayoutHelper.setMarginTop(this.rankBadge, 6);
                ViewLayoutHelper.setSize(this.rankBadge, 26, 26);

                ViewLayoutHelper.setMarginLeft(this.titleView, 4);
                ViewLayoutHelper.setTextSize(this.titleView, 24);

                ViewLayoutHelper.setTextSize(this.authorView, 24);

                ViewLayoutHelper.setMarginLeft(this.likeCountView, 4);
                ViewLayoutHelper.setTextSize(this.likeCountView, 24);

                ViewLayoutHelper.setTextSize(this.commentCountView, 24);

                ViewLayoutHelper.setMarginLeft(this.shareCountView, 10);
                ViewLayoutHelper.setTextSize(this.shareCountView, 28);

                ViewLayoutHelper.setMarginLeft(this.durationView, 16);
                ViewLayoutHelper.setTextSize(this.durationView, 28);

                ViewLayoutHelper.setMarginLeft(this.tagView, 4);
                ViewLayoutHelper.setTextSize(this.tagView, 24);

                ViewLayoutHelper.setTextSize(this.dateView, 24);

                ViewLayoutHelper.setHeight(this.bottomLayout, 96);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        HotVideoItem item = mItem;
        HotVideoRankViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        boolean itemJavaLangObjectNull = (item) != (null);
        if ((viewModelJavaLangObjectNull) && (itemJavaLangObjectNull)) {
            viewModel.onSearch(item.getLink());
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x10. In this
     * class it is read and written under synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
