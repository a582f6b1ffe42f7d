/*
 * Binds a video-text screen's views to a view model. The view model exposes observable fields and
 * an observable list. Each observed value owns one bit in mDirtyFlags, and a change to a value
 * sets its bit. executeBindings takes a snapshot of those bits and recomputes and applies only the
 * view properties that depend on the bits that are set. Two text watchers carry edits from etUrl
 * and editText1 back into the view model. Six click listeners route taps, through
 * _internalCallbackOnClick, to view model methods that are looked up at the time of the tap.
 */
package com.lorridor.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belrilin.doukuai.bean.DouYinToolCourseItem;
import com.belrilin.doukuai.ui.douyintool.videotexttiqu.VideoTextExtractVM;
import com.lorridor.R;
import com.lorridor.generated.callback.OnClickListener;

import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentVideoTextTiQuBindingImpl extends FragmentVideoTextTiQuBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expressions, so that mapBindings still places
     * them in a known slot of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 23 and 24 are the ones the second constructor casts to the custom video view and
        // the plain View. If these numbers change, those casts pick up the wrong views.
        sViewsWithIds.put(R.id.jzVideo, 23);
        sViewsWithIds.put(R.id.focus, 24);
    }
    // views
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvStartExtract;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final ConstraintLayout clResult;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvFocusHint;
    /**
     * Each of these listeners carries the source id it was built with in the constructor.
     * mCallback7 is 1 (paste), mCallback8 is 2 (clear), mCallback9 is 3 (one key), mCallback10 is
     * 4 (cancel), mCallback12 is 5 (download) and mCallback11 is 6 (copy). The numbers in the
     * names do not equal the ids.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    // listeners
    public InverseBindingListener urlInverseListener = new InverseBindingListener() {
        // Runs when the watcher installed on etUrl reports an edit. It copies the current text
        // into inputText so that the view model sees what the user typed.
        @Override
        public void onChange() {
            // Inverse of viewModel.getInputText().get()
            //         is viewModel.getInputText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUrl);
            // localize variables for thread safety
            // viewModel
            com.belrilin.doukuai.ui.douyintool.videotexttiqu.VideoTextExtractVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getInputText()
            androidx.databinding.ObservableField<java.lang.String> viewModelUrlText = null;
            // viewModel.getInputText() != null
            boolean viewModelUrlTextJavaLangObjectNull = false;

            // The view model and its field are read at the time of the edit, not at bind time. An
            // edit made before setViewModel, or while getInputText returns null, is silently
            // dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUrlText = viewModel.getInputText();

                viewModelUrlTextJavaLangObjectNull = (viewModelUrlText) != (null);
                if (viewModelUrlTextJavaLangObjectNull) {

                    // Setting the field notifies its observers. That path reaches
                    // onUrlTextChanged, sets bit 0x10, and the next pass writes the same text back
                    // through the adapter's setText.
                    viewModelUrlText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public InverseBindingListener subtitleInverseListener = new InverseBindingListener() {
        // Pushes edited editText1 text back into subtitleText. It follows the same round trip as
        // the etUrl listener and is dropped when no view model or field is present.
        @Override
        public void onChange() {
            // Inverse of viewModel.getCopyText().get()
            //         is viewModel.getCopyText().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText1);
            // localize variables for thread safety
            // viewModel
            com.belrilin.doukuai.ui.douyintool.videotexttiqu.VideoTextExtractVM viewModel = mViewModel;
            // viewModel.getCopyText() != null
            boolean viewModelSubtitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getCopyText()
            androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSubtitle = viewModel.getCopyText();

                viewModelSubtitleJavaLangObjectNull = (viewModelSubtitle) != (null);
                if (viewModelSubtitleJavaLangObjectNull) {

                    // The write raises bit 0x4, so the next pass calls setText on editText1 with
                    // the text the user just entered.
                    viewModelSubtitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * A single instance is created lazily and kept, so rebinding after a view model change only
     * swaps the target through setValue and allocates nothing new.
     */
    public AfterTextChangedImpl afterTextChangedImpl;
    /**
     * Bits 0x1 through 0x800 match local observable ids 0 to 11 in order. 0x1000 marks a new view
     * model and 0x2000 marks a full invalidation. Starting at -1 sets every bit until
     * invalidateAll in the constructor replaces the value with 0x2000.
     */
    public long mDirtyFlags = -1L;

    public FragmentVideoTextTiQuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the slot array. Indices 0 to 22 hold views tagged for binding, and 23
        // and 24 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentVideoTextTiQuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local field ids, 0 to 11. Those are the ids that
        // onFieldChange switches on and that updateRegistration uses.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[15]
            , (android.view.View) bindings[24]
            , (com.belrilin.doukuai.ui.douyintool.videotexttiqu.CustomJzVideoView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find each view, so those tags are free to be
        // used elsewhere.
        this.btnClear.setTag(null);
        this.btnCancel.setTag(null);
        this.focusView.setTag(null);
        this.tvCountdown.setTag(null);
        this.etUrl.setTag(null);
        this.editText1.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[16];
        this.tvTitle.setTag(null);
        this.tvStartExtract = (android.widget.TextView) bindings[17];
        this.tvStartExtract.setTag(null);
        this.tvSubmit = (android.widget.TextView) bindings[18];
        this.tvSubmit.setTag(null);
        this.clResult = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.clResult.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[2];
        this.ivCover.setTag(null);
        this.tvTip = (android.widget.TextView) bindings[21];
        this.tvTip.setTag(null);
        this.tvFocusHint = (android.widget.TextView) bindings[7];
        this.tvFocusHint.setTag(null);
        this.viewDivider.setTag(null);
        this.tvPaste.setTag(null);
        this.tvOneKey.setTag(null);
        this.recyclerView.setTag(null);
        this.viewLine.setTag(null);
        this.tvStatus.setTag(null);
        this.viewLeft.setTag(null);
        this.viewResult.setTag(null);
        this.viewBar.setTag(null);
        this.viewCountdown.setTag(null);
        // Stores this binding on the root view so that the root can later be used to look up the
        // binding.
        this.setRootTag(root);
        // listeners
        mCallback9 = new com.lorridor.generated.callback.OnClickListener(this, 3);
        // Every listener points back to this binding. A tap always goes through
        // _internalCallbackOnClick, which reads the current view model, so a view model replaced
        // later still receives the clicks.
        mCallback11 = new com.lorridor.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.lorridor.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.lorridor.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.lorridor.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty and requests the first bind, which also attaches the click
        // listeners and the editText1 watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2000 alone. Every compute and apply mask in
                // executeBindings includes 0x2000, so this one bit forces every value to be
                // recomputed and the fixed layout setup to run again.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings to run later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. The flags are cleared only by the snapshot at the
            // start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id of the viewModel variable. Any other id is rejected by returning false, so
        // a caller can tell that the layout does not declare that variable.
        if (21 == variableId) {
            setViewModel((com.belrilin.doukuai.ui.douyintool.videotexttiqu.VideoTextExtractVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrilin.doukuai.ui.douyintool.videotexttiqu.VideoTextExtractVM ViewModel) {
        // The reference is stored before the dirty bit is set and the rebind is requested, so the
        // pass that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1000 appears in every value mask (0x3001, 0x3002 and so on), so a new model causes
            // every field to be read again and registered again. It does not run the fixed layout
            // setup, which needs 0x2000.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies anything observing this binding's own viewModel property. This is separate from
        // the rebind that follows.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id given to updateRegistration in executeBindings. Ids 3, 9 and
        // 11 are all registered on the field returned by getUrlValid, so a change to that field
        // reaches all three handlers.
        switch (localFieldId) {
            case 0 :
                return onShowCancelChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onExtractStateChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSubtitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPasteEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onUrlTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onUrlHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onCountdownTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onCountdownVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onOneKeyEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onResultVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onCourseItemsChanged((androidx.databinding.ObservableList<com.belrilin.doukuai.bean.DouYinToolCourseItem>) object, fieldId);
            case 11 :
                return onPasteStateChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onShowCancelChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        // Only fieldId 0, which is how a whole-value change is reported, marks the value dirty.
        // Any other id returns false, and no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCourseItemsChanged(androidx.databinding.ObservableList<com.belrilin.doukuai.bean.DouYinToolCourseItem> ObservableList, int fieldId) {
        // The list reports its changes with fieldId 0 as well, so any change to the list sets
        // 0x400 and causes the adapter to be set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasteStateChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onResultVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountdownTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountdownVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onUrlTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onUrlHintChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasteEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onOneKeyEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onExtractStateChanged(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleTextChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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
        // Reads and clears the flags in one step under the lock. A change that arrives while the
        // pass is running sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        VideoTextExtractVM viewModel = mViewModel;
        // extract state == 2
        boolean extractDone;
        Drawable submitBackground;
        String statusTitle;
        int pasteTextColor;
        boolean pasteEnabled;
        int coverVisibility;
        String urlText;
        String countdownText;
        int oneKeyTextColor;
        int resultVisibility;
        Drawable oneKeyBackground;
        int submitTextColor;
        int extractViewsVisibility;
        ItemBinding itemBinding;
        int cancelVisibility;
        ObservableList<DouYinToolCourseItem> courseItems;
        int countdownVisibility;
        int titleVisibility;
        String subtitleText;
        AfterTextChangedImpl urlAfterTextChanged;
        Spanned urlHint;

        // 0x3fff covers every observed bit plus the view model and invalidate bits. When none of
        // these is set, all values keep the placeholders set in the final else branch.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each compute block tests its own bit together with 0x3000. For example, flags of 0x4
            // alone skip this block and run only the copy-text block.
            if ((dirtyFlags & 0x3001L) != 0) {
                // read viewModel.getRetryVisible()
                ObservableField<Boolean> viewModelShowCancel = null;
                if (viewModel != null) {
                    viewModelShowCancel = viewModel.getRetryVisible();
                }
                // Moves the observation for id 0 to the field just read. A null field removes the
                // observation, so a field object that has been replaced stops causing rebinds.
                updateRegistration(0, viewModelShowCancel);
                // safeUnbox turns a null field or a null value into false, so a missing view model
                // hides the cancel button.
                boolean showCancel = ViewDataBinding.safeUnbox(viewModelShowCancel != null ? viewModelShowCancel.get() : null);
                if ((dirtyFlags & 0x3001L) != 0) {
                    // These higher bits record which branch was taken. No step below this in the
                    // method tests them.
                    dirtyFlags |= showCancel ? 0x2000000L : 0x1000000L;
                }
                cancelVisibility = showCancel ? View.VISIBLE : View.GONE;
            } else {
                // These placeholders are never pushed to a view, because each apply step below
                // tests the same mask as the step that computed its value.
                cancelVisibility = 0;
            }

            if ((dirtyFlags & 0x3002L) != 0) {
                // read viewModel.getState()
                ObservableField<Integer> viewModelExtractState = null;
                if (viewModel != null) {
                    viewModelExtractState = viewModel.getState();
                }
                updateRegistration(1, viewModelExtractState);
                // A null state unboxes to 0. Three views of one integer are derived from it: equal
                // to 1, not equal to 0, and equal to 2.
                int extractState = ViewDataBinding.safeUnbox(viewModelExtractState != null ? viewModelExtractState.get() : null);
                boolean extractStarted = extractState == 1;
                boolean extractNotIdle = extractState != 0;
                extractDone = extractState == 2;
                if ((dirtyFlags & 0x3002L) != 0) {
                    dirtyFlags |= extractStarted ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                    dirtyFlags |= extractNotIdle ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                    if (extractDone) {
                        dirtyFlags |= 0x800000L | 0x8000000L | 0x20000000L;
                    } else {
                        dirtyFlags |= 0x400000L | 0x4000000L | 0x10000000L;
                    }
                }
                // Example: state 1 shows tvTitle and the extract views. tvSubmit stays disabled,
                // with colour 999999, the bg_353a57_100dp background and the in-progress title.
                // State 2 hides tvTitle, enables tvSubmit with white text and the other
                // background, and uses the success title. State 0 hides all of these views.
                titleVisibility = extractStarted ? View.VISIBLE : View.GONE;
                extractViewsVisibility = extractNotIdle ? View.VISIBLE : View.GONE;
                submitTextColor = getColorFromResource(tvSubmit, extractDone ? R.color.color_ffffff : R.color.color_999999);
                submitBackground = extractDone ? getDrawableFromResource(tvSubmit, R.drawable.bg_dy_tool_balck_bt)
                        : getDrawableFromResource(tvSubmit, R.drawable.bg_353a57_100dp);
                // The title text is resolved through the resources of tvStatus, so it follows that
                // view's configuration, such as the locale.
                statusTitle = tvStatus.getResources()
                        .getString(extractDone ? R.string.dk_video_text_title_success : R.string.dk_video_text_title_ing);
            } else {
                titleVisibility = 0;
                submitBackground = null;
                statusTitle = null;
                submitTextColor = 0;
                extractViewsVisibility = 0;
                extractDone = false;
            }

            if ((dirtyFlags & 0x3004L) != 0) {
                // read viewModel.getCopyText()
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getCopyText();
                }
                updateRegistration(2, viewModelSubtitle);
                // A null field gives a null text, which the adapter shows as empty.
                subtitleText = viewModelSubtitle != null ? viewModelSubtitle.get() : null;
            } else {
                subtitleText = null;
            }

            if ((dirtyFlags & 0x3008L) != 0) {
                // read viewModel.getUrlValid()
                ObservableField<Boolean> viewModelPasteEnabled = null;
                if (viewModel != null) {
                    viewModelPasteEnabled = viewModel.getUrlValid();
                }
                updateRegistration(3, viewModelPasteEnabled);
                // The paste button's enabled state comes from getUrlValid. The same field drives
                // the result area and the cover below, each under its own local id.
                pasteEnabled = ViewDataBinding.safeUnbox(viewModelPasteEnabled != null ? viewModelPasteEnabled.get() : null);
            } else {
                pasteEnabled = false;
            }

            if ((dirtyFlags & 0x3010L) != 0) {
                // read viewModel.getInputText()
                ObservableField<String> viewModelUrlText = null;
                if (viewModel != null) {
                    viewModelUrlText = viewModel.getInputText();
                }
                updateRegistration(4, viewModelUrlText);
                urlText = viewModelUrlText != null ? viewModelUrlText.get() : null;
            } else {
                urlText = null;
            }

            // The after-change callback depends only on the view model, so it is rebuilt only when
            // 0x1000 or 0x2000 is set. With no view model it stays null and etUrl keeps only the
            // inverse listener.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                // read viewModel::onInputTextChanged
                AfterTextChangedImpl impl = afterTextChangedImpl;
                if (impl == null) {
                    impl = new AfterTextChangedImpl();
                    afterTextChangedImpl = impl;
                }
                // setValue repoints the shared instance at the current model and returns it. It
                // returns null only for a null model, which this branch already excludes.
                urlAfterTextChanged = impl.setValue(viewModel);
            } else {
                urlAfterTextChanged = null;
            }

            if ((dirtyFlags & 0x3020L) != 0) {
                // read Html.fromHtml(viewModel.getHint().get())
                ObservableField<String> viewModelUrlHint = null;
                if (viewModel != null) {
                    viewModelUrlHint = viewModel.getHint();
                }
                updateRegistration(5, viewModelUrlHint);
                // Turns the hint string into styled text, so markup in the hint is shown as
                // formatting and not as literal tags.
                urlHint = Html.fromHtml(viewModelUrlHint != null ? viewModelUrlHint.get() : null);
            } else {
                urlHint = null;
            }

            // itemBinding and courseItems are re-read together, so the call on recyclerView below
            // always receives the current pair.
            if ((dirtyFlags & 0x3400L) != 0) {
                // read viewModel.getItemBinding() and viewModel.getCourseItems()
                if (viewModel != null) {
                    itemBinding = viewModel.getItemBinding();
                    courseItems = viewModel.getCourseItems();
                } else {
                    courseItems = null;
                    itemBinding = null;
                }
                // Both the binding and the list are read from the view model. Only the list is
                // observable, so a change to the list's contents resets the adapter, but a new
                // item binding alone goes unnoticed until the model is set again or everything is
                // invalidated.
                updateRegistration(10, courseItems);
            } else {
                courseItems = null;
                itemBinding = null;
            }

            if ((dirtyFlags & 0x3040L) != 0) {
                // read viewModel.getCountdownText()
                ObservableField<String> viewModelCountdownText = null;
                if (viewModel != null) {
                    viewModelCountdownText = viewModel.getCountdownText();
                }
                updateRegistration(6, viewModelCountdownText);
                countdownText = viewModelCountdownText != null ? viewModelCountdownText.get() : null;
            } else {
                countdownText = null;
            }

            if ((dirtyFlags & 0x3080L) != 0) {
                // read viewModel.getCountdownVisible()
                ObservableField<Boolean> viewModelCountdownVisible = null;
                if (viewModel != null) {
                    viewModelCountdownVisible = viewModel.getCountdownVisible();
                }
                updateRegistration(7, viewModelCountdownVisible);
                // A null field unboxes to false, which hides both countdown views.
                boolean countdownVisible = ViewDataBinding.safeUnbox(viewModelCountdownVisible != null ? viewModelCountdownVisible.get() : null);
                if ((dirtyFlags & 0x3080L) != 0) {
                    dirtyFlags |= countdownVisible ? 0x2000000000L : 0x1000000000L;
                }
                countdownVisibility = countdownVisible ? View.VISIBLE : View.GONE;
            } else {
                countdownVisibility = 0;
            }

            if ((dirtyFlags & 0x3100L) != 0) {
                // read viewModel.getHasInput()
                ObservableField<Boolean> viewModelOneKeyEnabled = null;
                if (viewModel != null) {
                    viewModelOneKeyEnabled = viewModel.getHasInput();
                }
                updateRegistration(8, viewModelOneKeyEnabled);
                // When getHasInput is true, the one-key button gets white text and the
                // bg_dy_tool_balck_bt background. Otherwise it gets 999999 text and
                // bg_353a57_100dp, the same pair that tvSubmit uses for its two states.
                boolean oneKeyEnabled = ViewDataBinding.safeUnbox(viewModelOneKeyEnabled != null ? viewModelOneKeyEnabled.get() : null);
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (oneKeyEnabled) {
                        dirtyFlags |= 0x8000L | 0x200000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x100000L;
                    }
                }
                oneKeyTextColor = getColorFromResource(tvOneKey, oneKeyEnabled ? R.color.color_ffffff : R.color.color_999999);
                oneKeyBackground = getDrawableFromResource(tvOneKey,
                        oneKeyEnabled ? R.drawable.bg_dy_tool_balck_bt : R.drawable.bg_353a57_100dp);
            } else {
                oneKeyTextColor = 0;
                oneKeyBackground = null;
            }

            if ((dirtyFlags & 0x3200L) != 0) {
                // read viewModel.getUrlValid()
                ObservableField<Boolean> viewModelResultVisible = null;
                if (viewModel != null) {
                    viewModelResultVisible = viewModel.getUrlValid();
                }
                // Local id 9 observes the same field as ids 3 and 11. A change to it sets 0x200
                // here, together with 0x8 and 0x800.
                updateRegistration(9, viewModelResultVisible);
                boolean resultVisible = ViewDataBinding.safeUnbox(viewModelResultVisible != null ? viewModelResultVisible.get() : null);
                if ((dirtyFlags & 0x3200L) != 0) {
                    dirtyFlags |= resultVisible ? 0x20000L : 0x10000L;
                }
                resultVisibility = resultVisible ? View.VISIBLE : View.GONE;
            } else {
                resultVisibility = 0;
            }

            if ((dirtyFlags & 0x3800L) != 0) {
                // read viewModel.getUrlValid()
                ObservableField<Boolean> viewModelPasteState = null;
                if (viewModel != null) {
                    viewModelPasteState = viewModel.getUrlValid();
                }
                updateRegistration(11, viewModelPasteState);
                boolean pasteActive = ViewDataBinding.safeUnbox(viewModelPasteState != null ? viewModelPasteState.get() : null);
                if ((dirtyFlags & 0x3800L) != 0) {
                    if (pasteActive) {
                        dirtyFlags |= 0x80000L | 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000L | 0x40000000L;
                    }
                }
                // A true value shows ivCover and colours tvPaste with 141414. A false or null
                // value hides ivCover and uses BEBEBE.
                pasteTextColor = getColorFromResource(tvPaste, pasteActive ? R.color.color_141414 : R.color.color_BEBEBE);
                coverVisibility = pasteActive ? View.VISIBLE : View.GONE;
            } else {
                coverVisibility = 0;
                pasteTextColor = 0;
            }
        } else {
            // Reached only when no bit in 0x3fff is set. None of these placeholders is applied,
            // because every apply step below is also gated by bits inside 0x3fff.
            urlText = null;
            countdownText = null;
            urlHint = null;
            urlAfterTextChanged = null;
            subtitleText = null;
            submitBackground = null;
            statusTitle = null;
            extractViewsVisibility = 0;
            cancelVisibility = 0;
            titleVisibility = 0;
            submitTextColor = 0;
            extractDone = false;
            countdownVisibility = 0;
            oneKeyBackground = null;
            resultVisibility = 0;
            itemBinding = null;
            courseItems = null;
            coverVisibility = 0;
            pasteTextColor = 0;
            pasteEnabled = false;
            oneKeyTextColor = 0;
        }
        // Fixed sizes, margins and text sizes, plus the click and watcher hookups. This block runs
        // only when 0x2000 is set, meaning in the first pass and after each invalidateAll. The
        // numbers are passed to ViewLayoutHelper as they are, and it does the sizing.
        if ((dirtyFlags & 0x2000L) != 0) {
            ViewClickBinder.bindClick(this.btnClear, mCallback8);
            ViewLayoutHelper.setMarginBottom(this.btnClear, 16);
            ViewLayoutHelper.setMarginRight(this.btnClear, 16);
            ViewLayoutHelper.setTextSize(this.btnClear, 24);
            ViewLayoutHelper.setSize(this.btnClear, 136, 56);
            ViewClickBinder.bindClick(this.btnCancel, mCallback10);
            ViewLayoutHelper.setTextSize(this.btnCancel, 24);
            ViewLayoutHelper.setMarginTop(this.focusView, 16);
            ViewLayoutHelper.setSize(this.focusView, 646, 320);
            ViewLayoutHelper.setTextSize(this.tvCountdown, 24);
            ViewLayoutHelper.setMinHeight(this.etUrl, 100);
            ViewLayoutHelper.setHeight(this.etUrl, 280);
            ViewLayoutHelper.setMarginHorizontal(this.etUrl, 28);
            ViewLayoutHelper.setMarginTop(this.etUrl, 16);
            ViewLayoutHelper.setPaddingLeft(this.etUrl, 16);
            ViewLayoutHelper.setPaddingRight(this.etUrl, 16);
            ViewLayoutHelper.setTextSize(this.etUrl, 28);
            ViewLayoutHelper.setPaddingLeft(this.editText1, 16);
            ViewLayoutHelper.setPaddingRight(this.editText1, 16);
            ViewLayoutHelper.setTextSize(this.editText1, 28);
            ViewLayoutHelper.setMarginTop(this.editText1, 16);
            ViewLayoutHelper.setSize(this.editText1, 646, 320);
            // editText1 gets only the inverse listener, so edits flow back into getCopyText, with
            // no other callback involved.
            TextViewBindingAdapter.setTextWatcher(this.editText1, null, null, null, subtitleInverseListener);
            ViewLayoutHelper.setTextSize(this.tvTitle, 24);
            ViewClickBinder.bindClick(this.tvStartExtract, mCallback12);
            ViewLayoutHelper.setMarginTop(this.tvStartExtract, 32);
            ViewLayoutHelper.setTextSize(this.tvStartExtract, 28);
            ViewLayoutHelper.setSize(this.tvStartExtract, 316, 64);
            ViewClickBinder.bindClick(this.tvSubmit, mCallback11);
            ViewLayoutHelper.setMarginTop(this.tvSubmit, 32);
            ViewLayoutHelper.setTextSize(this.tvSubmit, 28);
            ViewLayoutHelper.setSize(this.tvSubmit, 316, 64);
            ViewLayoutHelper.setPadding(this.clResult, 28);
            ViewLayoutHelper.setSize(this.ivCover, 150, 50);
            ViewLayoutHelper.setMarginLeft(this.tvTip, 8);
            ViewLayoutHelper.setTextSize(this.tvTip, 32);
            ViewLayoutHelper.setMarginLeft(this.tvFocusHint, 8);
            ViewLayoutHelper.setTextSize(this.tvFocusHint, 32);
            ViewClickBinder.bindClick(this.tvPaste, mCallback7);
            ViewLayoutHelper.setMarginRight(this.tvPaste, 8);
            ViewLayoutHelper.setTextSize(this.tvPaste, 24);
            ViewLayoutHelper.setSize(this.tvPaste, 136, 56);
            ViewClickBinder.bindClick(this.tvOneKey, mCallback9);
            ViewLayoutHelper.setHeight(this.tvOneKey, 80);
            ViewLayoutHelper.setMarginHorizontal(this.tvOneKey, 28);
            ViewLayoutHelper.setMarginTop(this.tvOneKey, 32);
            ViewLayoutHelper.setTextSize(this.tvOneKey, 32);
            ViewLayoutHelper.setMarginTop(this.recyclerView, 16);
            ViewLayoutHelper.setMarginLeft(this.viewLine, 24);
            ViewLayoutHelper.setMarginTop(this.viewLine, 24);
            ViewLayoutHelper.setTextSize(this.viewLine, 28);
            ViewLayoutHelper.setMarginLeft(this.tvStatus, 24);
            ViewLayoutHelper.setMarginTop(this.tvStatus, 32);
            ViewLayoutHelper.setTextSize(this.tvStatus, 28);
            ViewLayoutHelper.setMarginTop(this.viewLeft, 76);
            ViewLayoutHelper.setSize(this.viewLeft, 16, 36);
            ViewLayoutHelper.setHeight(this.viewResult, 928);
            ViewLayoutHelper.setMarginHorizontal(this.viewResult, 28);
            ViewLayoutHelper.setMarginTop(this.viewResult, 16);
            ViewLayoutHelper.setMarginTop(this.viewBar, 76);
            ViewLayoutHelper.setSize(this.viewBar, 16, 36);
            ViewLayoutHelper.setTextSize(this.viewCountdown, 22);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // Applies the cancel visibility computed above. The same mask gates both the computing
            // and the applying, which is why a value and its use can never get out of step.
            this.btnCancel.setVisibility(cancelVisibility);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // One visibility value is shared by ten views, so all of them appear when the state
            // leaves 0 and disappear together when it returns to 0.
            this.focusView.setVisibility(extractViewsVisibility);
            this.editText1.setVisibility(extractViewsVisibility);
            this.tvTitle.setVisibility(titleVisibility);
            this.tvStartExtract.setVisibility(extractViewsVisibility);
            // The button is enabled only when the state is 2, which matches the white text and the
            // background chosen for that case.
            this.tvSubmit.setEnabled(extractDone);
            this.tvSubmit.setVisibility(extractViewsVisibility);
            ViewStateHelper.setBackground(this.tvSubmit, submitBackground);
            this.tvSubmit.setTextColor(submitTextColor);
            this.tvFocusHint.setVisibility(extractViewsVisibility);
            this.viewLine.setVisibility(extractViewsVisibility);
            this.tvStatus.setVisibility(extractViewsVisibility);
            TextViewBindingAdapter.setText(this.tvStatus, statusTitle);
            this.viewLeft.setVisibility(extractViewsVisibility);
            this.viewResult.setVisibility(extractViewsVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // The adapter's setText leaves the view untouched when the text already matches, so
            // repeated passes do not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, countdownText);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.tvCountdown.setVisibility(countdownVisibility);
            this.viewCountdown.setVisibility(countdownVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // The text that the inverse listener wrote arrives back here. The adapter sees that it
            // is equal and skips the write, which stops the two-way binding from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUrl, urlText);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.etUrl.setHint(urlHint);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // Installs one watcher that both calls onInputTextChanged and runs the inverse
            // listener, so a single edit reaches the view model by two paths.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUrl, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)urlAfterTextChanged, urlInverseListener);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText1, subtitleText);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // The result container follows getUrlValid through local id 9.
            this.clResult.setVisibility(resultVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.ivCover.setVisibility(coverVisibility);
            this.tvPaste.setTextColor(pasteTextColor);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // This uses the same source field as the colour set just above, but it is applied
            // under its own bit, 0x8.
            this.tvPaste.setEnabled(pasteEnabled);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            ViewStateHelper.setBackground(this.tvOneKey, oneKeyBackground);
            this.tvOneKey.setTextColor(oneKeyTextColor);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // Passes the current item binding and list together. The remaining adapter options are
            // left null, so the library's defaults apply.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, courseItems, null, null, null, null);
        }
    }
    // callback impls
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * Holds the view model that receives after-change events. The instance in executeBindings
         * is handed out only while this value is non-null.
         */
        public com.belrilin.doukuai.ui.douyintool.videotexttiqu.VideoTextExtractVM value;
        public AfterTextChangedImpl setValue(com.belrilin.doukuai.ui.douyintool.videotexttiqu.VideoTextExtractVM value) {
            this.value = value;
            // Returning null for a null model means the caller installs no after-change callback
            // at all, instead of one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable editable) {
            // Hands the edited text straight to the view model. The inverse listener writes the
            // same edit into inputText separately.
            this.value.onInputTextChanged(editable);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.belrilin.doukuai.ui.douyintool.videotexttiqu.VideoTextExtractVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The ids come from the listener constructors. For example, a tap on tvSubmit carries id 6
        // and ends in copyResult, and a tap on tvStartExtract carries id 5 and ends in
        // downloadVideo.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Each case checks the view model again at tap time, so a tap made before the
                    // model is set, or after it is cleared, does nothing.
                    viewModel.pasteFromClipboard();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clearInput();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Ids 3 and 4 also pass the tapped view to the view model. The other cases
                    // call methods that take no arguments.
                    viewModel.onOneKeyClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showCancelConfirm(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.downloadVideo();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.copyResult();
                }
                break;
            }
        }
    }
}
