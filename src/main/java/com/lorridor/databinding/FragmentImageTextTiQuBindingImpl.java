/*
 * Keeps the image-text extraction screen's views in sync with an ImageTextExtractVM through
 * Android data binding. Five observables of the view model are registered under local ids 0 to 4.
 * Their change callbacks set bits 0x1 to 0x10 in dirtyFlags, and a new view model sets bit 0x20.
 * executeBindings takes and clears those bits, then refreshes only the views that depend on them.
 * The loading-state integer drives enablement, colours, backgrounds, title text and visibility.
 * resultText is two-way bound to inputText, and three click callbacks call view-model methods.
 */
package com.lorridor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.doukuai.bean.DouYinToolCourseItem;
import com.belrilin.doukuai.ui.douyintool.imagetexttiqu.ImageTextExtractVM;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Implements OnClickListener.Listener so the three generated OnClickListener instances report
 * clicks back to _internalCallbackOnClick together with their source id.
 */
public class FragmentImageTextTiQuBindingImpl extends FragmentImageTextTiQuBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings gets no include table and no id-only table, so the 13 binding slots are
        // filled only from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView tvResult;
    // variables
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    // listeners
    public InverseBindingListener textInverseListener = new InverseBindingListener() {
        // Runs whenever inputText's text changes (the watcher is installed in the 0x40 block of
        // executeBindings) and copies the text into viewModel.resultText. With no view model, or a
        // null resultText field, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.resultText.get()
            //         is viewModel.resultText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // viewModel.resultText != null
            boolean viewModelResultTextJavaLangObjectNull = false;
            // viewModel
            com.belrilin.doukuai.ui.douyintool.imagetexttiqu.ImageTextExtractVM viewModel = FragmentImageTextTiQuBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.resultText
            androidx.databinding.ObservableField<java.lang.String> viewModelResultText = null;

            // The view model is read into a local once, so a concurrent setViewModel cannot swap
            // it between the null check and the call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.resultText
                viewModelResultText = viewModel.getResultText();

                viewModelResultTextJavaLangObjectNull = (viewModelResultText) != (null);
                if (viewModelResultTextJavaLangObjectNull) {
                    viewModelResultText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentImageTextTiQuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into a 13-element array, then delegates to the array
        // constructor, which picks views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentImageTextTiQuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable registrations, matching ids 0 to 4 in
        // onFieldChange. The views must be passed in the order the base class constructor declares
        // them.
        super(bindingComponent, root, 5
            , (TextView) bindings[1]
            , (AppCompatEditText) bindings[5]
            , (NestedScrollView) bindings[0]
            , (RecyclerView) bindings[12]
            , (View) bindings[2]
            , (View) bindings[4]
            , (View) bindings[10]
            );
        // Clears the binding tag from each mapped view once it has been captured in a field.
        this.resultText.setTag(null);
        this.inputText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[9];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[11];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvResult = (TextView) bindings[8];
        this.tvResult.setTag(null);
        this.scrollView.setTag(null);
        this.resultList.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerMiddle.setTag(null);
        this.dividerBottom.setTag(null);
        // Links the root view to this binding, so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Overwrites the all-ones initial value of dirtyFlags with 0x40 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so this single bit makes
                // every block run. That includes the layout block guarded by 0x40 alone, which
                // runs only after this call.
                dirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change callback, setViewModel or invalidateAll until
            // executeBindings copies the flags and zeroes the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this binding has no such variable.
        if (21 == variableId) {
            setViewModel((com.belrilin.doukuai.ui.douyintool.imagetexttiqu.ImageTextExtractVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrilin.doukuai.ui.douyintool.imagetexttiqu.ImageTextExtractVM viewModel) {
        // Bit 0x20 is in every observable mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view model
        // makes all five observables be re-read and re-registered.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that its viewModel variable changed. requestRebind then
        // schedules the view refresh.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 loadingState, 1
        // the field read by getHasCourses, 2 the result list, 3 wrapButtonText, 4 resultText. A
        // true return makes the base class request a rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelResultItems((androidx.databinding.ObservableList<com.belrilin.doukuai.bean.DouYinToolCourseItem>) object, fieldId);
            case 3 :
                return onChangeViewModelWrapButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelResultText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLoadingState, int fieldId) {
        // Only a change reported with field id 0 counts. It sets bit 0x1, which is part of mask
        // 0x61, so only the loading-state block is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLayoutVisible, int fieldId) {
        // Bit 0x2 belongs to mask 0x62 and re-reads the visibility flag that shows or hides
        // mboundView0.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultItems(androidx.databinding.ObservableList<com.belrilin.doukuai.bean.DouYinToolCourseItem> ViewModelResultItems, int fieldId) {
        // Bit 0x4 belongs to mask 0x64, which makes executeBindings set the RecyclerView adapter
        // again from the current list and item binding.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWrapButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelWrapButtonText, int fieldId) {
        // Bit 0x8 belongs to mask 0x68 and refreshes the text of mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultText(androidx.databinding.ObservableField<java.lang.String> ViewModelResultText, int fieldId) {
        // Bit 0x10 belongs to mask 0x70 and pushes resultText into inputText.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying the flags and zeroing the field under the lock means a change that arrives
        // during this pass sets fresh bits and triggers another rebind. It is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        ImageTextExtractVM viewModel = mViewModel;
        // viewModel.loadingState
        ObservableField<Integer> viewModelLoadingState = null;
        // viewModel.loadingState.get() != 1
        boolean viewModelLoadingStateNotEquals1 = false;
        // viewModel.loadingState.get() == 2
        boolean viewModelLoadingStateEquals2 = false;
        // viewModel.loadingState.get() != 1 ? @color/color_ffffff : @color/color_999999
        int viewModelLoadingStateNotEquals1Color = 0;
        // viewModel.loadingState.get() != 1 ? @drawable/bg_dy_tool_balck_bt : @drawable/bg_353a57_100dp
        Drawable viewModelLoadingStateNotEquals1Drawable = null;
        // viewModel.loadingState.get() == 2 ? @drawable/bg_dy_tool_balck_bt : @drawable/bg_353a57_100dp
        Drawable viewModelLoadingStateEquals2Drawable = null;
        // viewModel.loadingState.get() == 2 ? @string/dk_image_text_title_success : @string/dk_image_text_title_ing
        String viewModelLoadingStateEquals2Title = null;
        // viewModel.loadingState.get() == 2 ? @color/color_ffffff : @color/color_999999
        int viewModelLoadingStateEquals2Color = 0;
        // viewModel.loadingState.get() == 1 ? View.VISIBLE : View.GONE
        int viewModelLoadingStateEquals1ViewVISIBLEViewGONE = 0;
        // viewModel.loadingState.get() != 0 ? View.VISIBLE : View.GONE
        int viewModelLoadingStateNotEquals0ViewVISIBLEViewGONE = 0;
        // viewModel.layoutVisible
        ObservableField<Boolean> viewModelLayoutVisible = null;
        // viewModel.layoutVisible.get()
        boolean viewModelLayoutVisibleGet = false;
        // viewModel.layoutVisible.get() ? View.VISIBLE : View.GONE
        int viewModelLayoutVisibleGetViewVISIBLEViewGONE = 0;
        // viewModel.resultItems
        ObservableList<DouYinToolCourseItem> viewModelResultItems = null;
        // viewModel.itemBinding
        ItemBinding viewModelItemBinding = null;
        // viewModel.wrapButtonText
        ObservableField<String> viewModelWrapButtonText = null;
        // viewModel.wrapButtonText.get()
        String viewModelWrapButtonTextGet = null;
        // viewModel.resultText
        ObservableField<String> viewModelResultText = null;
        // viewModel.resultText.get()
        String viewModelResultTextGet = null;

        // 0x7f covers bits 0x1 to 0x40: any observable change, a new view model or a full
        // invalidation. Without one of them, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is a loading-state change (0x1), a new view model (0x20) or a full invalidation
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    // Moves registration slot 0 to the current observable, replacing any listener
                    // on an earlier one. A null value leaves the slot unregistered.
                    updateRegistration(0, viewModelLoadingState);

                    // read viewModel.loadingState.get()
                    int viewModelLoadingStateGet = safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.get() : null);

                    // safeUnbox turns a missing view model or a null state into 0. Example: with
                    // state 0, inputText, mboundView3, mboundView7, tvResult and the top and
                    // middle dividers are GONE, and resultText is enabled. With state 1,
                    // mboundView6 shows and resultText is disabled with colour_999999. With state
                    // 2, inputText, mboundView7 and tvResult are enabled and mboundView3 gets the
                    // success title.
                    viewModelLoadingStateNotEquals1 = viewModelLoadingStateGet != 1;
                    boolean viewModelLoadingStateEquals1 = viewModelLoadingStateGet == 1;
                    boolean viewModelLoadingStateNotEquals0 = viewModelLoadingStateGet != 0;
                    viewModelLoadingStateEquals2 = viewModelLoadingStateGet == 2;

                if((dirtyFlags & 0x61L) != 0) {
                if(viewModelLoadingStateNotEquals1) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000L;
                }
            }
                if((dirtyFlags & 0x61L) != 0) {
                if(viewModelLoadingStateEquals1) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
                if((dirtyFlags & 0x61L) != 0) {
                if(viewModelLoadingStateNotEquals0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
                if((dirtyFlags & 0x61L) != 0) {
                if(viewModelLoadingStateEquals2) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                }
            }

                    // Colours and drawables are resolved through resultText's or tvResult's
                    // resources, and the title string through mboundView3's. Only the chosen
                    // branch of each conditional is loaded.
                    viewModelLoadingStateNotEquals1Color = viewModelLoadingStateNotEquals1 ? getColorFromResource(resultText, R.color.color_ffffff) : getColorFromResource(resultText, R.color.color_999999);
                    viewModelLoadingStateNotEquals1Drawable = viewModelLoadingStateNotEquals1 ? getDrawableFromResource(resultText, R.drawable.bg_dy_tool_balck_bt) : getDrawableFromResource(resultText, R.drawable.bg_353a57_100dp);
                    viewModelLoadingStateEquals1ViewVISIBLEViewGONE = ((viewModelLoadingStateEquals1) ? (View.VISIBLE) : (View.GONE));
                    viewModelLoadingStateNotEquals0ViewVISIBLEViewGONE = ((viewModelLoadingStateNotEquals0) ? (View.VISIBLE) : (View.GONE));
                    viewModelLoadingStateEquals2Drawable = viewModelLoadingStateEquals2 ? getDrawableFromResource(tvResult, R.drawable.bg_dy_tool_balck_bt) : getDrawableFromResource(tvResult, R.drawable.bg_353a57_100dp);
                    viewModelLoadingStateEquals2Title = viewModelLoadingStateEquals2 ? mboundView3.getResources().getString(R.string.dk_image_text_title_success) : mboundView3.getResources().getString(R.string.dk_image_text_title_ing);
                    viewModelLoadingStateEquals2Color = viewModelLoadingStateEquals2 ? getColorFromResource(tvResult, R.color.color_ffffff) : getColorFromResource(tvResult, R.color.color_999999);
            }

            // 0x62 is a visibility-flag change (0x2), a new view model or a full invalidation. The
            // flag is read with getHasCourses, and null unboxes to false, which makes mboundView0
            // GONE.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.layoutVisible
                        viewModelLayoutVisible = viewModel.getHasCourses();
                    }
                    updateRegistration(1, viewModelLayoutVisible);

                    // read viewModel.layoutVisible.get()
                    viewModelLayoutVisibleGet = safeUnbox(viewModelLayoutVisible != null ? viewModelLayoutVisible.get() : null);

                if((dirtyFlags & 0x62L) != 0) {
                if(viewModelLayoutVisibleGet) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

                    // read viewModel.layoutVisible.get() ? View.VISIBLE : View.GONE
                    viewModelLayoutVisibleGetViewVISIBLEViewGONE = ((viewModelLayoutVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }

            // Only the list is registered for changes. itemBinding is re-read only when bit 0x4,
            // 0x20 or 0x40 brings this block into the pass.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultItems
                        viewModelResultItems = viewModel.getCourseItems();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                    }
                    // The list is registered in slot 2, so list change callbacks reach
                    // onFieldChange case 2.
                    updateRegistration(2, viewModelResultItems);
            }

            // 0x68 is a wrapButtonText change (0x8), a new view model or a full invalidation. A
            // null field leaves the button text null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wrapButtonText
                        viewModelWrapButtonText = viewModel.getWrapButtonText();
                    }
                    updateRegistration(3, viewModelWrapButtonText);


                    if (viewModelWrapButtonText != null) {
                        // read viewModel.wrapButtonText.get()
                        viewModelWrapButtonTextGet = viewModelWrapButtonText.get();
                    }
            }

            // 0x70 is a resultText change (0x10), a new view model or a full invalidation.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultText
                        viewModelResultText = viewModel.getResultText();
                    }
                    updateRegistration(4, viewModelResultText);


                    if (viewModelResultText != null) {
                        // read viewModel.resultText.get()
                        viewModelResultTextGet = viewModelResultText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // resultText is enabled in every state except 1. inputText, mboundView7 and tvResult
            // are enabled only in state 2, but are visible in every non-zero state.
            this.resultText.setEnabled(viewModelLoadingStateNotEquals1);
            ViewStateHelper.setBackground(this.resultText, viewModelLoadingStateNotEquals1Drawable);
            this.resultText.setTextColor(viewModelLoadingStateNotEquals1Color);
            this.inputText.setEnabled(viewModelLoadingStateEquals2);
            this.inputText.setVisibility(viewModelLoadingStateNotEquals0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelLoadingStateEquals2Title);
            this.mboundView3.setVisibility(viewModelLoadingStateNotEquals0ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelLoadingStateEquals1ViewVISIBLEViewGONE);
            this.mboundView7.setEnabled(viewModelLoadingStateEquals2);
            this.mboundView7.setVisibility(viewModelLoadingStateNotEquals0ViewVISIBLEViewGONE);
            this.tvResult.setEnabled(viewModelLoadingStateEquals2);
            this.tvResult.setTextColor(viewModelLoadingStateEquals2Color);
            ViewStateHelper.setBackground(this.tvResult, viewModelLoadingStateEquals2Drawable);
            this.tvResult.setVisibility(viewModelLoadingStateNotEquals0ViewVISIBLEViewGONE);
            this.dividerTop.setVisibility(viewModelLoadingStateNotEquals0ViewVISIBLEViewGONE);
            this.dividerMiddle.setVisibility(viewModelLoadingStateNotEquals0ViewVISIBLEViewGONE);
        }
        // Runs only when invalidateAll set 0x40. It attaches the click callbacks, the fixed sizes,
        // margins, paddings and text sizes passed to ViewLayoutHelper, and the text watcher.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewClickBinder.setOnClick(this.resultText, mCallback1);
            ViewLayoutHelper.setMarginTop(this.resultText, 72);
            ViewLayoutHelper.setTextSize(this.resultText, 32);
            ViewLayoutHelper.setSize(this.resultText, 480, 80);
            ViewLayoutHelper.setMarginTop(this.inputText, 16);
            ViewLayoutHelper.setPaddingLeft(this.inputText, 16);
            ViewLayoutHelper.setPaddingTop(this.inputText, 16);
            ViewLayoutHelper.setTextSize(this.inputText, 28);
            ViewLayoutHelper.setSize(this.inputText, 646, 280);
            // Installs the watcher once, with only the inverse listener, so every user edit in
            // inputText flows back into viewModel.resultText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
            ViewLayoutHelper.setMarginLeft(this.mboundView2, 8);
            ViewLayoutHelper.setTextSize(this.mboundView2, 32);
            ViewLayoutHelper.setMarginLeft(this.mboundView3, 34);
            ViewLayoutHelper.setTextSize(this.mboundView3, 32);
            ViewLayoutHelper.setTextSize(this.mboundView6, 24);
            ViewLayoutHelper.setMarginTop(this.mboundView7, 32);
            ViewLayoutHelper.setTextSize(this.mboundView7, 28);
            // mboundView7 uses the interval variant with an interval of 0. The other two clickable
            // views use plain setOnClick.
            ViewClickBinder.setOnClickWithInterval(this.mboundView7, mCallback2, 0);
            ViewLayoutHelper.setSize(this.mboundView7, 316, 64);
            ViewClickBinder.setOnClick(this.tvResult, mCallback3);
            ViewLayoutHelper.setMarginTop(this.tvResult, 32);
            ViewLayoutHelper.setTextSize(this.tvResult, 28);
            ViewLayoutHelper.setSize(this.tvResult, 316, 64);
            ViewLayoutHelper.setPaddingLeft(this.mboundView0, 28);
            ViewLayoutHelper.setMarginTop(this.resultList, 16);
            ViewLayoutHelper.setMarginLeft(this.dividerTop, 28);
            ViewLayoutHelper.setMarginTop(this.dividerTop, 72);
            ViewLayoutHelper.setSize(this.dividerTop, 16, 36);
            ViewLayoutHelper.setWidth(this.dividerMiddle, 432);
            ViewLayoutHelper.setMarginBottom(this.dividerMiddle, 28);
            ViewLayoutHelper.setMarginTop(this.dividerMiddle, 16);
            ViewLayoutHelper.setMarginTop(this.dividerBottom, 76);
            ViewLayoutHelper.setSize(this.dividerBottom, 16, 36);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // TextViewBindingAdapter.setText skips text that equals what the view already shows.
            // So the value written back by textInverseListener does not reset inputText while the
            // user types.
            TextViewBindingAdapter.setText(this.inputText, viewModelResultTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelWrapButtonTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Applies the VISIBLE or GONE value from the 0x62 block to the inner ConstraintLayout.
            this.mboundView0.setVisibility(viewModelLayoutVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Sets the adapter again from the current item binding and list. The remaining adapter
            // options are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.resultList, viewModelItemBinding, viewModelResultItems, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.belrilin.doukuai.ui.douyintool.imagetexttiqu.ImageTextExtractVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1 is resultText. The clicked view is passed on to onUploadImageClick.
                    viewModel.onUploadImageClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.belrilin.doukuai.ui.douyintool.imagetexttiqu.ImageTextExtractVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2 is mboundView7, whose label comes from wrapButtonText.
                    viewModel.toggleLineWrap();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.belrilin.doukuai.ui.douyintool.imagetexttiqu.ImageTextExtractVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 3 is tvResult, which is enabled only in loading state 2.
                    viewModel.copyResultText();
                }
                break;
            }
        }
    }
}
