package com.lorridor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.doukuai.ui.douyintool.videotexttiqu.CustomJzVideoView;
import com.belrilin.doukuai.ui.douyintool.videotexttiqu.VideoTextExtractVM;
import com.lorridor.R;

/**
 * Binding for the fragment_video_text_ti_qu layout: the views FragmentVideoTextTiQuBindingImpl
 * binds, in the order its constructor passes them, and mViewModel, the bound VideoTextExtractVM.
 */
public abstract class FragmentVideoTextTiQuBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnClear;
    @NonNull
    public final CardView viewResult;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final EditText etUrl;
    @NonNull
    public final EditText editText1;
    @NonNull
    public final View focusView;
    @NonNull
    public final CustomJzVideoView videoPlayer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvPaste;
    @NonNull
    public final TextView tvOneKey;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView viewCountdown;
    @NonNull
    public final View viewLeft;
    @NonNull
    public final View viewBar;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final TextView viewLine;

    @Bindable
    public VideoTextExtractVM mViewModel;

    public FragmentVideoTextTiQuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnCancel, TextView btnClear, CardView viewResult, TextView tvCountdown,
            EditText etUrl, EditText editText1, View focusView, CustomJzVideoView videoPlayer,
            NestedScrollView scrollView, TextView tvPaste, TextView tvOneKey, RecyclerView recyclerView,
            TextView tvStatus, TextView viewCountdown, View viewLeft, View viewBar, View viewDivider,
            TextView viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnClear = btnClear;
        this.viewResult = viewResult;
        this.tvCountdown = tvCountdown;
        this.etUrl = etUrl;
        this.editText1 = editText1;
        this.focusView = focusView;
        this.videoPlayer = videoPlayer;
        this.scrollView = scrollView;
        this.tvPaste = tvPaste;
        this.tvOneKey = tvOneKey;
        this.recyclerView = recyclerView;
        this.tvStatus = tvStatus;
        this.viewCountdown = viewCountdown;
        this.viewLeft = viewLeft;
        this.viewBar = viewBar;
        this.viewDivider = viewDivider;
        this.viewLine = viewLine;
    }

    public abstract void setViewModel(@Nullable VideoTextExtractVM viewModel);

    @Nullable
    public VideoTextExtractVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVideoTextTiQuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoTextTiQuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoTextTiQuBinding>inflateInternal(inflater, R.layout.fragment_video_text_ti_qu, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoTextTiQuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoTextTiQuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentVideoTextTiQuBinding>inflateInternal(inflater, R.layout.fragment_video_text_ti_qu, null, false, component);
    }

    public static FragmentVideoTextTiQuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoTextTiQuBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVideoTextTiQuBinding) bind(component, view, R.layout.fragment_video_text_ti_qu);
    }
}
