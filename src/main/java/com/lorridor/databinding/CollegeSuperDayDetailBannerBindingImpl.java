/*
 * Binds a banner layout to a SuperDayDetailBanner. Three observable Boolean fields of the banner
 * decide whether the volume icon is visible, which drawable the volume icon shows, and whether the
 * open-off view is visible. Clicks on those two icons are sent back to the banner. Setting the
 * banner, or changing any of the three fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views whose bits were set. The constructor must end with invalidateAll so that the first pass
 * sets every view and attaches the click listeners.
 */
package com.lorridor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.college.view.ui.superdaydetail.SuperDayDetailBanner;
import com.lany.banner.ScrollViewPager;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewStateHelper;

public class CollegeSuperDayDetailBannerBindingImpl extends CollegeSuperDayDetailBannerBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The views in this map have ids but no binding expressions, so they get fixed slots 3 to
        // 5, after the three tagged views in slots 0 to 2; that is why mapBindings is asked for 6
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerViewPager, 3);
        sViewsWithIds.put(R.id.pageLeft, 4);
        sViewsWithIds.put(R.id.pageRight, 5);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView openOffView;
    @NonNull
    public final ImageView volumeIcon;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;

    // dirty bits: 0x1 isShowShengYin, 0x2 isJinYin, 0x4 isShowOpenOff, 0x8 detailBanner, 0x10 all
    public long mDirtyFlags = -1L;

    public CollegeSuperDayDetailBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CollegeSuperDayDetailBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observable fields this binding can listen to, and it matches cases 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (ScrollViewPager) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view,
        // once the view has been mapped.
        this.rootLayout.setTag(null);
        this.openOffView = (ImageView) bindings[1];
        this.openOffView.setTag(null);
        this.volumeIcon = (ImageView) bindings[2];
        this.volumeIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        // The source ids given here come back in _internalCallbackOnClick: id 2 goes to the mute
        // handler and id 1 goes to the open-off handler.
        mCallback2 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings evaluates every expression and
        // binds the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of ORing them in, because 0x10 alone already
                // matches every mask in executeBindings.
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
        // 21 is the variable id for detailBanner; any other id stores nothing and returns false.
        if (21 == variableId) {
            setDetailBanner((SuperDayDetailBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailBanner(@Nullable SuperDayDetailBanner DetailBanner) {
        this.mDetailBanner = DetailBanner;
        synchronized(this) {
            // Bit 0x8 is inside all three field masks, so a new banner re-reads every flag. It
            // does not rebind the click listeners, which depend on 0x10 only.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // isShowShengYin, 1 for isJinYin and 2 for isShowOpenOff.
        switch (localFieldId) {
            case 0 :
                return onChangeShowShengYin((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeJinYin((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeShowOpenOff((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowShengYin(ObservableField<Boolean> ShowShengYin, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set. Any other id is
        // ignored and returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJinYin(ObservableField<Boolean> JinYin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowOpenOff(ObservableField<Boolean> ShowOpenOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // the views are being updated sets fresh bits and causes another pass, instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuperDayDetailBanner detailBanner = mDetailBanner;
        int volumeIconVisibility = 0;
        int openOffViewVisibility = 0;
        Drawable volumeIconDrawable = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the full-refresh, banner and isShowShengYin bits together. For example,
            // setting a new banner alone gives 0x8, which matches this mask and the next two.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<Boolean> showShengYin = null;
                if (detailBanner != null) {
                    // read detailBanner.isShowShengYin
                    showShengYin = detailBanner.isShowShengYin;
                }
                // Re-registers slot 0 on the current field so that later set calls reach
                // onFieldChange. With a null banner the field is null, and the old listener is
                // dropped.
                updateRegistration(0, showShengYin);
                // safeUnbox turns a missing banner, an unset field or a null value into false, so
                // in those cases the volume icon becomes GONE.
                boolean showShengYinGet = ViewDataBinding.safeUnbox(showShengYin != null ? showShengYin.get() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= showShengYinGet ? 0x100L : 0x80L;
                }
                volumeIconVisibility = showShengYinGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Boolean> jinYin = null;
                if (detailBanner != null) {
                    // read detailBanner.isJinYin
                    jinYin = detailBanner.isJinYin;
                }
                updateRegistration(1, jinYin);
                boolean jinYinGet = ViewDataBinding.safeUnbox(jinYin != null ? jinYin.get() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= jinYinGet ? 0x400L : 0x200L;
                }
                // When isJinYin is true the closed-volume drawable is shown; otherwise the normal
                // volume icon is shown. A null banner also gives the normal icon.
                volumeIconDrawable = getDrawableFromResource(volumeIcon,
                        jinYinGet ? R.drawable.shengyin_close : R.drawable.super_day_detail_volume_icon);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Boolean> showOpenOff = null;
                if (detailBanner != null) {
                    // read detailBanner.isShowOpenOff
                    showOpenOff = detailBanner.isShowOpenOff;
                }
                updateRegistration(2, showOpenOff);
                boolean showOpenOffGet = ViewDataBinding.safeUnbox(showOpenOff != null ? showOpenOff.get() : null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= showOpenOffGet ? 0x40L : 0x20L;
                }
                // For example, isShowOpenOff true gives VISIBLE, while false or missing gives
                // GONE.
                openOffViewVisibility = showOpenOffGet ? View.VISIBLE : View.GONE;
            }
        }

        // Click listeners are bound only on a full refresh. The callbacks read mDetailBanner at
        // click time, so they never need rebinding when the banner changes.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewClickBinder.bindClick(this.openOffView, mCallback2);
            ViewClickBinder.bindClick(this.volumeIcon, mCallback3);
        }
        // Each view setter repeats the mask that was used to compute its value, so a view is
        // touched only when its own input changed.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.openOffView.setVisibility(openOffViewVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewStateHelper.setImage(this.volumeIcon, volumeIconDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.volumeIcon.setVisibility(volumeIconVisibility);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the open-off
        // view and 2 for the volume icon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SuperDayDetailBanner detailBanner = mDetailBanner;
                // Reading the field once into a local keeps the null check and the call on the
                // same object, even if setDetailBanner runs in between. With no banner set, the
                // click does nothing.
                boolean detailBannerJavaLangObjectNull = false;
                detailBannerJavaLangObjectNull = (detailBanner) != (null);
                if (detailBannerJavaLangObjectNull) {
                    detailBanner.onOpenOffClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SuperDayDetailBanner detailBanner = mDetailBanner;
                boolean detailBannerJavaLangObjectNull = false;
                detailBannerJavaLangObjectNull = (detailBanner) != (null);
                if (detailBannerJavaLangObjectNull) {
                    detailBanner.onMuteModelClick();
                }
                break;
            }
        }
    }
}
