/*
 * Binds one withdrawal record row to a WithDrawItemBean and a RedPacketRecordVM. It turns plain
 * item fields and five observable fields on the item into text, text colours, visibility and a
 * background on the row's views. Setters and observable callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * recomputes only the groups whose mask matches. A full rebind (bit 0x80) also applies fixed
 * sizes, margins and text sizes and attaches the two click listeners, whose taps return through
 * _internalCallbackOnClick to the view model.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrilin.entity.WithDrawItemBean;
import com.belrilin.modules.coupon.redpacket.viewmodel.RedPacketRecordVM;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

/**
 * Implements OnClickListener.Listener so that the two listeners built in the constructor can hand
 * their source ids back to this binding.
 */
public class RedPacketRecordItemBindingImpl extends RedPacketRecordItemBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables are null, so no included layouts and no id-only views are mapped; every
     * view comes from the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Views held only by this class; the other bound views used below, such as amountText and
     * countView, are superclass fields filled by the super call.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView checkMoreText;
    @NonNull
    public final TextView invalidTagText;
    /**
     * Built with source id 1 and attached to checkMoreText during the first full bind; a tap ends
     * in openPendingPage.
     */
    @Nullable
    public final View.OnClickListener checkMoreClickListener;
    /**
     * Built with source id 2 and attached to countView; a tap ends in onItemClick with whatever
     * item is set at that moment.
     */
    @Nullable
    public final View.OnClickListener itemClickListener;
    /**
     * Pending-work bits: 0x1 to 0x10 are the five observable slots in onFieldChange order, 0x20 is
     * the item, 0x40 is the view model and 0x80 is a full rebind. The field starts at -1, but the
     * constructor's invalidateAll narrows it to 0x80. Read and written only inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings collects the 11 tagged views of the inflated root into an array indexed by tag
     * number, and the main constructor below reads from it.
     */
    public RedPacketRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RedPacketRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, which matches the five cases in onFieldChange.
        // Array slots 6, 5, 8, 9, 2, 4 and 1 go to the superclass view parameters in that order.
        super(bindingComponent, root, 5
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (View) bindings[1]
            );
        // Clears the binding tags that mapBindings read, now that each view is held in a field.
        this.amountText.setTag(null);
        this.countView.setTag(null);
        this.leftDivider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineView = (View) bindings[10];
        this.lineView.setTag(null);
        this.checkMoreText = (TextView) bindings[3];
        this.checkMoreText.setTag(null);
        this.invalidTagText = (TextView) bindings[7];
        this.invalidTagText.setTag(null);
        this.rightDivider.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view returns it.
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values tested in _internalCallbackOnClick; swapping them
        // would swap the two click actions.
        checkMoreClickListener = new OnClickListener(this, 1);
        itemClickListener = new OnClickListener(this, 2);
        // Schedules the first full bind; until it runs, the views have no click listeners, no
        // sizes and no data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs the flags: every mask tested in executeBindings contains
                // 0x80, so this single bit makes one pass recompute and rewrite everything.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, and it is read under the same lock that the setters
            // and field callbacks use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 routes to setItem and id 21 to setViewModel, and a wrongly typed object fails at
        // the cast. Any other id changes nothing and returns false, so the caller learns that this
        // binding has no such variable.
        if (11 == variableId) {
            setItem((WithDrawItemBean) variable);
        }
        else if (21 == variableId) {
            setViewModel((RedPacketRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WithDrawItemBean Item) {
        // Bit 0x20 is in every item-derived mask. A new item therefore recomputes all row content
        // and moves the five observable registrations onto the new item's fields. The views change
        // only later, when executeBindings runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RedPacketRecordVM ViewModel) {
        // Bit 0x40 is in no mask that executeBindings tests, so a new view model redraws nothing;
        // it is read only when a click arrives.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // itemBg, 1 showLine, 2 headTitle, 3 showHead, 4 showCheckMore. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBg((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeShowLine((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeHeadTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeShowHead((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeShowCheckMore((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBg(ObservableField<Integer> ItemBg, int fieldId) {
        // Field id 0 is the whole-value change that an ObservableField reports on set, and other
        // ids are ignored. Bit 0x1 wakes only the background group (mask 0xa1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches only the separator line visibility (mask 0xa2).
     */
    private boolean onChangeShowLine(ObservableField<Boolean> ShowLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches only the head title text on leftDivider (mask 0xa4).
     */
    private boolean onChangeHeadTitle(ObservableField<String> HeadTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches only the visibility of both dividers (mask 0xa8).
     */
    private boolean onChangeShowHead(ObservableField<Boolean> ShowHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only the check-more text visibility (mask 0xb0).
     */
    private boolean onChangeShowCheckMore(ObservableField<Boolean> ShowCheckMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means that a change arriving while
        // views are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Integer> itemItemBg = null;
        Integer itemItemBgGet = null;
        String itemSubtitle = null;
        String itemReturnMoney = null;
        boolean itemRedIsShiXiao = false;
        String itemLogtime = null;
        String itemTitle = null;
        int itemReturnRedTextColor = 0;
        int titleTextColor = 0;
        int subtitleTextColor = 0;
        int invalidTagVisibility = 0;
        ObservableField<Boolean> itemShowLine = null;
        boolean itemShowLineGet = false;
        int itemShowLineGetViewVISIBLEViewGONE = 0;
        ObservableField<String> itemHeadTitle = null;
        String itemHeadTitleGet = null;
        ObservableField<Boolean> itemShowHead = null;
        boolean itemShowHeadGet = false;
        int itemShowHeadGetViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> itemShowCheckMore = null;
        boolean itemShowCheckMoreGet = false;
        int itemShowCheckMoreGetViewVISIBLEViewGONE = 0;
        // The item is read once, so the whole pass works on one object even if setItem runs
        // meanwhile.
        WithDrawItemBean item = mItem;

        // 0xbf is every low bit except 0x40, because no value in this pass comes from the view
        // model.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Example: after itemBg.set(...) the flags are 0x1, and 0x1 & 0xa1 is nonzero. So only
            // this group and the matching background write below run, while the text, colours and
            // other groups are skipped.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (item != null) {
                        // read item.itemBg
                        itemItemBg = item.getItemBg();
                    }
                // Points observable slot 0 at the current item's field, or at nothing when the
                // item is null, so a set() on a previous item's field no longer reaches this row.
                updateRegistration(0, itemItemBg);


                if (itemItemBg != null) {
                    // read item.itemBg.get()
                    itemItemBgGet = itemItemBg.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {


                    if (item != null) {
                        // read item.showLine
                        itemShowLine = item.isShowLine();
                    }
                updateRegistration(1, itemShowLine);


                // read item.showLine.get()
                itemShowLineGet = ViewDataBinding.safeUnbox(itemShowLine != null ? itemShowLine.get() : null);
                // The high bits only record which branch was taken, and they live in the local
                // copy alone.
                if((dirtyFlags & 0xa2L) != 0) {
                    if(itemShowLineGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read item.showLine.get() ? View.VISIBLE : View.GONE
                    itemShowLineGetViewVISIBLEViewGONE = ((itemShowLineGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xa0L) != 0) {


                    // With a null item every value keeps its default: null texts, amount colour 0
                    // and redIsShiXiao false. That false value picks the color_141414 title and
                    // subtitle colours and hides the invalid tag.
                    if (item != null) {
                        // read item.subtitle
                        itemSubtitle = item.getSubtitle();
                        // read item.returnMoney
                        itemReturnMoney = item.returnMoney();
                        // read item.redIsShiXiao
                        itemRedIsShiXiao = item.redIsShiXiao();
                        // read item.logtime
                        itemLogtime = item.getLogtime();
                        // read item.title
                        itemTitle = item.getTitle();
                        // read item.returnRedMoneyColor()
                        itemReturnRedTextColor = item.returnRedMoneyColor();
                    }

                    if ((dirtyFlags & 0xa0L) != 0) {
                        // One recorded bit for each of the three ternaries below, chosen by
                        // redIsShiXiao.
                        if(itemRedIsShiXiao) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // invalid records get grey text and show the tag
                    titleTextColor = ((itemRedIsShiXiao) ? (getColorFromResource(titleText, R.color.color_969696)) : (getColorFromResource(titleText, R.color.color_141414)));
                    invalidTagVisibility = ((itemRedIsShiXiao) ? (View.VISIBLE) : (View.GONE));
                    subtitleTextColor = ((itemRedIsShiXiao) ? (getColorFromResource(subtitleText, R.color.color_969696)) : (getColorFromResource(subtitleText, R.color.color_141414)));
            }
            if ((dirtyFlags & 0xa4L) != 0) {


                    if (item != null) {
                        // read item.headTitle
                        itemHeadTitle = item.getHeadTitle();
                    }
                // Same slot swap as for itemBg, here on slot 2. A null field or value leaves the
                // divider text null.
                updateRegistration(2, itemHeadTitle);


                if (itemHeadTitle != null) {
                    // read item.headTitle.get()
                    itemHeadTitleGet = itemHeadTitle.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {


                    if (item != null) {
                        // read item.showHead
                        itemShowHead = item.isShowHead();
                    }
                updateRegistration(3, itemShowHead);


                // read item.showHead.get()
                itemShowHeadGet = ViewDataBinding.safeUnbox(itemShowHead != null ? itemShowHead.get() : null);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(itemShowHeadGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read item.showHead.get() ? View.VISIBLE : View.GONE
                    itemShowHeadGetViewVISIBLEViewGONE = ((itemShowHeadGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0xb0 covers a full rebind, item replacement and a showCheckMore change, the
            // only inputs to checkMoreText visibility.
            if ((dirtyFlags & 0xb0L) != 0) {


                    if (item != null) {
                        // read item.showCheckMore
                        itemShowCheckMore = item.isShowCheckMore();
                    }
                updateRegistration(4, itemShowCheckMore);


                // read item.showCheckMore.get()
                itemShowCheckMoreGet = ViewDataBinding.safeUnbox(itemShowCheckMore != null ? itemShowCheckMore.get() : null);
                if((dirtyFlags & 0xb0L) != 0) {
                    if(itemShowCheckMoreGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read item.showCheckMore.get() ? View.VISIBLE : View.GONE
                    itemShowCheckMoreGetViewVISIBLEViewGONE = ((itemShowCheckMoreGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs only on a full rebind. The numbers are passed to ViewLayoutHelper unchanged, and
        // their unit is decided there. Both click listeners are attached here, so neither exists
        // before the first executeBindings.
        if ((dirtyFlags & 0x80L) != 0) {
                ViewLayoutHelper.setPaddingHorizontal(this.rootLayout, 28);
                ViewLayoutHelper.setHeight(this.lineView, 1);
                ViewClickBinder.setOnClick(this.checkMoreText, checkMoreClickListener);
                ViewLayoutHelper.setPaddingVertical(this.checkMoreText, 18);
                ViewLayoutHelper.setTextSize(this.checkMoreText, 24);
                ViewLayoutHelper.setMarginRight(this.invalidTagText, 24);
                ViewLayoutHelper.setMarginTop(this.invalidTagText, 8);
                ViewLayoutHelper.setTextSize(this.invalidTagText, 22);
                ViewLayoutHelper.setSize(this.invalidTagText, 72, 36);
                ViewLayoutHelper.setMarginTop(this.amountText, 20);
                ViewLayoutHelper.setMarginRight(this.amountText, 24);
                ViewLayoutHelper.setTextSize(this.amountText, 36);
                ViewLayoutHelper.setMarginTop(this.titleText, 20);
                ViewLayoutHelper.setMarginLeft(this.titleText, 24);
                ViewLayoutHelper.setTextSize(this.titleText, 28);
                ViewLayoutHelper.setMarginRight(this.subtitleText, 174);
                ViewLayoutHelper.setMarginTop(this.subtitleText, 8);
                ViewLayoutHelper.setMarginLeft(this.subtitleText, 24);
                ViewLayoutHelper.setTextSize(this.subtitleText, 24);
                ViewLayoutHelper.setMarginLeft(this.timeText, 24);
                ViewLayoutHelper.setTextSize(this.timeText, 24);
                ViewLayoutHelper.setHeight(this.leftDivider, 80);
                ViewLayoutHelper.setTextSize(this.leftDivider, 32);
                // countView is the row's tap target and also receives the itemBg background
                // written below.
                ViewClickBinder.setOnClick(this.countView, itemClickListener);
                ViewLayoutHelper.setHeight(this.countView, 152);
                ViewLayoutHelper.setHeight(this.rightDivider, 16);
        }
        // Each view write uses the same mask as the read that produced its value, so a view is
        // touched only when one of its inputs changed.
        if ((dirtyFlags & 0xa2L) != 0) {

            this.lineView.setVisibility(itemShowLineGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.checkMoreText.setVisibility(itemShowCheckMoreGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // itemItemBgGet stays null when the item, its field or the field's value is null, and
            // it is passed on as is.
            ViewStateHelper.setBackgroundRes(this.countView, itemItemBgGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // A single showHead value drives both dividers, so they always appear or hide
            // together.
            this.leftDivider.setVisibility(itemShowHeadGetViewVISIBLEViewGONE);
            this.rightDivider.setVisibility(itemShowHeadGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            TextViewBindingAdapter.setText(this.leftDivider, itemHeadTitleGet);
        }
        // Only item replacement or a full rebind reaches these writes. These getters are not
        // observable, so a change to a plain field on the same item shows only after setItem or
        // invalidateAll.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.invalidTagText.setVisibility(invalidTagVisibility);
            TextViewBindingAdapter.setText(this.amountText, itemReturnMoney);
            this.amountText.setTextColor(itemReturnRedTextColor);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            this.titleText.setTextColor(titleTextColor);
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            this.subtitleText.setTextColor(subtitleTextColor);
            TextViewBindingAdapter.setText(this.timeText, itemLogtime);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source id 1 is the check-more text and id 2 is the row. With no view model set the tap
        // is dropped, and for the row the current item is passed even when it is null.
        if (sourceId != 1) {
            if (sourceId == 2) {
                WithDrawItemBean item = mItem;
                RedPacketRecordVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onItemClick(item);
                }
            }
        } else {
            RedPacketRecordVM viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.openPendingPage();
            }
        }
    }
}
