/*
 * Abstract base for list screens that implement LoadDataView. It inflates one shared list layout
 * once and looks up the recycler, the pull-to-refresh frame, the empty-state views and a
 * back-to-top button, then gives the recycler a vertical LinearLayoutManager. Each scroll event
 * runs checkBackTop, which shows or hides the back-to-top button based on the current scroll
 * offset. The LoadDataView callbacks map onto BaseFragment's toast and progress helpers.
 * Subclasses use the protected view fields, which are filled once onCreateView has run initView.
 */
package com.belrilin.modules.coupon.view.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.base.LoadDataView;
import com.lorridor.ui.widget.EmptyFrameLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class BaseListFragment extends BaseFragment implements LoadDataView {

    /**
     * Static redirect hook that every PatchProxy.isSupport check below reads. While it offers no
     * replacement for a method, that method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If PatchProxy reports a replacement for this method, its result is returned and the
        // inflation below is skipped.
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 2973, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 2973, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // The root view is inflated once and kept across view re-creation, so the findViewById
        // lookups and initView run only on the first call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.hs_fragment_list, container, false);
            // This view is looked up here rather than in initView, so it is set even if a subclass
            // overrides initView without calling super.
            emptyFrameLayout = (EmptyFrameLayout) rootView.findViewById(R.id.empty_layout);
            initView();
        } else {
            // A cached root may still be attached to the container of an earlier view. Android
            // allows a view only one parent, so the root is detached before it is returned again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    protected RecyclerView recyclerView;

    protected PtrClassicFrameLayout ptrFrameLayout;

    protected LinearLayout llempty;
    protected TextView tvEmpty;
    protected TextView tvSubEmpty;
    protected ImageView ivEmpty;

    protected RelativeLayout rlMain;
    protected ImageView ivTop;
    protected EmptyFrameLayout emptyFrameLayout;

    protected View rootView;

    protected LinearLayoutManager llm;

    protected String wp;

    protected boolean isLoading;

    protected boolean isEnd;

    /**
     * Public and overridable. It depends on rootView already being inflated, which onCreateView
     * ensures by calling it right after inflation.
     */
    public void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2974, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2974, new Class[0], Void.TYPE);
            return;
        }
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        ptrFrameLayout = (PtrClassicFrameLayout) rootView.findViewById(R.id.ptr_frame_layout);
        llempty = (LinearLayout) rootView.findViewById(R.id.ll_empty);
        tvEmpty = (TextView) rootView.findViewById(R.id.tv_empty);
        ivEmpty = (ImageView) rootView.findViewById(R.id.iv_empty);
        rlMain = (RelativeLayout) rootView.findViewById(R.id.rl_main);
        ivTop = (ImageView) rootView.findViewById(R.id.iv_to_top);
        tvSubEmpty = (TextView) rootView.findViewById(R.id.tv_sub_empty);
        // Ties the pull header's last-update-time record to this fragment instance.
        ptrFrameLayout.setLastUpdateTimeRelateObject(this);
        llm = new LinearLayoutManager(getContext());
        llm.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(llm);
        // Jumps straight to the first item without smooth scrolling. The next scroll callback then
        // lets checkBackTop hide the button again.
        ivTop.setOnClickListener(v -> recyclerView.scrollToPosition(0));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.isSupport(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 2980, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 2980, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll callback, so the button follows the offset in both
                // directions.
                checkBackTop();

            }


        });
    }


    // Shows the back-to-top button once the list has scrolled past the app's threshold
    private void checkBackTop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2975, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2975, new Class[0], Void.TYPE);
            return;
        }
        // The test is strictly greater than. With a threshold of 600 px, an offset of 600 keeps
        // the button gone and an offset of 601 shows it.
        ivTop.setVisibility(recyclerView.computeVerticalScrollOffset() > XsjApp.getInstance().getBackTopDistance() ? View.VISIBLE : View.GONE);
    }


    /**
     * The error code is ignored; only the message is shown, as a toast.
     */
    @Override
    public void showError(int code, String message) {
        if (PatchProxy.isSupport(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 2976, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 2976, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
        } else {
            showToast(message);
        }

    }


    /**
     * showLoading and hideLoading forward to BaseFragment's progress indicator.
     */
    @Override
    public void showLoading() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2977, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2977, new Class[0], Void.TYPE);
        } else {
            showProgress();
        }

    }


    @Override
    public void hideLoading() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2978, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2978, new Class[0], Void.TYPE);
        } else {
            hideProgress();
        }

    }


}
