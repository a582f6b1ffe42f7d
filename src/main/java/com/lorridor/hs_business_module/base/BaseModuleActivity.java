/*
 * Base activity that builds a common page frame before the subclass uses it. onCreate sets the
 * system-bar flags, swipe-back, the subclass layout, the toolbar and the status-bar spacer. It
 * then stacks full-screen overlays on the content: network error, optional loading view,
 * click-catching shadow and progress. Last, it parses the launching intent's data URI through
 * UrlUtils into mUriParams. Subclasses steer all of this through hook methods such as hasToolbar,
 * getLayoutResId, getBackButton and setRealBar. The toolbar setters and overlay show/hide methods
 * act on views cached here, so they need a completed onCreate in which isSplash returned false.
 */
package com.lorridor.hs_business_module.base;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorridor.common.base.LoadDataView;
import com.lorridor.uicomoponent.R;
import com.lorridor.uicomoponent.swipebacklayout.SwipeBackLayout;
import com.lorridor.uicomoponent.swipebacklayout.app.SwipeBackActivity;

import com.lorridor.common.utils.UrlUtils;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseModuleActivity extends SwipeBackActivity implements LoadDataView {
    /**
     * Spinning loading overlay, created only when haveLoadingView returns true; otherwise it stays
     * null and showLoadingView/hintLoadingView do nothing.
     */
    public View mLoadingView;
    /**
     * Reload overlay, created only when haveNetView returns true; its button reruns initReqAction.
     */
    public View netErrorView;
    /**
     * The toolbar widgets below are found by id in initToolBar; each stays null when hasToolbar is
     * false or the layout lacks that id.
     */
    public Toolbar toolbar;
    public TextView titleView;
    public TextView rightView;
    public TextView leftTextView;
    public ImageView rightImage;
    public ImageView rightImage2;
    public ImageView leftImage;
    public ImageView leftCloseImage;
    public ImageView titleImage;
    /**
     * Spacer returned by getStatusBar; when null, onCreate skips initStatusBar.
     */
    public View statusBar;
    public View mProgressBar;
    /**
     * Half-transparent clickable cover, hidden until showShadowView; while visible it takes the
     * touches meant for the views beneath.
     */
    public View mShadowView;
    /**
     * Set in onCreate before any overlay is inflated; stays null for a splash activity.
     */
    public LayoutInflater mInflater;

    /**
     * open uri params.
     */
    public Map<String, String> mUriParams;

    public enum ACTIVITY_STATUS {
        START, RESUME, PAUSE, STOP, DESTROY
    }

    /**
     * Hook returning the view to size as a status-bar spacer; the default null skips
     * initStatusBar.
     */
    public View getStatusBar() {
        return null;
    }

    public enum BackButtonStyle {
        WHITE, DARK, NONE, TEXT, DACKNEW
    }

    /**
     * Hook read once by setSwipeBack during onCreate; returning false disables swipe-to-finish.
     */
    public boolean getScrollToFinish() {
        return true;
    }

    public abstract String returnPageName();

    /**
     * Returns the launching intent's data URI, or null when there is no intent or it carries no
     * data.
     */
    public Uri getUri() {
        if (getIntent() != null) {
            return getIntent().getData();
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A splash subclass returns right after super, so it skips every step below: no inflater,
        // toolbar, overlays or mUriParams.
        if (isSplash()) {
            return;
        }
        // On Lollipop and later the content is laid out under a transparent status bar; the
        // translucent flag is cleared because it would override setStatusBarColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
        }
        mInflater = getLayoutInflater();

        setSwipeBack();
        // The layout must be set before initToolBar and getStatusBar, which find their views in
        // it; an id of 0 sets no layout here.
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId());
        }
        if (hasToolbar()) {
            initToolBar();
        }
        // Below Lollipop the status-bar color cannot be set, so the spacer is hidden instead of
        // sized.
        statusBar = getStatusBar();
        if (statusBar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                initStatusBar();
            } else {
                statusBar.setVisibility(View.GONE);
            }
        }
        // setStatusBar runs after initToolBar because it colors titleView, which is only found
        // there; it is skipped when setRealBar is true.
        if (!setRealBar())
            setStatusBar();
        // Overlays are added in this order, and each later one draws above the earlier ones:
        // network error, loading, shadow, then the progress bar on top of the shadow.
        if (haveNetView()) {
            initNetErrorView();
        }


        if (haveLoadingView()) {
            initLoadingView();
        }
        initShadowView();
        initProgressBar();
        // An empty map keeps mUriParams non-null when the intent has no data URI.
        if (getUri() != null) {
            mUriParams = UrlUtils.getUrlParams(getUri());
        } else {
            mUriParams = new HashMap<>();
        }
    }

    public void initStatusBar() {
        // The spacer must already carry layout params, meaning it sits in a parent, because the
        // system status-bar height is written into them.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        statusBar.setLayoutParams(layoutParams);
        // The background is chosen by priority: transparent if setStatusBarTran, the real-bar
        // drawable if setRealBar, the subclass drawable if setStaturBarColor returns one, else the
        // page background.
        if (setStatusBarTran()) {
            statusBar.setBackgroundColor(getResources().getColor(R.color.translate));
        } else if (setRealBar()) {
            statusBar.setBackground(getResources().getDrawable(R.drawable.shape_new_mine));
        } else if (setStaturBarColor() != null) {
            statusBar.setBackground(setStaturBarColor());
        } else {
            statusBar.setBackgroundColor(getResources().getColor(R.color.page_background));
        }
    }

    protected boolean setStatusBarTran() {
        return false;
    }

    /**
     * Hook that gives the toolbar and spacer the shape_new_mine drawable and makes onCreate skip
     * setStatusBar.
     */
    protected boolean setRealBar() {
        return false;
    }

    /**
     * Hook for a custom spacer background; initStatusBar calls it twice, once to test for null and
     * once to apply it.
     */
    public Drawable setStaturBarColor() {
        return null;
    }

    /**
     * Makes the status bar transparent; with tran set, the status bar icons turn dark.
     *
     * @param tran
     */
    public void transparent(Boolean tran) {
        // Below API 23 the light-status-bar flag does not exist, so the call does nothing.
        if (Build.VERSION.SDK_INT < 23)
            return;

        int options = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        Window window = this.getWindow();
        if (tran) {
            options = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // From API 27 the navigation bar also gets dark icons, whatever tran is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(options | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(options);
        }
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    private void initNetErrorView() {
        // Inflated without a parent and attached over the whole content by addContentView; -1 is
        // MATCH_PARENT for both sides.
        netErrorView = mInflater.inflate(R.layout.fragment_reload_view, null);
        TextView button = netErrorView.findViewById(R.id.tv_reload_btn);
        button.setOnClickListener(view -> initReqAction());
        addContentView(netErrorView, new LinearLayout.LayoutParams(-1, -1));
    }

    private void initLoadingView() {
        mLoadingView = mInflater.inflate(R.layout.sqb_loading_view, null);
        ImageView loadingImage = mLoadingView.findViewById(R.id.iv_rotate);
        // The rotation gets a linear interpolator so the spin runs at constant speed.
        Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.anim_sqb_dialog);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        loadingImage.startAnimation(animation);
        addContentView(mLoadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void initProgressBar() {
        // Added after the shadow view, so it draws above it and can be shown with or without the
        // shadow.
        mProgressBar = mInflater.inflate(R.layout.sqb_progress, null);
        ImageView rotateImage = mProgressBar.findViewById(R.id.iv_rotate);
        Animation animation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.anim_sqb_dialog);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        rotateImage.startAnimation(animation);
        addContentView(mProgressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void initShadowView() {
        // Because this view is clickable, it consumes taps while visible, so the controls beneath
        // cannot be used.
        mShadowView = new View(this);
        mShadowView.setBackgroundColor(getResources().getColor(R.color.half_tran));
        mShadowView.setVisibility(View.GONE);
        mShadowView.setClickable(true);
        addContentView(mShadowView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public int getStatusBarHeight() {
        Resources resources = getResources();
        // Looks up the framework's status_bar_height dimension in pixels. For example, 24dp on a
        // density-3 screen returns 72 px; a missing resource returns 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        } else {
            return 0;
        }
        return height;
    }

    protected void initToolBar() {
        toolbar = findViewById(R.id.toolbar);
        // A toolbar page must contain a Toolbar with id toolbar; without one, onCreate fails here
        // with a RuntimeException.
        if (toolbar == null) {
            throw new RuntimeException("\u8bbe\u7f6etoolbar\u65f6\u9700\u8981id\u4e3atoolbar\u7684Toolbar");
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The built-in action-bar title is hidden so only the custom toolbar_title view shows
            // text.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        titleView = findViewById(R.id.toolbar_title);
        rightView = findViewById(R.id.toolbar_right_text);
        leftTextView = findViewById(R.id.toolbar_left_text);
        rightImage = findViewById(R.id.toolbar_right_icon);
        rightImage2 = findViewById(R.id.toolbar_right_icon2);
        leftImage = findViewById(R.id.toolbar_left_icon);
        titleImage = findViewById(R.id.toolbar_title_icon);
        leftCloseImage = findViewById(R.id.toolbar_left_img);
        if (setRealBar()) {
            toolbar.setBackground(getResources().getDrawable(R.drawable.shape_new_mine));
        } else {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_background));
        }
        // The layout must contain toolbar_right_text, since it is hidden here without a null
        // check; it stays hidden until setRightText.
        rightView.setVisibility(View.GONE);

        // Back styles map to controls as follows. WHITE and DARK both use back_white on a real bar
        // and ic_toolbar_back_44 otherwise. DACKNEW always uses ic_toolbar_back_44, and TEXT shows
        // a cancel label. NONE, or a missing leftImage, skips all of this.
        if (getBackButton() != BackButtonStyle.NONE && null != leftImage) {
            if (getBackButton() == BackButtonStyle.WHITE) {
                if (setRealBar()) {
                    setLeftBackground(R.drawable.back_white);
                } else
                    setLeftBackground(R.drawable.ic_toolbar_back_44);
            } else if (getBackButton() == BackButtonStyle.DARK) {
                if (setRealBar()) {
                    setLeftBackground(R.drawable.back_white);
                } else
                    setLeftBackground(R.drawable.ic_toolbar_back_44);
            } else if (getBackButton() == BackButtonStyle.DACKNEW) {
                setLeftBackground(R.drawable.ic_toolbar_back_44);
            } else if (getBackButton() == BackButtonStyle.TEXT) {
                setLeftText();
            }

            // For every style except NONE, TEXT included, leftImage is also shown and wired to
            // onBackPressed.
            setLeftImageOnclick(view -> onBackPressed());
        }
    }

    /**
     * Searches the toolbar again rather than returning titleView; returns null when hasToolbar is
     * false.
     */
    public TextView getTitleView() {
        if (hasToolbar()) {
            return toolbar.findViewById(R.id.toolbar_title);
        }
        return null;
    }

    /**
     * Used for the TEXT back style: shows the cancel string and routes taps to onBackPressed.
     */
    private void setLeftText() {
        leftTextView.setText(R.string.cancel);
        leftTextView.setVisibility(View.VISIBLE);
        leftTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Sets the title to color_141414 and lays out content under a transparent status bar. Unless
     * setSetStatusBarTextDefault returns true, it then switches the status-bar icons to dark.
     */
    public void setStatusBar() {
        setTextTitleColor(getResources().getColor(R.color.color_141414));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(0);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat only the translucent-status flag is available, so it is OR-ed into the
            // existing window flags.
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags;
        }
        // setStatusBarTextColor replaces the whole visibility value, which drops the LAYOUT_STABLE
        // flag set above.
        if (!setSetStatusBarTextDefault()) {
            setStatusBarTextColor();
        }
    }

    private void setSwipeBack() {
        // Exceptions from the swipe-back setup are logged and swallowed, so onCreate continues
        // even if this fails.
        try {
            if (getScrollToFinish()) {
                setSwipeBackEnable(true);
                SwipeBackLayout mSwipeBackLayout = getSwipeBackLayout();
                // With swiping on, a black scrim is drawn behind the sliding page.
                mSwipeBackLayout.setScrimColor(Color.BLACK);
                mSwipeBackLayout.setEdgeTrackingEnabled(1);
            } else {
                setSwipeBackEnable(false);
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
    }

    /**
     * Hook: return true to leave the status-bar icons as they are instead of switching them to
     * dark.
     */
    public boolean setSetStatusBarTextDefault() {
        return false;
    }

    public void setStatusBarTextColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later this value replaces the earlier flags: dark status-bar icons,
            // with the layout under the bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Hook choosing the back control built in initToolBar; NONE adds none.
     */
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.NONE;
    }

    /**
     * Does nothing when the layout has no left icon; otherwise the icon is shown together with
     * setting its listener.
     */
    public void setLeftImageOnclick(View.OnClickListener listener) {
        if (null != leftImage) {
            leftImage.setOnClickListener(listener);
            leftImage.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftBackground(int res) {
        leftImage.setImageResource(res);
    }

    /**
     * A resource id of 0 hides the second right icon; any other id shows it with that image.
     */
    public void setRight2Background(int res) {
        if (res == 0)
            rightImage2.setVisibility(View.GONE);
        else {
            rightImage2.setVisibility(View.VISIBLE);
            rightImage2.setImageResource(res);
        }
    }

    /**
     * Shows the icon even when no image was set through setRight2Background.
     */
    public void setRightImage2Onclick(View.OnClickListener listener) {
        if (null != rightImage2) {
            rightImage2.setVisibility(View.VISIBLE);
            rightImage2.setOnClickListener(listener);
        }
    }

    public void setRightBackground(int res) {
        rightImage.setImageResource(res);
    }

    public void setRightImageOnclick(View.OnClickListener listener) {
        if (null != rightImage) {
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setOnClickListener(listener);
        }
    }

    /**
     * Shows the right text. A drawableId of 0 keeps any drawable already set; otherwise the
     * drawable is placed after the text at its intrinsic size.
     */
    public void setRightText(String text, int drawableId) {
        rightView.setText(text);
        rightView.setVisibility(View.VISIBLE);
        if (drawableId != 0) {
            Drawable drawable = getResources().getDrawable(drawableId);
            rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * Same as the String overload, but takes a string resource id.
     */
    public void setRightText(int text, int drawableId) {
        rightView.setText(text);
        rightView.setVisibility(View.VISIBLE);
        if (drawableId != 0) {
            Drawable drawable = getResources().getDrawable(drawableId);
            rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * Takes a color resource id, not a color value.
     */
    public void setRightTextColor(int color) {
        rightView.setTextColor(getResources().getColor(color));
    }

    /**
     * The size is in scale-independent pixels; for example, 14 gives 14sp.
     */
    public void setRightTextSize(int size) {
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setRightTextViewOnclick(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    /**
     * Null or empty text returns early, leaving both the view and its listener unchanged.
     */
    public void setLeftText(String text, View.OnClickListener listener) {
        if (TextUtils.isEmpty(text))
            return;
        leftTextView.setText(text);
        leftTextView.setVisibility(View.VISIBLE);
        leftTextView.setOnClickListener(listener);
    }

    /**
     * Shows the text title and hides the title image, so text and image titles replace each other.
     * Does nothing without a toolbar or title view.
     */
    public void setTextTitle(String text) {
        if (hasToolbar() && titleView != null) {
            titleView.setText(text);
            titleImage.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes a resolved color value, unlike setRightTextColor, which takes a resource id.
     */
    public void setTextTitleColor(int color) {
        if (hasToolbar() && titleView != null) {
            titleView.setTextColor(color);
        }
    }

    @Override
    public void setTitle(int titleId) {
        setTextTitle(getString(titleId));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    /**
     * Only has an effect when haveLoadingView returned true during onCreate.
     */
    public void showLoadingView() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
        }
    }

    public void hintLoadingView() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(int errCode, String msg) {
        showToast(msg);
    }

    @Override
    public void showNetErrorCover() {

        showNetErrorCover(NET_ERROR_COVER.SHOW_TOOL_BAR);
    }

    public void showNetErrorCover(NET_ERROR_COVER type) {
        // Returns immediately when haveNetView was false and no cover was built.
        if (netErrorView == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams;
        LinearLayout.LayoutParams linearParams;
        // Placement only changes while the cover is hidden; a second call with another type while
        // it is visible is ignored.
        if (netErrorView.getVisibility() != View.VISIBLE) {
            switch (type) {
                case SHOW_MATCH:
                    netErrorView.setVisibility(View.VISIBLE);
                    break;

                case SHOW_TOOL_BAR:
                    if (netErrorView.getLayoutParams() != null) {
                        layoutParams = (FrameLayout.LayoutParams) netErrorView.getLayoutParams();
                        // The top margin leaves the status bar and toolbar uncovered. For example,
                        // a 72 px status bar plus a dp2px(45) result of 135 px gives 207 px. The
                        // cast requires FrameLayout params.
                        layoutParams.topMargin = getStatusBarHeight() + DisplayUtils.getInstance(this).dp2px(45);
                        netErrorView.setLayoutParams(layoutParams);
                        netErrorView.setVisibility(View.VISIBLE);
                    }
                    break;

                case SHOW_STATUS_BAR:
                    // Only the status bar is left uncovered here, and the instanceof test guards
                    // the cast.
                    if (netErrorView.getLayoutParams() != null && netErrorView.getLayoutParams()
                            instanceof FrameLayout.LayoutParams) {
                        layoutParams =
                                (FrameLayout.LayoutParams) netErrorView.getLayoutParams();
                        layoutParams.topMargin = getStatusBarHeight();
                        netErrorView.setLayoutParams(layoutParams);
                        netErrorView.setVisibility(View.VISIBLE);
                    }
                    break;

                case SHOW_NONE:
                    // Because of the visibility check above, SHOW_NONE only runs when the cover is
                    // already not visible.
                    netErrorView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void hideNetErrorCover() {
        if (netErrorView != null && netErrorView.getVisibility() == View.VISIBLE) {
            netErrorView.setVisibility(View.GONE);
        }
    }

    public void hideProgressAndShadow() {
        hideShadowView();
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The shadow blocks taps on the page while the progress shows; showProgressWithoutShadow
     * leaves the page tappable.
     */
    public void showProgressWithShadow() {
        showShadowView();
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    public void showProgressWithoutShadow() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Behaves the same as showProgressWithoutShadow.
     */
    public void showProgress() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgress() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Hook read in onCreate and by the title methods; returning false skips initToolBar, so the
     * toolbar fields stay null.
     */
    public boolean hasToolbar() {
        return true;
    }

    public void addFragment(int resId, Fragment fragment) {
        // commit only schedules the add, so the fragment is not yet attached when this returns;
        // resId must name a container in the current layout.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(resId, fragment);
        transaction.commit();
    }

    /**
     * mShadowView is created only in onCreate, so this needs a completed non-splash onCreate.
     */
    public void showShadowView() {
        mShadowView.setVisibility(View.VISIBLE);
    }

    public void hideShadowView() {
        mShadowView.setVisibility(View.GONE);
    }

    public void showToast(String text) {
        // Null or empty text shows nothing; a duration of 0 is Toast.LENGTH_SHORT, shown centered.
        if (!TextUtils.isEmpty(text)) {
            Toast toast = getToast(text, 0);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * makeText runs first, so a default toast remains if inflating the custom layout fails; the
     * failure is only logged. ration is passed through as the duration.
     */
    public Toast getToast(String text, int ration) {
        Toast toast = Toast.makeText(this, text, ration);
        try {
            View mToastLayout = LayoutInflater.from(this).inflate(R.layout.base_toast_layout, null);
            TextView toastMsg = mToastLayout.findViewById(R.id.tv_toast_message);
            toastMsg.setText(text);
            toast.setView(mToastLayout);
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        return toast;
    }

    public void showLongToast(String text) {
        // A duration of 1 is Toast.LENGTH_LONG; otherwise this matches showToast.
        if (!TextUtils.isEmpty(text)) {
            Toast toast = getToast(text, 1);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public View inflateView(int viewId) {
        // Inflates with no parent, so the root's XML layout params are not applied and the view is
        // not attached.
        return mInflater.inflate(viewId, null);
    }

    /**
     * Hook for the content layout; the default 0 makes onCreate skip setContentView.
     */
    protected int getLayoutResId() {
        return 0;
    }

    /**
     * Hook: returning true makes onCreate stop right after super.onCreate.
     */
    public boolean isSplash() {
        return false;
    }

    /**
     * Area covered by the network error view.
     */
    public enum NET_ERROR_COVER {
        SHOW_MATCH, SHOW_TOOL_BAR, SHOW_STATUS_BAR, SHOW_NONE
    }

    /**
     * Also invoked by the reload button of the network error view.
     */
    protected abstract void initReqAction();

    /**
     * Hook: the default true builds the network error cover in onCreate; false leaves netErrorView
     * null and showNetErrorCover a no-op.
     */
    public boolean haveNetView() {
        return true;
    }

    /**
     * Hook: the default false means mLoadingView is not created unless a subclass overrides this.
     */
    public boolean haveLoadingView() {
        return false;
    }

}
