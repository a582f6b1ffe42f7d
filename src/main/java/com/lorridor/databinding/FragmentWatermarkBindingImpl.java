/*
 * Binds a WatermarkVM to the watermark fragment's views, registering seven observables of the
 * model in numbered slots so that each change sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, rereads only the values whose bits
 * are set, then applies visibility, colors, text, the list adapter and one-time sizes. Six click
 * callbacks reach model methods through _internalCallbackOnClick by id. Text typed in inputEdit is
 * written back to inputUrl and also forwarded to updateCanProcess. Bits: 0x1 canProcess, 0x2
 * state, 0x4 controls flag, 0x8 urlValid, 0x10 inputUrl, 0x20 courseItems, 0x40 hint, 0x80 new
 * model, 0x100 full invalidation.
 */
package com.lorridor.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.belrilin.doukuai.bean.DouYinToolCourseItem;
import com.belrilin.doukuai.ui.douyintool.qushuiyin.WatermarkVM;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Acts as its own OnClickListener.Listener, so every callback object created in the constructor
 * reports back here with its id.
 */
public class FragmentWatermarkBindingImpl extends FragmentWatermarkBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression so mapBindings still places them in
     * the array; jzVideo lands at index 18, which the constructor casts to JzvdStd.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.jzVideo, 18);
    }
    // views
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ConstraintLayout controlLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView tipText;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Cached across rebinds and retargeted by setValue whenever the model changes, so one watcher
     * object is reused.
     */
    public AfterTextChangedImpl mViewModelCurTextAfterSafeUnboxMViewModelCurTextAfterTextChanged;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100 at
     * once.
     */
    public long mDirtyFlags = -1L;

    public FragmentWatermarkBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree and fills a 19-slot array indexed by each view's binding
        // position.
        this(component, root, mapBindings(component, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentWatermarkBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The seven local field slots, 0 through 6, match the updateRegistration calls in
        // executeBindings.
        super(component, root, 7
            , (TextView) bindings[4]
            , (CardView) bindings[11]
            , (AppCompatEditText) bindings[1]
            , (EditText) bindings[13]
            , (ImageView) bindings[9]
            , (JzvdStd) bindings[18]
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[17]
            , (View) bindings[6]
            , (View) bindings[10]
            , (View) bindings[15]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, which
        // leaves the tags free for other use.
        this.actionButton.setTag(null);
        this.cardContainer.setTag(null);
        this.inputEdit.setTag(null);
        this.secondEdit.setTag(null);
        this.iconImage.setTag(null);
        this.labelText = (TextView) bindings[12];
        this.labelText.setTag(null);
        this.controlLayout = (ConstraintLayout) bindings[14];
        this.controlLayout.setTag(null);
        this.titleText = (TextView) bindings[16];
        this.titleText.setTag(null);
        this.logoImage = (ImageView) bindings[2];
        this.logoImage.setTag(null);
        this.subtitleText = (TextView) bindings[7];
        this.subtitleText.setTag(null);
        this.tipText = (TextView) bindings[8];
        this.tipText.setTag(null);
        this.scrollContainer.setTag(null);
        this.actionText.setTag(null);
        this.submitButton.setTag(null);
        this.listView.setTag(null);
        this.panelOne.setTag(null);
        this.panelTwo.setTag(null);
        this.panelThree.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback1 = new OnClickListener(this, 1);
        // Only schedules the first pass; no view is filled until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 on its own is enough, because every mask tested in executeBindings
                // includes it, so all values are reread and the layout block runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x100 before the first pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the binding variable id of the view model
        if (21 == variableId) {
            // Any other id leaves the binding untouched and returns false, telling the caller the
            // variable is not part of this layout.
            setViewModel((WatermarkVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WatermarkVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every value mask (0x181, 0x182, through 0x1c0), so a new model
            // forces all seven values to be reread and re-registered.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of the binding's own viewModel property before scheduling the rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; for example, a change in
        // slot 3 (urlValid) lands in onChangeViewModelUrlValid and sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanProcess((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelState((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelControlsVisible((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUrlValid((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelInputUrl((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCourseItems((ObservableList<DouYinToolCourseItem>) object, fieldId);
            case 6 :
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeViewModelCanProcess(ObservableField<Boolean> ViewModelCanProcess, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other id is ignored and causes no
        // rebind. The same rule holds in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(ObservableField<Integer> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlsVisible(ObservableField<Boolean> ViewModelControlsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlValid(ObservableField<Boolean> ViewModelUrlValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputUrl(ObservableField<String> ViewModelInputUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCourseItems(ObservableList<DouYinToolCourseItem> ViewModelCourseItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local; if it is null every value keeps its default, so
        // booleans are false, ints are 0 and strings are null.
        WatermarkVM viewModel = mViewModel;
        Drawable submitButtonBackground = null;
        int submitButtonTextColor = 0;
        int resultVisibility = 0;
        int controlsVisibility = 0;
        boolean urlValid = false;
        int logoVisibility = 0;
        int actionTextColor = 0;
        String viewModelInputUrl = null;
        ObservableList<DouYinToolCourseItem> viewModelCourseItems = null;
        ItemBinding courseItemBinding = null;
        AfterTextChangedImpl viewModelCurTextAfterSafeUnboxMViewModelCurText = null;
        Spanned viewModelHintSpanned = null;

        // 0x1ff covers every value bit plus 0x80 and 0x100; when none of them is set the whole
        // read phase is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Entered when canProcess changed, the model changed or everything was invalidated:
            // 0x181 = 0x100 | 0x80 | 0x1.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.canProcess
                ObservableField<Boolean> viewModelCanProcess = null;
                if (viewModel != null) {
                    viewModelCanProcess = viewModel.getCanProcess();
                }
                // Re-registering slot 0 moves the listener from the old field to the current one,
                // or drops it when the field is null.
                updateRegistration(0, viewModelCanProcess);
                // safeUnbox turns a missing field or a null value into false, so the submit button
                // falls back to color_999999 on bg_353a57_100dp.
                boolean canProcess = ViewDataBinding.safeUnbox(viewModelCanProcess != null ? viewModelCanProcess.get() : null);
                if (canProcess) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                submitButtonTextColor = getColorFromResource(submitButton, canProcess ? R.color.color_ffffff : R.color.color_999999);
                submitButtonBackground = getDrawableFromResource(submitButton, canProcess ? R.drawable.bg_dy_tool_balck_bt : R.drawable.bg_353a57_100dp);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.state.get() == 1
                ObservableField<Integer> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                updateRegistration(1, viewModelState);
                // A missing state unboxes to 0, which is not 1, so the result views are hidden;
                // only state 1 shows them.
                boolean stateIsResult = ViewDataBinding.safeUnbox(viewModelState != null ? viewModelState.get() : null) == 1;
                dirtyFlags |= stateIsResult ? 0x40000L : 0x20000L;
                resultVisibility = stateIsResult ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.controlsVisible
                ObservableField<Boolean> viewModelControlsVisible = null;
                if (viewModel != null) {
                    // The controls flag is read through getHasCourses and watched in slot 2.
                    viewModelControlsVisible = viewModel.getHasCourses();
                }
                updateRegistration(2, viewModelControlsVisible);
                boolean controlsVisible = ViewDataBinding.safeUnbox(viewModelControlsVisible != null ? viewModelControlsVisible.get() : null);
                dirtyFlags |= controlsVisible ? 0x1000L : 0x800L;
                controlsVisibility = controlsVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.urlValid
                ObservableField<Boolean> viewModelUrlValid = null;
                if (viewModel != null) {
                    viewModelUrlValid = viewModel.getUrlValid();
                }
                updateRegistration(3, viewModelUrlValid);
                // Kept outside this block because it also drives actionText.setEnabled later on.
                urlValid = ViewDataBinding.safeUnbox(viewModelUrlValid != null ? viewModelUrlValid.get() : null);
                if (urlValid) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                logoVisibility = urlValid ? View.VISIBLE : View.GONE;
                // A valid URL shows the logo and colors actionText color_141414; otherwise the
                // logo is GONE and the text is color_BEBEBE.
                actionTextColor = getColorFromResource(actionText, urlValid ? R.color.color_141414 : R.color.color_BEBEBE);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.inputUrl
                ObservableField<String> viewModelInputUrlField = null;
                if (viewModel != null) {
                    viewModelInputUrlField = viewModel.getInputUrl();
                }
                updateRegistration(4, viewModelInputUrlField);
                // When the field is null, viewModelInputUrl stays null and inputEdit is later
                // given null text.
                if (viewModelInputUrlField != null) {
                    viewModelInputUrl = viewModelInputUrlField.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.courseItems and viewModel.courseItemBinding
                if (viewModel != null) {
                    viewModelCourseItems = viewModel.getCourseItems();
                    // Read only for a non-null model. Slot 5 watches the list itself, so adding or
                    // removing items sets 0x20, while the item binding is reread only together
                    // with the list or on a new model.
                    courseItemBinding = viewModel.getItemBinding();
                }
                updateRegistration(5, viewModelCourseItems);
            }
            // Only a new model or a full invalidation (0x180) retargets the watcher. With a null
            // model the local stays null and the watcher is installed with no after-text callback.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    // read viewModel::updateCanProcess
                if (mViewModelCurTextAfterSafeUnboxMViewModelCurTextAfterTextChanged == null) {
                    mViewModelCurTextAfterSafeUnboxMViewModelCurTextAfterTextChanged = new AfterTextChangedImpl();
                }
                // setValue returns null for a null model, which keeps afterTextChanged from
                // running without a target.
                viewModelCurTextAfterSafeUnboxMViewModelCurText = mViewModelCurTextAfterSafeUnboxMViewModelCurTextAfterTextChanged.setValue(viewModel);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel.hint
                ObservableField<String> viewModelHint = null;
                if (viewModel != null) {
                    viewModelHint = viewModel.getHint();
                }
                updateRegistration(6, viewModelHint);
                String viewModelHintText = viewModelHint != null ? viewModelHint.get() : null;
                // A null hint leaves the Spanned null, which clears the hint on inputEdit;
                // otherwise the HTML markup is parsed into styled text.
                if (viewModelHintText != null) {
                    viewModelHintSpanned = Html.fromHtml(viewModelHintText);
                }
            }
        }
        // 0x100 is set only by invalidateAll, so swapping the view model (0x80) does not re-run
        // this block.
        if ((dirtyFlags & 0x100L) != 0) {
            // static layout attributes and click listeners, applied once
            ViewClickBinder.bindClick(actionButton, mCallback2);
            ViewLayoutHelper.setMarginLeft(actionButton, 16);
            ViewLayoutHelper.setMarginRight(actionButton, 16);
            ViewLayoutHelper.setTextSize(actionButton, 24);
            ViewLayoutHelper.setSize(actionButton, 136, 56);
            ViewLayoutHelper.setMarginTop(cardContainer, 16);
            ViewLayoutHelper.setSize(cardContainer, 646, 320);
            ViewLayoutHelper.setHeight(inputEdit, 280);
            ViewLayoutHelper.setMarginHorizontal(inputEdit, 28);
            ViewLayoutHelper.setMarginTop(inputEdit, 16);
            ViewLayoutHelper.setPaddingRight(inputEdit, 100);
            ViewLayoutHelper.setPaddingLeft(inputEdit, 16);
            ViewLayoutHelper.setPaddingTop(inputEdit, 16);
            ViewLayoutHelper.setTextSize(inputEdit, 28);
            ViewLayoutHelper.setTextSize(secondEdit, 28);
            ViewClickBinder.bindClick(iconImage, mCallback5);
            ViewLayoutHelper.setSize(iconImage, 12, 20);
            ViewClickBinder.bindClick(labelText, mCallback6);
            ViewLayoutHelper.setHeight(labelText, 64);
            ViewLayoutHelper.setMarginTop(labelText, 32);
            ViewLayoutHelper.setTextSize(labelText, 28);
            ViewLayoutHelper.setPadding(controlLayout, 28);
            ViewLayoutHelper.setMarginBottom(titleText, 8);
            ViewLayoutHelper.setTextSize(titleText, 32);
            ViewLayoutHelper.setSize(logoImage, 150, 50);
            ViewLayoutHelper.setMarginBottom(subtitleText, 8);
            ViewLayoutHelper.setTextSize(subtitleText, 32);
            ViewClickBinder.bindClick(tipText, mCallback4);
            ViewLayoutHelper.setMarginRight(tipText, 10);
            ViewLayoutHelper.setTextSize(tipText, 24);
            ViewClickBinder.bindClick(actionText, mCallback1);
            ViewLayoutHelper.setMarginRight(actionText, 8);
            ViewLayoutHelper.setTextSize(actionText, 24);
            ViewLayoutHelper.setSize(actionText, 136, 56);
            ViewClickBinder.bindClick(submitButton, mCallback3);
            ViewLayoutHelper.setHeight(submitButton, 80);
            ViewLayoutHelper.setMarginHorizontal(submitButton, 28);
            ViewLayoutHelper.setMarginTop(submitButton, 32);
            ViewLayoutHelper.setTextSize(submitButton, 32);
            ViewLayoutHelper.setMarginTop(listView, 16);
            ViewLayoutHelper.setMarginTop(panelOne, 76);
            ViewLayoutHelper.setSize(panelOne, 16, 36);
            ViewLayoutHelper.setHeight(panelTwo, 472);
            ViewLayoutHelper.setMarginHorizontal(panelTwo, 28);
            ViewLayoutHelper.setMarginTop(panelTwo, 16);
            ViewLayoutHelper.setMarginTop(panelThree, 76);
            ViewLayoutHelper.setSize(panelThree, 16, 36);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.state.get() == 1 ? VISIBLE : GONE
                cardContainer.setVisibility(resultVisibility);
                iconImage.setVisibility(resultVisibility);
                labelText.setVisibility(resultVisibility);
                subtitleText.setVisibility(resultVisibility);
                tipText.setVisibility(resultVisibility);
                panelOne.setVisibility(resultVisibility);
                panelTwo.setVisibility(resultVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            inputEdit.setHint(viewModelHintSpanned);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a value written back by the inverse listener does not loop into another edit.
            TextViewBindingAdapter.setText(inputEdit, viewModelInputUrl);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Installs the after-text watcher together with the inverse listener that copies edits
            // into inputUrl; both are replaced whenever the model changes.
            TextViewBindingAdapter.setTextWatcher(inputEdit, null, null, viewModelCurTextAfterSafeUnboxMViewModelCurText, inputEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                controlLayout.setVisibility(controlsVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                logoImage.setVisibility(logoVisibility);
                actionText.setEnabled(urlValid);
                actionText.setTextColor(actionTextColor);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Background and text color both come from the canProcess branch, which runs under the
            // same 0x181 mask.
            ViewStateHelper.setBackground(submitButton, submitButtonBackground);
            submitButton.setTextColor(submitButtonTextColor);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                // A null model passes a null list and a null item binding to the adapter helper.
                BindingRecyclerViewAdapters.setAdapter(listView, courseItemBinding, viewModelCourseItems, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reads mViewModel at click time, so clicks made before a model is bound, or
        // after it is cleared, do nothing.
        switch(sourceId) {
            case 1: {
                WatermarkVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendUrlToVideo();
                }
                break;
            }
            case 2: {
                WatermarkVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.pasteFromClipboard();
                }
                break;
            }
            case 3: {
                WatermarkVM viewModel = mViewModel;
                if (viewModel != null) {
                    // Only onOneKeyClick receives the clicked view.
                    viewModel.onOneKeyClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                WatermarkVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.downloadVideo();
                }
                break;
            }
            case 5: {
                WatermarkVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.downloadVideo();
                }
                break;
            }
            case 6: {
                WatermarkVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearInput();
                }
                break;
            }
            default:
                break;
        }
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener inputEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.inputUrl
            String inputEditandroidText = TextViewBindingAdapter.getTextString(inputEdit);
            WatermarkVM viewModel = mViewModel;
            // If either the model or its inputUrl field is null, the edit is dropped.
            if (viewModel != null) {
                ObservableField<String> viewModelInputUrl = viewModel.getInputUrl();
                if (viewModelInputUrl != null) {
                    viewModelInputUrl.set(inputEditandroidText);
                }
            }
        }
    };
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        public WatermarkVM value;
        public AfterTextChangedImpl setValue(WatermarkVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // value is non-null here because setValue hands this object out only after a non-null
            // assignment.
            this.value.updateCanProcess(arg0); 
        }
    }
}
