/*
 * Keeps the views of the new home screen in step with a NewHomeViewModel, a BaseHomeFragment and a
 * FragmentManager. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates just the
 * views whose inputs changed. Six observable members of the view model are watched through
 * registration slots 0 to 5, which match the cases of onFieldChange. Taps on topImage and
 * titleText come back through _internalCallbackOnClick, which reads the fragment and view model at
 * tap time and forwards part of the coupon response to the fragment.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentManager;

import com.belrilin.entity.home.HomeIndexBean;
import com.belrilin.modules.app.view.activity.homeview.HomeChannelView;
import com.belrilin.modules.app.view.ui.AppMenuView;
import com.belrilin.modules.app.view.ui.IndexTopView;
import com.belrilin.modules.home.fragment.BaseHomeFragment;
import com.belrilin.modules.home.view.HomeBannerAndTwoView;
import com.belrilin.modules.home.view.HomeMiddleBannerView;
import com.belrilin.modules.home.viewmodel.NewHomeViewModel;
import com.belrilin.ui.CollegeMessageView;
import com.lorridor.R;
import com.lorridor.bean.AppIndexMessageBean;
import com.lorridor.bean.BannerInfo1;
import com.lorridor.bean.Double11Info;
import com.lorridor.bean.Double11Tab;
import com.lorridor.bean.PreStyleBean;
import com.lorridor.bean.TagBar;
import com.lorridor.network.bean.CouponItemResp;
import com.lorridor.network.bean.MiddleDetialResp1;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;
import core.module.home.view.binding.BannerAndTwoBindings;
import core.module.home.view.binding.HomeBannerBindings;
import core.module.home.view.binding.MiddleBannerBindings;
import com.lorridor.common.utils.DisplayUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Implementing the callback Listener lets the two OnClickListener objects built in the constructor
 * call back into _internalCallbackOnClick with their own id.
 */
public class FragmentNewHomeBindingImpl extends FragmentNewHomeBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout declares no included bindings, so pending work depends only on
     * this binding's own flags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 18 to 23 of the bindings array. These views have ids but no binding
     * expressions, so mapBindings finds them by id rather than by tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor and attached to topImage only in the full-invalidate pass, so
     * it is never recreated on later rebinds.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // views
    @NonNull
    public final HomeChannelView mboundView10;
    @NonNull
    public final View mboundView11;
    @NonNull
    public final HomeMiddleBannerView mboundView5;
    @NonNull
    public final CollegeMessageView mboundView7;
    @NonNull
    public final HomeMiddleBannerView mboundView8;
    @NonNull
    public final HomeBannerAndTwoView mboundView9;
    /**
     * Bits 0x1 to 0x20 stand for observable slots 0 to 5: coupon response, message showing, pre
     * style, tags, home index and empty state. Bit 0x40 marks the fragment, 0x80 the fragment
     * manager, 0x100 the view model and 0x200 a full invalidate. It starts as -1 until the
     * constructor's invalidateAll sets it to 0x200. Every read or write of it takes the lock on
     * this.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 18);
        sViewsWithIds.put(R.id.status_bar, 19);
        sViewsWithIds.put(R.id.app_bar_top, 20);
        sViewsWithIds.put(R.id.app_bar_new, 21);
        sViewsWithIds.put(R.id.head_view, 22);
        sViewsWithIds.put(R.id.home_view_pager, 23);
    }

    public FragmentNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 24 slots. Tagged views fill slots 0 to
        // 17, and the ids in sViewsWithIds fill slots 18 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public FragmentNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable local fields and must match the slots 0 to 5 used by
        // updateRegistration and onFieldChange. The casts pass array slots to the base class in
        // the order of its constructor parameters.
        super(bindingComponent, root, 6
                , (com.google.android.material.appbar.AppBarLayout) bindings[21]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[20]
                , (com.belrilin.modules.app.view.ui.AppMenuView) bindings[6]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
                , (android.widget.LinearLayout) bindings[22]
                , (com.belrilin.modules.home.view.HomeBannerView) bindings[4]
                , (androidx.viewpager.widget.ViewPager) bindings[23]
                , (com.belrilin.modules.app.view.ui.IndexPlaceholderView) bindings[12]
                , (com.belrilin.modules.app.view.ui.IndexTopView) bindings[2]
                , (android.widget.LinearLayout) bindings[18]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[15]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
                , (android.view.View) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (com.lorridor.ui.widget.divider.MarqueeTextView) bindings[17]
        );
        // These tags were only there so mapBindings could locate each view, and they are cleared
        // once the view is held in a field.
        this.appMenuView.setTag(null);
        this.topImage.setTag(null);
        this.homeBannerView.setTag(null);
        this.indexPlaceholderView.setTag(null);
        this.indexTopView.setTag(null);
        mboundView10 = (HomeChannelView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (android.view.View) bindings[11];
        mboundView11.setTag(null);
        mboundView5 = (HomeMiddleBannerView) bindings[5];
        mboundView5.setTag(null);
        mboundView7 = (com.belrilin.ui.CollegeMessageView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (HomeMiddleBannerView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (HomeBannerAndTwoView) bindings[9];
        mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        this.relativeLayout.setTag(null);
        this.logoImage.setTag(null);
        this.backgroundImage.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.noticeText.setTag(null);
        // Attaching the binding to root lets a later lookup on the same root view return this
        // instance instead of binding again.
        setRootTag(root);
        // listeners
        mCallback2 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // The ids passed here come back as sourceId in _internalCallbackOnClick: 1 goes with
        // mCallback2 on topImage, 2 with mCallback3 on title.
        mCallback3 = new com.lorridor.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first full pass attaches non-null listeners to
        // topImage and titleText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here. Bit 0x200 is part of every mask that
            // executeBindings tests, so it alone forces every block to run.
            mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it here, so several setter calls in a row
        // fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including a lone 0x40 from setFragment, even though no
            // block of executeBindings tests 0x40.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids 6, 8 and 21 are the layout variable ids for fragment, fragmentManager and
        // viewModel. Any other id returns false so the caller can tell that this layout has no
        // such variable.
        if (6 == variableId) {
            setFragment((com.belrilin.modules.home.fragment.BaseHomeFragment) variable);
        } else if (8 == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        } else if (21 == variableId) {
            setViewModel((NewHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.belrilin.modules.home.fragment.BaseHomeFragment Fragment) {
        // The fragment is read only inside _internalCallbackOnClick at tap time, and 0x40 is in no
        // mask of executeBindings, so setting it updates no view.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
        // Bit 0x80 reruns only the 0x390 path. That path re-reads the home index and rebinds
        // appMenuView with the new manager. The other home-index views use mask 0x310 and stay as
        // they are.
        this.mFragmentManager = FragmentManager;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NewHomeViewModel ViewModel) {
        // 0x100 is part of every data mask. A new view model therefore re-reads all six members
        // and moves each slot's registration from the old observables to the new ones.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. A slot
        // outside 0 to 5 falls through and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCouponResp((androidx.databinding.ObservableField<com.lorridor.network.bean.CouponItemResp>) object, fieldId);
            case 1:
                return onChangeViewModelMessageShowing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelPreStyle((androidx.databinding.ObservableField<com.lorridor.bean.PreStyleBean>) object, fieldId);
            case 3:
                return onChangeViewModelTags((androidx.databinding.ObservableArrayList<com.lorridor.bean.TagBar>) object, fieldId);
            case 4:
                return onChangeViewModelHomeIndex((androidx.databinding.ObservableField<com.belrilin.entity.home.HomeIndexBean>) object, fieldId);
            case 5:
                return onChangeViewModelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCouponResp(androidx.databinding.ObservableField<com.lorridor.network.bean.CouponItemResp> ViewModelCouponResp, int fieldId) {
        // fieldId 0 is what ObservableField reports when its whole value is replaced. Any other
        // property id is ignored and returns false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMessageShowing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMessageShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPreStyle(androidx.databinding.ObservableField<com.lorridor.bean.PreStyleBean> ViewModelPreStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTags(androidx.databinding.ObservableArrayList<com.lorridor.bean.TagBar> ViewModelTags, int fieldId) {
        // For the tags list, each add, remove or replace reaches this method with fieldId 0 as
        // well. That marks 0x8, and the RecyclerView adapter is set again on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHomeIndex(androidx.databinding.ObservableField<com.belrilin.entity.home.HomeIndexBean> ViewModelHomeIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing the flags under one lock matters here. A change
            // arriving while views are being updated sets fresh bits and triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals once gives the whole pass one consistent fragment manager
        // and view model, even if a setter runs meanwhile.
        FragmentManager fragmentManager = mFragmentManager;
        NewHomeViewModel viewModel = mViewModel;
        String couponRespMessageInfoBottomTvCloseText = null;
        String couponRespDouble11InfoFloatAlertImg = null;
        int viewModelMessageShowingViewVISIBLEViewGONE = 0;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        ObservableArrayList<TagBar> viewModelTags = null;
        String viewModelPreStyleBottomImg = null;
        int viewModelPreStyleShowHomeBottomViewViewVISIBLEViewGONE = 0;
        String couponRespMessageInfoMessage = null;
        List<BannerInfo1> viewModelHomeIndexSlideBanners = null;
        List<MiddleDetialResp1> viewModelHomeIndexActiveBannerInfo = null;
        OnItemBind<TagBar> viewModelItemBind = null;
        AppIndexMessageBean viewModelHomeIndexHeadline = null;
        List<MiddleDetialResp1> viewModelHomeIndexPromotionBanner = null;
        HomeIndexBean viewModelHomeIndexGet = null;
        int viewModelPreStyleShowHomeTopViewViewVISIBLEViewGONE = 0;
        int couponRespDouble11InfoShowBottomRightViewViewVISIBLEViewGONE = 0;
        String viewModelPreStyleTopImg = null;

        // 0x3bf is every bit from 0x1 to 0x200 except 0x40. A pass caused only by setFragment
        // therefore reads nothing from the view model.
        if ((dirtyFlags & 0x3bfL) != 0) {
            // Runs when the coupon response changes, the view model is replaced, or a full
            // invalidate is pending.
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.getCouponResp()
                ObservableField<CouponItemResp> viewModelCouponResp = (viewModel != null) ? viewModel.getCouponResp() : null;
                // Moves slot 0's listener onto the current observable. With a null view model the
                // slot is unregistered, and coupon callbacks stop.
                updateRegistration(0, viewModelCouponResp);
                CouponItemResp viewModelCouponRespGet = (viewModelCouponResp != null) ? viewModelCouponResp.get() : null;
                Double11Info couponRespDouble11Info = null;
                CouponItemResp.MessageInfo couponRespMessageInfo = null;
                if (viewModelCouponRespGet != null) {
                    couponRespDouble11Info = viewModelCouponRespGet.getDouble11Info();
                    couponRespMessageInfo = viewModelCouponRespGet.getMessageInfo();
                }
                boolean couponRespDouble11InfoShowBottomRightView = false;
                Double11Tab couponRespDouble11InfoFloatAlert = null;
                if (couponRespDouble11Info != null) {
                    couponRespDouble11InfoShowBottomRightView = couponRespDouble11Info.isShowBottomRightView();
                    couponRespDouble11InfoFloatAlert = couponRespDouble11Info.getFloatAlert();
                }
                dirtyFlags |= couponRespDouble11InfoShowBottomRightView ? 0x80000L : 0x40000L;
                if (couponRespMessageInfo != null) {
                    couponRespMessageInfoMessage = couponRespMessageInfo.getMessage();
                    couponRespMessageInfoBottomTvCloseText = couponRespMessageInfo.returnBottomTvCloseText();
                }
                // If the response's Double11Info reports isShowBottomRightView as true, topImage
                // becomes VISIBLE. A null response, a null Double11Info or a false flag all leave
                // the default false, which gives GONE.
                couponRespDouble11InfoShowBottomRightViewViewVISIBLEViewGONE = couponRespDouble11InfoShowBottomRightView ? View.VISIBLE : View.GONE;
                couponRespDouble11InfoFloatAlertImg = (couponRespDouble11InfoFloatAlert != null) ? couponRespDouble11InfoFloatAlert.getImg() : null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.getMessageShowing()
                ObservableField<Boolean> viewModelMessageShowing = (viewModel != null) ? viewModel.getMessageShowing() : null;
                updateRegistration(1, viewModelMessageShowing);
                // safeUnbox turns a null Boolean into false, so an unset flag hides relativeLayout.
                boolean safeUnboxViewModelMessageShowingGet = ViewDataBinding.safeUnbox((viewModelMessageShowing != null) ? viewModelMessageShowing.get() : null);
                dirtyFlags |= safeUnboxViewModelMessageShowingGet ? 0x8000L : 0x4000L;
                viewModelMessageShowingViewVISIBLEViewGONE = safeUnboxViewModelMessageShowingGet ? View.VISIBLE : View.GONE;
            }
            // One PreStyleBean feeds both image urls and both visibilities. A null bean leaves the
            // urls null and both flags false, so logoImage and backgroundImage become GONE.
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.getPreStyle()
                ObservableField<PreStyleBean> viewModelPreStyle = (viewModel != null) ? viewModel.getPreStyle() : null;
                updateRegistration(2, viewModelPreStyle);
                PreStyleBean viewModelPreStyleGet = (viewModelPreStyle != null) ? viewModelPreStyle.get() : null;
                boolean viewModelPreStyleShowHomeBottomView = false;
                boolean viewModelPreStyleShowHomeTopView = false;
                if (viewModelPreStyleGet != null) {
                    viewModelPreStyleTopImg = viewModelPreStyleGet.getTopImg();
                    viewModelPreStyleBottomImg = viewModelPreStyleGet.getBottomImg();
                    viewModelPreStyleShowHomeBottomView = viewModelPreStyleGet.isShowHomeBottomView();
                    viewModelPreStyleShowHomeTopView = viewModelPreStyleGet.isShowHomeTopView();
                }
                dirtyFlags |= viewModelPreStyleShowHomeBottomView ? 0x2000L : 0x1000L;
                dirtyFlags |= viewModelPreStyleShowHomeTopView ? 0x800L : 0x400L;
                viewModelPreStyleShowHomeBottomViewViewVISIBLEViewGONE = viewModelPreStyleShowHomeBottomView ? View.VISIBLE : View.GONE;
                viewModelPreStyleShowHomeTopViewViewVISIBLEViewGONE = viewModelPreStyleShowHomeTopView ? View.VISIBLE : View.GONE;
            }
            // Only tags is observable here; itemBind is not watched. A new itemBind is picked up
            // only when tags changes, the view model is replaced or a full invalidate runs.
            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.getTags() and viewModel.getItemBind()
                if (viewModel != null) {
                    viewModelTags = viewModel.getTags();
                    viewModelItemBind = viewModel.getItemBind();
                }
                // Runs even when viewModel is null, which passes null and unregisters slot 3.
                updateRegistration(3, viewModelTags);
            }
            // 0x390 adds the fragment-manager bit to the home-index bits, because appMenuView
            // needs both. The inner 0x310 test skips pulling the banner lists when only the
            // manager changed. Example: a lone setFragmentManager gives dirty 0x80. Then 0x80 &
            // 0x390 is nonzero, so the index is read and appMenuView rebinds. But 0x80 & 0x310 is
            // 0, so banners, top menu and channels are left alone.
            if ((dirtyFlags & 0x390L) != 0) {
                // read viewModel.getHomeIndex()
                ObservableField<HomeIndexBean> viewModelHomeIndex = (viewModel != null) ? viewModel.getHomeIndex() : null;
                updateRegistration(4, viewModelHomeIndex);
                viewModelHomeIndexGet = (viewModelHomeIndex != null) ? viewModelHomeIndex.get() : null;
                if ((dirtyFlags & 0x310L) != 0 && viewModelHomeIndexGet != null) {
                    viewModelHomeIndexActiveBannerInfo = viewModelHomeIndexGet.getActiveBannerInfo();
                    viewModelHomeIndexSlideBanners = viewModelHomeIndexGet.getSlideBanners();
                    viewModelHomeIndexHeadline = viewModelHomeIndexGet.getHeadline();
                    viewModelHomeIndexPromotionBanner = viewModelHomeIndexGet.getPromotionBanner();
                }
            }
            // safeUnbox makes a null value false, so an unset empty state hides
            // indexPlaceholderView and only true shows it.
            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.getEmptyState()
                ObservableField<Boolean> viewModelIsEmpty = (viewModel != null) ? viewModel.getEmptyState() : null;
                updateRegistration(5, viewModelIsEmpty);
                boolean safeUnboxViewModelIsEmptyGet = ViewDataBinding.safeUnbox((viewModelIsEmpty != null) ? viewModelIsEmpty.get() : null);
                dirtyFlags |= safeUnboxViewModelIsEmptyGet ? 0x20000L : 0x10000L;
                viewModelIsEmptyViewVISIBLEViewGONE = safeUnboxViewModelIsEmptyGet ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x390L) != 0) {
            // Skipped when the index or its hot menu list is null. appMenuView then keeps its
            // previous items rather than being cleared.
            if (viewModelHomeIndexGet != null && viewModelHomeIndexGet.getHotMenuBeans() != null) {
                this.appMenuView.bindData(viewModelHomeIndexGet.getHotMenuBeans(), fragmentManager);
            }
        }
        // Runs only on a full invalidate: once from the constructor, and again after any later
        // invalidateAll. It attaches both click listeners and fixed sizes, margins and paddings
        // that depend on no data.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewClickBinder.setOnClick(this.topImage, mCallback2);
            ViewLayoutHelper.setLayoutHeight(homeBannerView, 231);
            ViewLayoutHelper.setMarginHorizontal(homeBannerView, 28);
            ViewLayoutHelper.setMarginTop(homeBannerView, 8);
            ViewLayoutHelper.setPaddingTop(mboundView10, 12);
            ViewLayoutHelper.setPaddingBottom(mboundView10, 28);
            ViewLayoutHelper.setLayoutHeight(mboundView11, 32);
            ViewLayoutHelper.setLayoutHeight(mboundView5, 200);
            ViewLayoutHelper.setMarginTop(mboundView5, 16);
            ViewLayoutHelper.setMarginTop(mboundView7, 8);
            ViewLayoutHelper.setLayoutHeight(mboundView8, 200);
            ViewLayoutHelper.setMarginTop(mboundView8, 8);
            ViewLayoutHelper.setMarginTop(mboundView9, 8);
            // The height is the status bar height plus the default toolbar dimension; for example,
            // 72 px plus 168 px gives 240 px. It is computed only in this full pass.
            ViewStateHelper.setViewHeight(this.logoImage, DisplayUtils.getInstance(this.logoImage.getContext()).getStatusBarHeight() + this.logoImage.getResources().getDimensionPixelSize(R.dimen.tool_bar_default_height));
            ViewLayoutHelper.setLayoutHeight(backgroundImage, 1200);
            ViewLayoutHelper.setMinHeight(recyclerView, 96);
            ViewLayoutHelper.setLayoutHeight(recyclerView, 96);
            ViewLayoutHelper.setMarginHorizontal(recyclerView, 29);
            ViewStateHelper.setNestedScrollingEnabled(this.recyclerView, false);
            ViewClickBinder.setOnClick(titleText, mCallback3);
        }
        // The same null chain feeds all four values, so a missing response clears both texts and
        // the image and hides topImage.
        if ((dirtyFlags & 0x301L) != 0) {
            ViewStateHelper.setImageUrl(this.topImage, couponRespDouble11InfoFloatAlertImg);
            this.topImage.setVisibility(couponRespDouble11InfoShowBottomRightViewViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, couponRespMessageInfoBottomTvCloseText);
            TextViewBindingAdapter.setText(noticeText, couponRespMessageInfoMessage);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The banner setters below receive null lists as they are, and BannerAndTwoBindings
            // gets the whole HomeIndexBean, which may be null. Only the three bindData calls are
            // guarded.
            HomeBannerBindings.setBanners(this.homeBannerView, viewModelHomeIndexSlideBanners);
            // Like appMenuView, indexTopView and mboundView10 keep their old data when the index
            // or the list is null.
            if (viewModelHomeIndexGet != null && viewModelHomeIndexGet.getTopMenuBeans() != null) {
                this.indexTopView.bindData(viewModelHomeIndexGet.getTopMenuBeans());
            }
            if (viewModelHomeIndexGet != null && viewModelHomeIndexGet.getChannelList() != null) {
                mboundView10.bindChannelData(viewModelHomeIndexGet.getChannelList());
            }
            MiddleBannerBindings.setBannerData(mboundView5, viewModelHomeIndexPromotionBanner);
            CollegeMessageView.setAppIndexMessageData(mboundView7, viewModelHomeIndexHeadline);
            MiddleBannerBindings.setBannerData(mboundView8, viewModelHomeIndexActiveBannerInfo);
            BannerAndTwoBindings.setData(mboundView9, viewModelHomeIndexGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.indexPlaceholderView.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.relativeLayout.setVisibility(viewModelMessageShowingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ViewStateHelper.setImageUrl(this.logoImage, viewModelPreStyleTopImg);
            this.logoImage.setVisibility(viewModelPreStyleShowHomeTopViewViewVISIBLEViewGONE);
            ViewStateHelper.setImageUrl(this.backgroundImage, viewModelPreStyleBottomImg);
            this.backgroundImage.setVisibility(viewModelPreStyleShowHomeBottomViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Builds an item binding from the view model's OnItemBind and pairs it with the
            // observable tags list. The four trailing nulls leave the adapter and its options to
            // the library defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBind), viewModelTags, null, null, null, null);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback2 on topImage and 2 from mCallback3 on titleText, as set
        // in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                BaseHomeFragment fragment = mFragment;
                // viewModel
                NewHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The fragment, view model, coupon field and coupon value are all read fresh at
                // tap time. A null at any step makes the tap do nothing.
                if (fragmentJavaLangObjectNull) {
                    if (viewModelJavaLangObjectNull) {



                        // read ViewModel.getCouponResp()
                        androidx.databinding.ObservableField<com.lorridor.network.bean.CouponItemResp> viewModelCouponResp = viewModel.getCouponResp();
                        // read ViewModel.getCouponResp() != null
                        boolean viewModelCouponRespJavaLangObjectNull = (viewModelCouponResp) != (null);
                        if (viewModelCouponRespJavaLangObjectNull) {


                            // read ViewModel.getCouponResp().get()
                            com.lorridor.network.bean.CouponItemResp viewModelCouponRespGet = viewModelCouponResp.get();
                            // read ViewModel.getCouponResp().get() != null
                            boolean viewModelCouponRespGetJavaLangObjectNull = (viewModelCouponRespGet) != (null);
                            if (viewModelCouponRespGetJavaLangObjectNull) {


                                // Double11Info is not checked, so the fragment may receive null
                                // here.
                                fragment.onBottomRightViewClick(viewModelCouponRespGet.getDouble11Info());
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                BaseHomeFragment fragment = mFragment;
                // viewModel
                NewHomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (fragmentJavaLangObjectNull) {
                    if (viewModelJavaLangObjectNull) {



                        // read ViewModel.getCouponResp()
                        androidx.databinding.ObservableField<com.lorridor.network.bean.CouponItemResp> viewModelCouponResp = viewModel.getCouponResp();
                        // read ViewModel.getCouponResp() != null
                        boolean viewModelCouponRespJavaLangObjectNull = (viewModelCouponResp) != (null);
                        if (viewModelCouponRespJavaLangObjectNull) {


                            // read ViewModel.getCouponResp().get()
                            com.lorridor.network.bean.CouponItemResp viewModelCouponRespGet = viewModelCouponResp.get();
                            // read ViewModel.getCouponResp().get() != null
                            boolean viewModelCouponRespGetJavaLangObjectNull = (viewModelCouponRespGet) != (null);
                            if (viewModelCouponRespGetJavaLangObjectNull) {


                                // MessageInfo is not checked, so onBottomTvCloseClick may receive
                                // null.
                                fragment.onBottomTvCloseClick(viewModelCouponRespGet.getMessageInfo());
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
