/*
 * Shows a configurable confirm-style dialog. The nested Builder writes the public fields of a
 * single fragment and then adds it to an AppCompatActivity's support fragment manager. The
 * lifecycle reads those fields later, so they must be set before showing: themeId in onCreate,
 * texts and listeners in afterCreate once the base class has inflated the layout, and size,
 * gravity, offsets, animation and dim in onStart after the base class has captured the window and
 * screen size. Each button and the close view dismiss the dialog after running any listener, and
 * onDismiss forwards to an optional callback.
 */
package com.lorridor.common.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorridor.common.R;

import lib.shared.core.viewmodel.BaseViewModel;
import com.lorridor.common.utils.LogUtil;

public class CommonDialogFragment  extends IBaseDialogFragment<ViewDataBinding>{


    /**
     * Zero means no custom layout, so layoutId falls back to the bundled layout; a custom layout
     * is searched for the same view ids in afterCreate, and any id it lacks is simply skipped.
     */
    public Integer layoutRes = 0;
    public BaseViewModel customViewModel = null;

    @Override
    public BaseViewModel viewModel() {
        // Never returns null, so the base class always has a view model to init() and destroy(); a
        // fresh BaseViewModel stands in when none was set.
        return customViewModel!= null? customViewModel:new BaseViewModel();
    }

    @Override
    public Integer layoutId() {
        return layoutRes!=0?layoutRes:R.layout.common_dialog_fragment;
    }

    public String title = null;
    public String content = null;
    public String content1 = null;

    public String cancel = null;
    public String ok = null;

    public View.OnClickListener cancelListener;
    public View.OnClickListener okListener;
    public View.OnClickListener titleListener;

    /**
     * Only setTitleListener turns this on; without it the title gets no click handler even when
     * titleListener is assigned directly.
     */
    public Boolean titleIsClick = false;
    public Boolean noDim = false;



    /**
     * Read only by setStyle in onCreate, so changing it after the fragment has been created has no
     * effect.
     */
    public Integer themeId = R.style.AppCompatDialogFragment;
    public Boolean mCancelable = true;
    public Boolean mCanceledOnTouchOutside = false;
    public Boolean isFullScreen = false;
    /**
     * Applied with the offsets in onStart; the x and y offsets move the window relative to the
     * edge that this gravity selects.
     */
    public Integer gravity = Gravity.BOTTOM;
    public Integer offsetX = 0;
    public Integer y = 0;
    /**
     * Height in pixels; any nonzero value overrides the height derived from mHeightPer.
     */
    public Integer dialogHeight = 0;
    /**
     * Fractions of the screen size captured by the base onStart; zero means wrap content. By
     * default the width is 66% of the screen and the height wraps its content.
     */
    public Double mWidthPer = 0.66;
    public Double mHeightPer = 0d;
    public CommonDialogFragment.AfterCallBack afterCallBack = null;
    public CommonDialogFragment.OnDismiss onDismiss = null;

    /**
     * Filled by afterCreate and left null when the layout has no view with the matching id.
     */
    public TextView titleTv = null;
    public TextView contentTv = null;
    public TextView contentTv1 = null;
    public View cancelTv = null;
    public View okTv = null;
    public View close = null;



    @Override
    public void afterCreate( View v, Bundle savedInstanceState) {
        titleTv = v.findViewById(R.id.title);
        contentTv = v.findViewById(R.id.content);
        contentTv1 = v.findViewById(R.id.content1);
        cancelTv = v.findViewById(R.id.cancel);
        okTv = v.findViewById(R.id.ok);
        close = v.findViewById(R.id.close);

        // The title uses a null check rather than isEmpty, so an empty title clears the layout's
        // text, while an empty content string leaves the layout's own text in place.
        if(title!=null && titleTv!=null){
            titleTv.setText(title);
        }
        if(!TextUtils.isEmpty(content) && contentTv != null){
            contentTv.setText(content);
        }

        if(!TextUtils.isEmpty(content1) && contentTv1 != null){
            contentTv1.setText(content1);
        }

        // 没有第二段内容时隐藏该控件
        if(TextUtils.isEmpty(content1) && contentTv1 != null){
            contentTv1.setVisibility(View.GONE);
        }
        // The cancel and ok views may be any View; text is applied only when they are TextViews.
        if(!TextUtils.isEmpty(cancel) && cancelTv instanceof TextView){
            ((TextView)cancelTv).setText(cancel);
        }

        if(!TextUtils.isEmpty(ok) && okTv instanceof TextView){
            ((TextView)okTv).setText(ok);
        }

        // The caller's listener runs first, and the dialog is dismissed even when no listener was
        // given; dismissAllowingStateLoss avoids an exception if the tap arrives after the
        // activity saved its state.
        if(cancelTv != null){
            cancelTv.setOnClickListener(v1->{
                if(cancelListener!=null){
                    cancelListener.onClick(v1);
                }
                dismissAllowingStateLoss();
            });
        }

        if(okTv != null){
            okTv.setOnClickListener(v1 -> {
                if(okListener!=null){
                    okListener.onClick(v1);
                }
                dismissAllowingStateLoss();
            });
        }

        // The title only dismisses the dialog when it was made clickable through the Builder.
        if(titleTv != null && titleIsClick){
            titleTv.setOnClickListener(v1 -> {
                if(titleListener!=null){
                    titleListener.onClick(v1);
                }
                dismissAllowingStateLoss();
            });
        }

        // Close runs no button listener; only the OnDismiss callback sees this path.
        if(close != null){
            close.setOnClickListener(v1 -> {
                dismissAllowingStateLoss();
            });
        }

        // Runs last, so the caller's code sees the texts and listeners already applied and can
        // replace them.
        if (afterCallBack != null) {
            afterCallBack.onCreated(v);
        }

    }


    @Override
    public Boolean isFullScreen() {
        return this.isFullScreen;
    }

    public CommonDialogFragment() {
    }






    /**
     * Each Builder creates its fragment eagerly, and every setter mutates that fragment directly,
     * so calling build again reuses the same instance.
     */
    public static class Builder {
        public CommonDialogFragment fragment = new CommonDialogFragment();
        public Activity activity;

        public Builder(Activity a) {
            activity = a;
        }

        public Builder() {
        }

        public Builder setCustomViewModel(BaseViewModel viewModel) {
            fragment.customViewModel = viewModel;
            return this;
        }

        public Builder setFullScreen(Boolean isFullScreen) {
            fragment.isFullScreen = isFullScreen;
            return this;
        }

        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            fragment.layoutRes = layoutRes;
            return this;
        }

        public Builder setThemeId(int themeId) {
            fragment.themeId = themeId;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            fragment.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            fragment.y = offsetY;
            return this;
        }

        public Builder setContent(String content) {
            fragment.content = content;
            return this;
        }

        public Builder setContent1(String content1) {
            fragment.content1 = content1;
            return this;
        }

        public Builder setTitle(String title) {
            fragment.title = title;
            return this;
        }

        /**
         * Passes a null listener, so it clears any cancel listener set earlier. In the same way,
         * setCancelListener nulls the text, which leaves the layout's default text. Use
         * setCancelWithListener to set both at once.
         */
        public Builder setCancel(String cancel) {
            return setCancelWithListener(cancel,null);
        }

        public Builder setOk(String ok) {
            return setOkWithListener(ok,null);
        }


        public Builder setDialogHeight(int height) {
            fragment.dialogHeight = height;
            return this;
        }

        public Builder setGravity(int gravity) {
            fragment.gravity = gravity;
            return this;
        }

        /**
         * Nulls the ok text in the same way setOk nulls the listener, so calling the two one after
         * the other loses whichever was set first.
         */
        public Builder setOkListener(View.OnClickListener okListener) {
            return setOkWithListener(null,okListener);
        }

        public Builder setHeightPercent(double heightPer) {
            fragment.mHeightPer = heightPer;
            return this;
        }

        public Builder setWidthPercent(double widthPer) {
            fragment.mWidthPer = widthPer;
            return this;
        }

        public Builder setCancelable2(boolean cancelable) {
            fragment.mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside2(boolean cancelable) {
            fragment.mCanceledOnTouchOutside = cancelable;
            return this;
        }

        public Builder setTitleListener(View.OnClickListener titleListener) {
            fragment.titleIsClick = true;
            fragment.titleListener = titleListener;
            return this;
        }

        public Builder setOkWithListener(String ok, View.OnClickListener okListener) {
            fragment.ok = ok;
            fragment.okListener = okListener;
            return this;
        }

        public Builder setCancelWithListener(String cancel, View.OnClickListener cancelListener) {
            fragment.cancel = cancel;
            fragment.cancelListener = cancelListener;
            return this;
        }

        public Builder setCancelListener(View.OnClickListener cancelListener) {
            return setCancelWithListener(null,cancelListener);
        }

        public Builder setAfterCallBack(CommonDialogFragment.AfterCallBack afterCallBack){
            fragment.afterCallBack = afterCallBack;
            return this;
        }

        public Builder setOnDismiss(CommonDialogFragment.OnDismiss onDismiss) {
            fragment.onDismiss = onDismiss;
            return this;
        }

        /**
         * A window animation style resource, applied in onStart only when it is non-null.
         */
        public Builder setWindowAnimations(Integer animationRes) {
            fragment.windowAnimations = animationRes;
            return this;
        }

        public Builder setNoDim(Boolean noDim) {
            fragment.noDim = noDim;
            return this;
        }

        /**
         * Without an activity, for example from the no-argument constructor, this only logs and
         * returns the fragment unshown; a non-AppCompatActivity does the same. The tag is the
         * simple class name.
         */
        public CommonDialogFragment build() {
            if (activity == null) {
                LogUtil.error("CommonDialogFragment", "activity为空");
                return fragment;
            }


            LogUtil.d("Builder", fragment.getClass().getSimpleName());
            if (activity instanceof AppCompatActivity) {
                fragment.show(((AppCompatActivity) activity).getSupportFragmentManager(), fragment.getClass().getSimpleName());
            } else {
                LogUtil.error("CommonDialogFragment", "activity格式不正确");
            }
            return fragment;
        }

        /**
         * Uses the activity passed in and ignores the stored one, which suits a Builder created
         * without an activity.
         */
        public CommonDialogFragment show2(Activity activity){
            LogUtil.d("Builder", fragment.getClass().getSimpleName());
            if (activity instanceof AppCompatActivity) {
                fragment.show(((AppCompatActivity) activity).getSupportFragmentManager(), fragment.getClass().getSimpleName());
            } else {
                LogUtil.error("CommonDialogFragment", "activity格式不正确");
            }
            return fragment;
        }
    }


    public Integer  windowAnimations= null;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the theme to take effect.
        setStyle(DialogFragment.STYLE_NORMAL,themeId);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        if(onDismiss != null){
            onDismiss.onDismiss();
        }
    }

    @Override
    public void onStart() {
        // Must come first because the base onStart sets mWindow, mWidth and mHeight, which every
        // sizing step below reads.
        super.onStart();

        getDialog().setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        setCancelable(mCancelable);
        // 宽高比例为0时自适应内容，否则按屏幕尺寸的比例设置
        if (mWidthPer == 0 && mHeightPer == 0) {
            mWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (mWidthPer == 0 && mHeightPer != 0) {
            // Subtracts the navigation bar because mHeight comes from the real display metrics,
            // which include the bar area.
            mWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, (int) (mHeight * mHeightPer) - getNavigationBarHeight());
        }
        if (mWidthPer != 0 && mHeightPer == 0) {
            mWindow.setLayout((int) (mWidth * mWidthPer), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Example: on a 1080×2400 screen with mWidthPer 0.66, mHeightPer 0.5 and a 126 px
        // navigation bar, the window becomes 712 wide (712.8 truncated) and 1074 tall (1200 −
        // 126).
        if (mWidthPer != 0 && mHeightPer != 0) {
            mWindow.setLayout((int) (mWidth * mWidthPer), (int) (mHeight * mHeightPer) - getNavigationBarHeight());
        }

        // Runs after the percentage branches so an explicit pixel height wins, while the width
        // still follows mWidthPer as above.
        if(dialogHeight != 0){
            mWindow.setLayout(mWidthPer == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : (int) (mWidth * mWidthPer), dialogHeight);
        }


        mWindow.setGravity(gravity);
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        // Attributes are rewritten only when an offset is nonzero, leaving the default position
        // untouched otherwise.
        if(offsetX != 0 || y != 0){
            layoutParams.x = offsetX;
            layoutParams.y = y;
            mWindow.setAttributes(layoutParams);
        }
        if(windowAnimations != null){
            mWindow.setWindowAnimations(windowAnimations);
        }

        // The dim flag stays set but dimAmount 0 makes the dim layer fully transparent, so content
        // behind the dialog keeps its full brightness.
        if (noDim) {
            WindowManager.LayoutParams lp = mWindow.getAttributes();
            lp.dimAmount = 0;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            mWindow.setAttributes(lp);
        }

    }

    /**
     * 获取底部虚拟导航键高度
     */

    private Integer getNavigationBarHeight() {
        getResources();
        // Reads the platform's navigation_bar_height dimension by name from the system resources,
        // in pixels. It is a configured value, not a measurement of a bar currently on screen.
        Resources system = Resources.getSystem();
        int resourceId = system.getIdentifier("navigation_bar_height", "dime"
                + "n", "android");
        int height = system.getDimensionPixelSize(resourceId);
        return height;
    }


    /**
     * Receives the dialog's root view at the end of afterCreate.
     */
    public interface AfterCallBack {
        void onCreated(View v);
    }

    /**
     * Invoked after the base dismissal handling, whichever way the dialog was dismissed.
     */
    public interface OnDismiss {
        void onDismiss();
    }

    /**
     * Builds its own transaction and commits it allowing state loss, so showing the dialog after
     * the activity has saved its state does not throw.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
