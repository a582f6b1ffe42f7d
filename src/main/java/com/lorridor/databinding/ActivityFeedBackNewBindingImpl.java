/*
 * Binds the feedback screen's views to a FeedbackViewModel and keeps them in step with it. Six
 * observables read from the view model (title, image count, image URIs, type description,
 * submit-enabled flag and type items) each own a bit in mDirtyFlags, from 0x1 to 0x20. Bit 0x40
 * marks a new view model and 0x80 a full refresh. Setters and observable callbacks set bits and
 * request a rebind; executeBindings later takes and clears the bits, re-reads only the affected
 * values, re-registers listeners and pushes the results into the views. Edits in the content field
 * flow back into the title observable, and two click callbacks forward to the view model.
 */
package com.lorridor.databinding;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.feedback.bean.FeedbackTypeItemBean;
import com.belrilin.modules.feedback.viewmodel.FeedbackViewModel;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ActivityFeedBackNewBindingImpl extends ActivityFeedBackNewBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar carries an id but no expressions, so mapBindings finds it only through this
        // table; slot 13 is where the constructor reads it back as a plain View for the base
        // class.
        sViewsWithIds.put(R.id.myToolbar, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Text view at slot 11 that shows the formatImageCount result; its visibility follows the
     * image count observable.
     */
    @NonNull
    public final TextView mboundView11;
    // listeners
    public AfterTextChangedImpl mAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    public InverseBindingListener contentEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher installed in executeBindings whenever the content field's
        // text changes; copies that text into the view model's title observable.
        @Override
        public void onChange() {
            // Inverse of viewModel.getTitle()
            //         is viewModel.getTitle().set(contentEditText.getText())
            ObservableField<String> viewModelTitle = null;
            // viewModel.getTitle() != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // contentEditText.getText()
            String contentEditTextTextString = TextViewBindingAdapter.getTextString(contentEditText);
            // viewModel
            FeedbackViewModel viewModel = mViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If either the view model or its title observable is null, the edit is dropped and
            // nothing is written.
            if (viewModelJavaLangObjectNull) {
                // viewModel.getTitle()
                viewModelTitle = viewModel.getTitle();
                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {
                    // Setting the title notifies local field 0, which marks 0x1 and schedules a
                    // rebind that writes the title and its derived type-description text back to
                    // the views.
                    viewModelTitle.set(contentEditTextTextString);
                }
            }
        }
    };
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x80. Bits 0x1 to
     * 0x20 are the six observables in local-field order, 0x40 is the view model and 0x80 is a full
     * refresh; every read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Submit button at slot 12; its click, enabled state and background are all bound below.
     */
    @NonNull
    public final TextView submitButton;
    /**
     * Text view at slot 5 that shows formatTitleCount applied to the current title.
     */
    @NonNull
    public final TextView typeDescText;
    // OnClickListener
    @Nullable
    public final View.OnClickListener mCallback30;
    // OnClickListener
    @Nullable
    public final View.OnClickListener mCallback31;

    /**
     * Maps the inflated hierarchy into a 14-slot array (slots 0 to 13), using binding tags and
     * sViewsWithIds, then delegates to the array constructor.
     */
    public ActivityFeedBackNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The count of 6 local fields matches the six updateRegistration slots (0 to 5) used in
     * executeBindings; typed views from fixed slots are handed to the base class.
     */
    public ActivityFeedBackNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (EditText) bindings[4]
            , (RecyclerView) bindings[8]
            , (View) bindings[13]
            , (TextView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[7]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view's
        // slot, leaving the tag free for other use.
        this.contentEditText.setTag(null);
        this.imageList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.submitButton = (TextView) bindings[12];
        this.submitButton.setTag(null);
        this.typeDescText = (TextView) bindings[5];
        this.typeDescText.setTag(null);
        this.submitText.setTag(null);
        this.addImageButton.setTag(null);
        this.closeButton.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        this.contactList.setTag(null);
        this.hintText.setTag(null);
        // Associates this binding with the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // Source ids 1 and 2 come back through _internalCallbackOnClick: id 1 (mCallback30) is
        // attached to addImageButton and id 2 (this one) to submitButton.
        mCallback31 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings applies the fixed layout values, the
        // click listeners and all view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x80 rather than ORing it in; every mask tested in executeBindings
                // contains 0x80, so all groups run, including the fixed-layout block that no other
                // bit triggers.
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a change and the executeBindings pass
            // that consumes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted and routed to setViewModel; any other id returns false
        // so the caller knows this binding did not take it.
        if (21 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every view-model group's mask, so a new view model (or null) makes
            // executeBindings re-read and re-register all six observables.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that variable 21 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so slot N
        // selects handler N; an unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelImages((ObservableArrayList<Uri>) object, fieldId);
            case 3 :
                return onChangeViewModelTypeDesc((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubmitEnabled((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTypeItems((ObservableArrayList<FeedbackTypeItemBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; only that marks
        // bit 0x1, and returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(ObservableField<Integer> ViewModelCount, int fieldId) {
        // A change to the image count marks 0x2, which drives the visibility of three views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImages(ObservableArrayList<Uri> ViewModelImages, int fieldId) {
        // List changes on the URI list arrive with fieldId 0 and mark 0x4, so both the image
        // adapter and the count text refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeDesc(ObservableField<String> ViewModelTypeDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(ObservableField<Boolean> ViewModelSubmitEnabled, int fieldId) {
        // Marks 0x10, which updates both the enabled state and the background of the submit
        // button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeItems(ObservableArrayList<FeedbackTypeItemBean> ViewModelTypeItems, int fieldId) {
        // Marks 0x20, which rebinds the type list's adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGetString = null;
        FeedbackViewModel viewModel = mViewModel;
        String viewModelMakeToastViewModelTitleGet = null;
        ObservableField<Boolean> viewModelSubmitEnabled = null;
        String viewModelImageCountFormatImageCountImageCountSize = null;
        OnItemBind<Uri> viewModelImageItemBinding = null;
        AfterTextChangedImpl viewModelOnTitleChangedAfterTextChanged = null;
        String viewModelTypeDescGet1 = null;
        Drawable submitButtonAndroidDrawableSubmitButtonViewModelSubmitEnabledGetBooleanDrawableFeedbackButtonBgSubmitButtonAndroidDrawableFeebBackButtonNotClick = null;
        boolean viewModelSubmitEnabledGet = false;
        OnItemBind<FeedbackTypeItemBean> viewModelTypeItemBinding = null;
        int viewModelImagesSize = 0;
        ObservableArrayList<Uri> viewModelImages = null;
        Integer viewModelCountGet = null;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelTypeDesc = null;
        ObservableField<Integer> viewModelCount = null;
        ObservableArrayList<FeedbackTypeItemBean> viewModelTypeItems = null;

        // 0xff covers the six observable bits plus 0x40 and 0x80; with none of them set there is
        // nothing to read from the view model.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1, so the title is re-read on a full refresh, a new view
            // model or a title change. For example, a title edit sets only 0x1: it matches here
            // but not 0xc8, so the hint is left alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Moves the slot-0 listener onto the current title observable and drops
                        // the old one; when the observable is null the slot is just cleared and
                        // the values below stay null.
                        updateRegistration(0, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGetString = viewModelTitle.get();
                        }
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.makeToast(viewModel.getTitle().get())
                            viewModelMakeToastViewModelTitleGet = viewModel.formatTitleCount(viewModelTitleGetString);
                        }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getImageCount();
                    }
                    // Slot 1 listens to the count observable; its value may stay null if the view
                    // model or the observable is missing.
                    updateRegistration(1, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageItemBinding
                        viewModelImageItemBinding = viewModel.getImageItemBinding();
                        // read viewModel.images
                        viewModelImages = viewModel.getImageUris();
                    }
                    // Only the URI list is observed in slot 2; the image item binding is re-read
                    // with it but is never registered.
                    updateRegistration(2, viewModelImages);


                    if (viewModelImages != null) {
                        // read viewModel.images.size()
                        viewModelImagesSize = viewModelImages.size();
                    }
                    if ((dirtyFlags & 0xc4L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.formatImageCount(viewModel.images.size())
                                viewModelImageCountFormatImageCountImageCountSize = viewModel.formatImageCount(viewModelImagesSize);
                            }
                    }
            }
            // 0xc0 has no observable bit because the text watcher depends only on which view model
            // is bound.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // reuse one listener instance, bound to the current view model
                        if (mAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged == null) {
                            mAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                        }
                        viewModelOnTitleChangedAfterTextChanged = mAndroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeDesc
                        viewModelTypeDesc = viewModel.getTypeDesc();
                    }
                    updateRegistration(3, viewModelTypeDesc);


                    if (viewModelTypeDesc != null) {
                        // read viewModel.typeDesc.get()
                        viewModelTypeDescGet1 = viewModelTypeDesc.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    updateRegistration(4, viewModelSubmitEnabled);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitEnabled.get())
                        viewModelSubmitEnabledGet = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.get() : null);
                    if ((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelSubmitEnabledGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read viewModel.submitEnabled.get() ? R.drawable.feedback_button_bg : R.drawable.feeb_back_button_not_click
                        submitButtonAndroidDrawableSubmitButtonViewModelSubmitEnabledGetBooleanDrawableFeedbackButtonBgSubmitButtonAndroidDrawableFeebBackButtonNotClick = ViewDataBinding.getDrawableFromResource(submitButton, viewModelSubmitEnabledGet ? R.drawable.feedback_button_bg : R.drawable.feeb_back_button_not_click);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeItems
                        viewModelTypeItems = viewModel.getTypeItems();
                        // read viewModel.typeItemBinding
                        viewModelTypeItemBinding = viewModel.getTypeItemBinding();
                    }
                    // Only the type list is observed; changing the type item binding alone does
                    // not trigger a rebind.
                    updateRegistration(5, viewModelTypeItems);

            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The content field's hint is the current type-description string, cleared to null
            // when it is missing.
            this.contentEditText.setHint(viewModelTypeDescGet1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Both views refresh on 0xc1: the editor shows the title, and typeDescText shows its
            // formatTitleCount result.
            TextViewBindingAdapter.setText(this.contentEditText, viewModelTitleGetString);
            TextViewBindingAdapter.setText(this.typeDescText, viewModelMakeToastViewModelTitleGet);
        }
        // Fixed sizes, margins, paddings and click listeners depend on no data, so they run only
        // when 0x80 is set, which happens through invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewLayoutHelper.setMargin(this.contentEditText, 28);
            ViewLayoutHelper.setPaddingTop(this.contentEditText, 16);
            ViewLayoutHelper.setPaddingBottom(this.contentEditText, 16);
            ViewLayoutHelper.setTextSize(this.contentEditText, 28);
            ViewLayoutHelper.setMarginLeft(this.imageList, 30);
            ViewLayoutHelper.setMarginRight(this.imageList, 10);
            ViewLayoutHelper.setMarginTop(this.imageList, 16);
            ViewStateHelper.setNestedScrollingEnabled(this.imageList, false);
            ViewLayoutHelper.setMarginTop(this.mboundView11, 8);
            ViewLayoutHelper.setTextSize(this.mboundView11, 24);
            // submitButton gets callback id 2 here and addImageButton gets id 1 below; both are
            // dispatched in _internalCallbackOnClick.
            ViewClickBinder.bindClick(this.submitButton, mCallback31);
            ViewLayoutHelper.setHeight(this.submitButton, 80);
            ViewLayoutHelper.setMinHeight(this.submitButton, 80);
            ViewLayoutHelper.setMargin(this.submitButton, 28);
            ViewLayoutHelper.setTextSize(this.submitButton, 32);
            ViewLayoutHelper.setTextSize(this.typeDescText, 28);
            ViewLayoutHelper.setPaddingTop(this.submitText, 28);
            ViewLayoutHelper.setTextSize(this.submitText, 28);
            ViewClickBinder.bindClick(this.addImageButton, mCallback30);
            ViewLayoutHelper.setMarginTop(this.addImageButton, 16);
            ViewLayoutHelper.setSize(this.addImageButton, 168, 168);
            ViewLayoutHelper.setMarginTop(this.closeButton, 40);
            ViewLayoutHelper.setSize(this.closeButton, 48, 48);
            ViewLayoutHelper.setMargin(this.countText, 28);
            ViewLayoutHelper.setTextSize(this.countText, 40);
            ViewLayoutHelper.setMargin(this.titleText, 28);
            ViewLayoutHelper.setMarginTop(this.titleText, 56);
            ViewLayoutHelper.setTextSize(this.titleText, 40);
            ViewLayoutHelper.setMarginLeft(this.contactList, 28);
            ViewLayoutHelper.setMarginRight(this.contactList, 12);
            ViewLayoutHelper.setMarginTop(this.contactList, 24);
            ViewStateHelper.setNestedScrollingEnabled(this.contactList, false);
            ViewLayoutHelper.setMargin(this.hintText, 28);
            ViewLayoutHelper.setTextSize(this.hintText, 28);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Installs the afterTextChanged listener (onTitleChanged on the view model, or none
            // when it is null) together with the inverse listener that writes the text into title;
            // the before and on-changed hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.contentEditText, null, null, viewModelOnTitleChangedAfterTextChanged, contentEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Binds the image RecyclerView to the URI list with the view model's item binding and
            // shows the formatted count beside it.
            BindingRecyclerViewAdapters.setAdapter(this.imageList, BindingCollectionAdapters.toItemBinding(viewModelImageItemBinding), viewModelImages, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelImageCountFormatImageCountImageCountSize);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The same Integer count drives the visibility of the count label, the add button and
            // the close button through ViewStateHelper; it can be null when the view model or the
            // observable is missing.
            ViewStateHelper.setVisibility(this.mboundView11, viewModelCountGet);
            ViewStateHelper.setVisibility(this.addImageButton, viewModelCountGet);
            ViewStateHelper.setVisibility(this.closeButton, viewModelCountGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ViewStateHelper.setBackground(this.submitButton, submitButtonAndroidDrawableSubmitButtonViewModelSubmitEnabledGetBooleanDrawableFeedbackButtonBgSubmitButtonAndroidDrawableFeebBackButtonNotClick);
            // Background and enabled state come from the one unboxed flag, so they always agree.
            this.submitButton.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Binds the second RecyclerView to the feedback type items and their item binding.
            BindingRecyclerViewAdapters.setAdapter(this.contactList, BindingCollectionAdapters.toItemBinding(viewModelTypeItemBinding), viewModelTypeItems, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FeedbackViewModel viewModel = mViewModel;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    // Add-image button, source id 1.
                    viewModel.onAddImageClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                FeedbackViewModel viewModel = mViewModel;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    // Submit button, source id 2.
                    viewModel.uploadImagesThenSubmit();
                }
                break;
            }
        }
    }

    // Listeners
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        /**
         * View model that afterTextChanged forwards to; it is replaced by setValue on each rebind
         * that sees 0x40 or 0x80.
         */
        public FeedbackViewModel value;
        /**
         * Returns null for a null view model, so executeBindings then installs no afterTextChanged
         * callback.
         */
        public AfterTextChangedImpl setValue(FeedbackViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Hands the Editable to onTitleChanged on every text change.
            this.value.onTitleChanged(arg0);
        }
    }
}
