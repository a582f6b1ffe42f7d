/*
 * Base class for data-bound dialog fragments. It inflates layoutId() through DataBindingUtil and
 * binds the object from viewModel() to the layout's viewModel variable. It then gives that view
 * model weak references to the activity and fragment and initialises it, and only after that calls
 * afterCreate. onStart caches the dialog window and the full screen size in mWindow, mWidth and
 * mHeight for subclasses, so an overriding onStart must call super first.
 */
package com.lorridor.common.dialog;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.lorridor.BR;
import lib.shared.core.viewmodel.BaseViewModel;

import java.lang.ref.WeakReference;

public abstract class IBaseDialogFragment<Bind extends ViewDataBinding> extends DialogFragment {
    public abstract Integer layoutId();

    public BaseViewModel viewModel() {
        return null;
    }

    public Bind contentView;
    public View mView;
    public Window mWindow;
    /**
     * Zero until onStart runs, so subclasses must not size the window from these values earlier.
     */
    public Integer mWidth = 0;
    public Integer mHeight = 0;


    public BaseViewModel viewModel;

    /**
     * 是否为全屏对话框
     */
    public Boolean isFullScreen() {
        return false;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the cached view so the layout is inflated and bound only once per instance;
        // mView is not cleared in onDestroy.
        if (mView != null) {
            return mView;
        }

        contentView = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        // viewModel() is called once here and its result is stored; null skips the binding
        // variable and the init and destroy calls.
        viewModel = viewModel();
        if (viewModel != null) {
            contentView.setVariable(BR.viewModel, viewModel);
        }
        mView = contentView.getRoot();
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.destroy();
        }
        viewModel = null;
        contentView = null;

    }

    @Override
    public void onStart() {
        super.onStart();
        mWindow = getDialog().getWindow();
        //设置全屏
        if (isFullScreen()) {
            // Hides the status and navigation bars and lays the content out as if they were
            // hidden; immersive mode keeps them hidden until the user swipes.
            int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            mWindow.getDecorView().setSystemUiVisibility(uiFlags);
        }

        // Real metrics include the system bar areas, while the fallback display metrics may
        // exclude them; the subclass's height arithmetic assumes the former.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            mWidth = dm.widthPixels;
            mHeight = dm.heightPixels;
        } else {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            mWidth = dm.widthPixels;
            mHeight = dm.heightPixels;
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Weak references keep the view model from holding the activity and fragment alive; init
        // runs before afterCreate so subclasses see an initialised model.
        if (viewModel != null) {
            viewModel.activityRef = new WeakReference<>(getActivity());
            viewModel.fragmentRef = new WeakReference<>(this);
            viewModel.init();
        }
        afterCreate(view, savedInstanceState);
    }

    public abstract void afterCreate(View view, Bundle savedInstanceState);
}
