/*
 * Binds a GoodsDetailVM to the goods detail screen. Changes arrive through four observed slots
 * (floatingVisible, goodsDetail, the included top bar and headerItems) and through setViewModel,
 * and each one sets a bit in mDirtyFlags. executeBindings then reads only the model paths whose
 * masks match and updates ad visibility, the bottom bar, the allowance text and the header list
 * adapter. It finishes by running the nested top bar binding. Clicks on the two ad images come
 * back through _internalCallbackOnClick to the current view model. Fixed sizes and margins are
 * applied only on a full invalidation.
 */
package com.lorridor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.entity.goodsdetail.Ad;
import com.belrilin.entity.goodsdetail.FeeInfo;
import com.belrilin.entity.goodsdetail.GoodsDetailBean;
import com.belrilin.entity.goodsdetail.Item;
import com.belrilin.modules.detail.activity.RfGoodsDetailActivity;
import com.belrilin.modules.detail.view.GoodsDetailBottomView;
import com.belrilin.modules.detail.viewmodel.GoodsDetailVM;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;
import app.goods.detail.view.binding.GoodsDetailBindingAdapter;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityRfGoodsDetailBindingImpl extends ActivityRfGoodsDetailBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight binding slots in total. Slot 0, the root, contains the included top bar layout, whose
    // binding is stored in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"goods_detai_top_bar"},
            new int[] {6},
            new int[] {R.layout.goods_detai_top_bar});
    sViewsWithIds = new SparseIntArray();
    // The status bar view has an id but no expressions, so it is found by id into slot 7.
    sViewsWithIds.put(R.id.ll_status_bar, 7);
  }
  // flag bits: 1 = floatingVisible, 2 = goodsDetail, 4 = topBar, 8 = headerItems,
  // 0x20 = viewModel, 0x40 = invalidate all
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final ConstraintLayout constraintLayout;
  // listeners
  @Nullable
  public final View.OnClickListener mCallback2;
  /**
   * mCallback1 is attached to adImage and mCallback2 to closeAdImage; each passes its id, 1 or 2,
   * to _internalCallbackOnClick.
   */
  @Nullable
  public final View.OnClickListener mCallback1;

    public ActivityRfGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityRfGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, matching the four cases handled in onFieldChange.
        super(bindingComponent, root, 4
        , (GoodsDetailBottomView) bindings[3]
        , (GoodsDetaiTopBarBinding) bindings[6]
        , (ImageView) bindings[5]
        , (View) bindings[7]
        , (RecyclerView) bindings[1]
        , (SimpleDraweeView) bindings[4]
        , (TextView) bindings[2]
        );
      // The binding tags on these views are cleared once mapBindings has used them; setRootTag
      // then tags the root with this binding.
      this.bottomView.setTag(null);
      this.closeAdImage.setTag(null);
    this.constraintLayout = (ConstraintLayout) bindings[0];
      this.constraintLayout.setTag(null);
      this.recyclerView.setTag(null);
      this.adImage.setTag(null);
      this.allowanceView.setTag(null);
    setRootTag(root);
    // listeners
        mCallback2 = new com.lorridor.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.lorridor.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        int showFloatingAdLayout = 0;
        int showFixedAdLayout = 0;
        GoodsDetailBean goodsDetailValue = null;
        GoodsDetailVM viewModel = mViewModel;
        FeeInfo item2FeeInfo = null;
        ObservableField<Boolean> floatingVisible = null;
        int viewModelShowAllowanceText = 0;
        String item2FeeInfoAllowanceText = null;
        ObservableField<GoodsDetailBean> goodsDetail = null;
        Item item = null;
        OnItemBind<Object> multiItemBindingViewModelValue = null;
        String adImageUrl = null;
        MergeObservableList headerItems = null;
        Boolean floatingVisibleValue = null;
        Ad ad = null;

        // 0x6b combines bits 0x40, 0x20, 0x8, 0x2 and 0x1, so every change except the top bar bit
        // leads into the model reads below.
        if ((dirtyFlags & 0x6bL) != 0) {

            // 0x68 (invalidate, view model or headerItems) is the only case in which the list and
            // its item binding are re-read.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMultiItemBinding()
                    multiItemBindingViewModelValue = viewModel.getMultiItemBinding();
                    // read viewModel.getHeaderItems()
                    headerItems = viewModel.getHeaderItems();
                }
                updateRegistration(3, headerItems);
            }
            // 0x63 adds floatingVisible and goodsDetail to invalidate and view model; both fields
            // are read together because each ad visibility depends on both. For example, a
            // floatingVisible change alone gives flags 0x1. That passes this test but fails 0x62,
            // so item and ad are not re-read and only the two visibilities are reapplied.
            if ((dirtyFlags & 0x63L) != 0) {

                if (viewModel != null) {
                    // read viewModel.floatingVisible
                    floatingVisible = viewModel.getFloatingVisible();
                    // read viewModel.goodsDetail
                    goodsDetail = viewModel.getGoodsDetail();
                }
                // Registration follows the current fields. With a null view model both are null,
                // and any previously observed fields are unregistered.
                updateRegistration(0, floatingVisible);
                updateRegistration(1, goodsDetail);


                if (floatingVisible != null) {
                    // read viewModel.floatingVisible.get()
                    floatingVisibleValue = floatingVisible.get();
                }
                if (goodsDetail != null) {
                    // read viewModel.goodsDetail.get()
                    goodsDetailValue = goodsDetail.get();
                }
                // read viewModel.floatingVisible.get().booleanValue()
                boolean floatingVisibleValueViewModelBoolean = ViewDataBinding.safeUnbox(floatingVisibleValue);
                // safeUnbox has already turned a null floatingVisible value into false. If
                // goodsDetailValue is null, both visibilities stay 0, which is View.VISIBLE.
                if (goodsDetailValue != null) {
                    // read viewModel.goodsDetail.get().isShowColsedAd(viewModel.floatingVisible.get().booleanValue(), 2)
                    showFloatingAdLayout = goodsDetailValue.isShowColsedAd(floatingVisibleValueViewModelBoolean, 2);
                    // read viewModel.goodsDetail.get().isShowAd(viewModel.floatingVisible.get().booleanValue(), 2)
                    showFixedAdLayout = goodsDetailValue.isShowAd(floatingVisibleValueViewModelBoolean, 2);
                }
                // 0x62 leaves out the floatingVisible bit, because item, ad and allowance data
                // come only from goodsDetail.
                if ((dirtyFlags & 0x62L) != 0) {

                    if (goodsDetailValue != null) {
                        // read viewModel.goodsDetail.get().getItem()
                        item = goodsDetailValue.getItem();
                        // read viewModel.goodsDetail.get().getAd()
                        ad = goodsDetailValue.getAd();
                    }


                    // A null item leaves the allowance visibility at 0 (View.VISIBLE) and its fee
                    // info, and so its text, null.
                    if (item != null) {
                        // read viewModel.goodsDetail.get().getItem().isShowAllowanceText()
                        viewModelShowAllowanceText = item.isShowAllowanceText();
                        // read viewModel.goodsDetail.get().getItem().getFeeInfo()
                        item2FeeInfo = item.getFeeInfo();
                    }


                    if (ad != null) {
                        // read viewModel.goodsDetail.get().getAd().getImageUrl()
                        adImageUrl = ad.getImageUrl();
                    }


                    if (item2FeeInfo != null) {
                        // read viewModel.goodsDetail.get().getItem().getFeeInfo().getAllowanceText()
                        item2FeeInfoAllowanceText = item2FeeInfo.getAllowanceText();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Any null link in the goodsDetail chain reaches these setters as null; the setters
            // are called anyway rather than skipped.
            GoodsDetailBindingAdapter.setGoodsDetail(this.bottomView, goodsDetailValue);
            ViewStateHelper.loadImage(this.adImage, adImageUrl);
            TextViewBindingAdapter.setText(this.allowanceView, item2FeeInfoAllowanceText);
            this.allowanceView.setVisibility(viewModelShowAllowanceText);
        }
        // Bit 0x40 is set only by invalidateAll, so these fixed dimensions and click bindings are
        // applied on the first pass and after any later full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewLayoutHelper.setHeight(this.bottomView, 112);
            ViewClickBinder.setOnClick(this.closeAdImage, mCallback2);
            ViewLayoutHelper.setMarginBottom(this.recyclerView, 0x70);
            ViewClickBinder.setOnClick(this.adImage, mCallback1);
            ViewLayoutHelper.setMarginBottom(this.adImage, 0xd2);
            ViewLayoutHelper.setSize(this.adImage, 0xa0, 0xa0);
            ViewLayoutHelper.setMarginBottom(this.allowanceView, 0x70);
            ViewLayoutHelper.setHorizontalPadding(this.allowanceView, 0x1c);
            ViewLayoutHelper.setTextSize(this.allowanceView, 0x16);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The included top bar receives the same view model whenever the model is replaced or
            // everything is invalidated.
            this.topBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // Both values come from the 0x63 reads above, so a goodsDetail or floatingVisible
            // change reapplies both visibilities.
            this.closeAdImage.setVisibility(showFloatingAdLayout);
            this.adImage.setVisibility(showFixedAdLayout);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(multiItemBindingViewModelValue), headerItems, null, null, null, null);
        }
        // Runs the top bar's own pending bindings in this same pass, so it updates together with
        // this layout.
        executeBindingsOn(topBar);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the nested top bar also counts as pending work for this binding.
    if (topBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x40L;
    }
    // The top bar is invalidated too, so both bindings redo everything on the next pass.
    topBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 1 selects the activity and id 21 the view model; any other id returns false.
      if (1 == variableId) {
        setActivity((RfGoodsDetailActivity) variable);
      }
      else if (21 == variableId) {
        setViewModel((GoodsDetailVM) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable RfGoodsDetailActivity Activity) {
    // Stores the activity only. Unlike setViewModel, it sets no dirty bit and requests no rebind.
    this.mActivity = Activity;
  }
  @Override
  public void setViewModel(@Nullable GoodsDetailVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x20 is in every mask except the plain 0x40 one, so a new view model re-reads all
        // model paths and is handed to the top bar.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      // Forwarded so the included top bar observes the same lifecycle as this layout.
      topBar.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls: 0 is floatingVisible, 1 is goodsDetail and
    // 3 is headerItems. Slot 2 is the top bar.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelFloatingVisible((ObservableField<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelGoodsDetail((ObservableField<GoodsDetailBean>) object, fieldId);
        case 2 :
            return onChangeTopBar((GoodsDetaiTopBarBinding) object, fieldId);
        case 3 :
            return onChangeViewModelHeaderItems((MergeObservableList<Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTopBar(GoodsDetaiTopBarBinding TopBar, int fieldId) {
    // Field id 0 means the whole observed object changed. Only that case marks the matching bit
    // and returns true, which makes the base class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGoodsDetail(ObservableField<GoodsDetailBean> viewModelGoodsDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHeaderItems(MergeObservableList<Object> viewModelHeaderItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFloatingVisible(ObservableField<Boolean> viewModelFloatingVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    switch(sourceId) {
      // mViewModel is read once into a local, so the null check and the call use the same
      // instance; with no model the click does nothing.
      case 1: {
        // ad image clicked
        GoodsDetailVM viewModel = mViewModel;
        if (viewModel != null) {
          viewModel.selectTab(2);
        }
        break;
      }
      case 2: {
        // closed-ad image clicked
        GoodsDetailVM viewModel4 = mViewModel;
        if (viewModel4 != null) {
          viewModel4.onAdClick(2);
        }
        break;
      }
    }
  }

}
