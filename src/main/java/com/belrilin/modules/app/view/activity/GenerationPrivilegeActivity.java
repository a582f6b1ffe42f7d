/*
 * Shows a three-column grid of privilege items with pull-to-refresh and gates links behind an
 * account-state check. The list loads once on create with a progress indicator, and again without
 * it on each pull; each non-empty result replaces the layout manager and adapter. A TextEvent
 * carrying a URL starts request 655, whose state opens a binding page, shows CaiyuOauthDialog
 * leading to request 656, or opens the URL. The requesting flag lets only one of those two
 * requests run at a time, and every result handler does nothing once mIsDestroy is set.
 */
package com.belrilin.modules.app.view.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belrilin.event.TextEvent;
import com.belrilin.modules.app.entity.GenerationPrivilegeEntity;
import com.belrilin.modules.app.view.adapter.GenerationPrivilegeAdapter;
import com.belrilin.modules.fx.view.dialog.CaiyuOauthDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.utils.UiHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GenerationPrivilegeActivity extends BaseActivity {
    public static ChangeQuickRedirect patchRedirect;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;

    /**
     * Both stay null until the first non-empty load; checkCanDoRefresh treats a non-null adapter
     * as proof that layoutManager is set.
     */
    private GridLayoutManager layoutManager;
    private GenerationPrivilegeAdapter adapter;
    private Unbinder unbinder;
    private String title;
    /**
     * Set when either auth request starts and cleared in its result handler, so a TextEvent that
     * arrives during a request is dropped.
     */
    private boolean requesting;

    /**
     * Compared with BaseResp.getState() in onAuthStateLoaded; any other state value does nothing.
     */
    public static final int STATE_NEED_BIND = 0;//	未绑定支付宝，需要去绑定
    public static final int STATE_NEED_AUTH = 1;	//未授权，需要去授权
    public static final int STATE_AUTHORIZED = 2;	//已授权，可执行后续的操作

    /**
     * Same text as the from parameter in the bind link opened in onAuthStateLoaded.
     */
    public static final String PAGE_NAME = "page_gen_pri";


    @Override
    public int getLayoutResId() {
        return R.layout.activity_generation_privilege;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 1112, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setPageId("1038");
        // The Unbinder is kept so onDestroy can clear the bound views.
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setupRefresh();

        // mUriParams comes from the base class; a missing or empty title leaves the title
        // unchanged.
        title = mUriParams.get("title");
        if (!TextUtils.isEmpty(title)) {
            setTextTitle(title);
        }
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    private void setupRefresh() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1113, new Class[0], Void.TYPE).isSupported) {
            // The first load shows progress; the pull handler set next reloads without it.
            loadData(true);
            ptrFrameLayout.setPtrHandler(new PtrHandler() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{frame, content, header}, this, patchRedirect, false, 1122, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        return ((Boolean) result.result).booleanValue();
                    } else if (adapter == null) {
                        return true;
                    } else {
                        return layoutManager.findFirstVisibleItemPosition() == 0 &&
                                layoutManager.getChildCount() > 0 &&
                                layoutManager.getChildAt(0).getTop() == 0;
                    }
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    if (!PatchProxy.proxy(new Object[]{frame}, this, patchRedirect, false, 1123, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                        loadData(false);
                    }
                }
            });
        }
    }

    private void loadData(boolean showLoading) {
        if (!PatchProxy.proxy(new Object[]{new Byte(showLoading ? (byte) 1 : (byte) 0)}, this, patchRedirect, false, 1114, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            if (showLoading) {
                showProgress();
            }
            NetworkClient.getInstance().get(623, GenerationPrivilegeEntity.class, new GenerationPrivilegeResponseCallback(this));
        }
    }

    /**
     * A non-empty result builds a new GridLayoutManager with 3 spans and a new adapter, so a
     * refresh replaces the grid instead of updating it; an empty list keeps whatever grid was
     * already shown.
     */
    final void onDataLoaded(boolean success, Object result) {
        if (!mIsDestroy) {
            if (success) {
                GenerationPrivilegeEntity entity = (GenerationPrivilegeEntity) result;
                if (entity != null && entity.getList() != null && entity.getList().size() > 0) {
                    layoutManager = new GridLayoutManager(this, 3);
                    adapter = new GenerationPrivilegeAdapter(this, entity.getList());
                    mRecyclerView.setLayoutManager(layoutManager);
                    mRecyclerView.setAdapter(adapter);
                }
            } else {
                showToast(result.toString());
            }
            // Ends a pull refresh on every outcome, an empty list and a failure included.
            ptrFrameLayout.refreshComplete();
            hideProgress();
        }
    }

    /**
     * Returns early while another auth request is running. The URL travels with the callback so
     * the state result knows what to open.
     */
    private void requestAuthState(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, patchRedirect, false, 1115, new Class[]{String.class}, Void.TYPE).isSupported || requesting) {
            return;
        }
        requesting = true;
        showProgress();
        NetworkClient.getInstance().get(655, BaseResp.class, new GenerationPrivilegeKeyedResponseCallback(this, url));
    }


    final void onAuthStateLoaded(String url, boolean success, Object result) {
        if (!mIsDestroy) {
            if (success) {
                BaseResp resp = (BaseResp) result;
                int state = resp.getState();
                if (state == STATE_NEED_BIND) {
                    // Opens the in-app bind page; the requested url is not carried over, so the
                    // user has to trigger it again.
                    UiHelper.openUrlFromContext(getApplicationContext(), "xsj://fx/topcash/bindAli?from=page_gen_pri");
                } else if (state == STATE_NEED_AUTH) {
                    new CaiyuOauthDialog(this, new CaiyuOauthDialog.OnOauthClickListener() {
                        public static ChangeQuickRedirect patchRedirect;

                        @Override
                        public void onOauthConfirmed() {
                            if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1124, new Class[0], Void.TYPE).isSupported) {
                                // Confirming sends the authorize request with the same url;
                                // requesting has been cleared below by the time the user taps, so
                                // the guard lets it through.
                                requestAuthorize(url);
                            }
                        }
                    }).show();
                } else if (state == STATE_AUTHORIZED) {
                    UiHelper.openUrlFromContext(getApplicationContext(), url);
                }
            } else {
                showToast(result.toString());
            }
            // Cleared on every outcome, failure included, so a later event can start a new
            // request.
            requesting = false;
            hideLoading();
        }
    }

    private void requestAuthorize(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, patchRedirect, false, 1116, new Class[]{String.class}, Void.TYPE).isSupported || requesting) {
            return;
        }
        requesting = true;
        showProgress();
        NetworkClient.getInstance().get(656, BaseResp.class, new GenerationPrivilegeCallback(this, url));
    }

    /**
     * On success a toast is shown and the saved url opened; on failure the error text is shown and
     * no retry follows.
     */
    final void onAuthorizeResult(String url, boolean success, Object result) {
        if (!mIsDestroy) {
            if (success) {
                showToast("授权成功");
                UiHelper.openUrlFromContext(getApplicationContext(), url);
            } else {
                showToast(result.toString());
            }
            requesting = false;
            hideLoading();
        }
    }

    @Subscribe
    public void onRecivce(TextEvent textEvent) {
        // The event's text is treated as the URL to open once the account state allows it.
        if (!PatchProxy.proxy(new Object[]{textEvent}, this, patchRedirect, false, 1117, new Class[]{TextEvent.class}, Void.TYPE).isSupported) {
            String url = textEvent.getText();
            requestAuthState(url);
        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1118, new Class[0], Void.TYPE).isSupported) {
            // super.onDestroy runs first, then the views are unbound and the bus registration
            // removed; a supported redirect skips all three.
            super.onDestroy();
            if (unbinder != null) {
                unbinder.unbind();
            }
            EventBus.getDefault().unregister(this);
        }
    }
}
