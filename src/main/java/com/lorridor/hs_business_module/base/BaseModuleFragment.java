/*
 * Base fragment that records its lifecycle state in mStatus and reports page start and end to
 * MobclickAgent analytics. It forwards progress and toast requests to a host BaseModuleActivity.
 * Network-error display goes through an optional EmptyFrameLayout whose reload calls
 * initReqAction.
 */
package com.lorridor.hs_business_module.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.uicomoponent.weight.EmptyFrameLayout;

import com.lorridor.common.utils.NetworkUtils;
import com.lorridor.common.utils.DisplayUtils;

public abstract class BaseModuleFragment extends Fragment implements LoadDataView {

    @Override
    public void showError(int errCode, String msg) {
        showToast(msg);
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
     * Set in onAttach only when the host is a BaseModuleActivity; otherwise it stays null.
     */
    public BaseModuleActivity baseModuleActivity;
    public EmptyFrameLayout emptyLayout;
    public View statusBar;
    public Context context;

    public Bundle savedInstanceState;
    public FRAGMENT_STATUS mStatus;

    public enum FRAGMENT_STATUS {
        START, RESUME, PAUSE, STOP, DESTROY
    }

    public String returnPageName() {
        return "";
    }

    public abstract void initReqAction();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (getActivity() instanceof BaseModuleActivity) {
            baseModuleActivity = (BaseModuleActivity) getActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {  // keep the restored state so it is saved again
            this.savedInstanceState = savedInstanceState;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mStatus = FRAGMENT_STATUS.START;
    }

    @Override
    public void onResume() {
        super.onResume();
        mStatus = FRAGMENT_STATUS.RESUME;
        // The reported page name is the simple class name, so two fragments of the same class
        // share one analytics page.
        MobclickAgent.onPageStart(getFragmentName());
        Log.e("BaseFragment", "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        mStatus = FRAGMENT_STATUS.PAUSE;
        MobclickAgent.onPageEnd(getFragmentName());
        // Clears the host's progress overlay whenever this fragment pauses, whoever showed it.
        hideProgress();
        Log.e("BaseFragment", "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        mStatus = FRAGMENT_STATUS.STOP;
        Log.e("BaseFragment", "onStop");

    }

    @Override
    public void onDestroy() {
        Log.e("BaseFragment", "ondestroy");
        super.onDestroy();
        mStatus = FRAGMENT_STATUS.DESTROY;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The restored bundle is merged in before super writes the fragment's own state, so
        // super's keys win on a clash; this carries the restored extras across repeated
        // recreations.
        if (savedInstanceState != null) {
            outState.putAll(savedInstanceState);
        }
        super.onSaveInstanceState(outState);
    }


    private String getFragmentName() {
        return getClass().getSimpleName();
    }

    @Override
    public void showNetErrorCover() {
        // The empty view only appears when a layout was set and the network is reported
        // unavailable; with the network up, this shows nothing.
        if (emptyLayout == null || NetworkUtils.isNetworkAvailable()) {
            return;
        }
        emptyLayout.showEmpty();
    }

    public void setEmptyLayout(EmptyFrameLayout emptyLayout) {
        // A null layout is ignored and the previous one is kept; a set layout's reload runs
        // initReqAction.
        if (emptyLayout != null) {
            this.emptyLayout = emptyLayout;
            this.emptyLayout.setOnReloadListener(this::initReqAction);
        }
    }

    @Override
    public void hideNetErrorCover() {
        if (emptyLayout != null) {
            emptyLayout.hideEmpty();
        }
    }

    public void hideProgress() {
        // the fragment may already be detached, or hosted by another activity
        if (!(getActivity() instanceof BaseModuleActivity)) {
            return;
        }
        ((BaseModuleActivity) getActivity()).hideProgress();
    }

    public void showProgress() {
        // the fragment may already be detached
        BaseModuleActivity activity = (BaseModuleActivity) getActivity();
        if (activity == null) {
            return;
        }
        // Shows the host's progress without the shadow, so the page stays tappable.
        activity.showProgressWithoutShadow();
    }

    public void showToast(String text) {
        // the fragment may already be detached
        BaseModuleActivity activity = (BaseModuleActivity) getActivity();
        if (activity == null) {
            return;
        }
        activity.showToast(text);
    }

    public boolean isStop() {
        // True only from onStop until the next onStart or onDestroy.
        return mStatus == FRAGMENT_STATUS.STOP;
    }

    public void initStatusBar() {
        if (statusBar != null) {
            // statusBar must sit in a LinearLayout, because its params are cast; the height comes
            // from DisplayUtils rather than the activity's getStatusBarHeight.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                    statusBar.getLayoutParams();
            layoutParams.height = DisplayUtils.getInstance(context).getStatusBarHeight();
            statusBar.setLayoutParams(layoutParams);
        }
    }
}
