/*
 * Lists the user's platform authorizations in a pull-to-refresh list, with a banner (mRlChannel)
 * that shows while the response has no pid info. onCreate binds the views and calls setupViews,
 * which sizes the banner, starts the first load and wires the close and open clicks and the
 * refresh handler. Each load asks NetworkClient for the list and comes back through
 * onOauthListLoaded, which sets the banner's visibility and installs a new layout manager and
 * adapter. Coming back from SetChannelPositionActivity with RESULT_OK reloads the list without a
 * progress indicator.
 */
package com.belrilin.modules.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.app.entity.PlatformOauthListEntity;
import com.belrilin.modules.app.view.adapter.TaoBaoUnionAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.DisplayUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class TaoBaoUnionActivity extends BaseActivity {
    // Robust hotfix redirect; when a patch supports a method, the original body is skipped
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.iv_close_channel)
    ImageView mImgClose;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_channel_position)
    RelativeLayout mRlChannel;
    @BindView(R.id.tv_open_channel)
    TextView mTvOpen;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;

    /**
     * Both are created together in onOauthListLoaded, so a null adapter also means a null layout
     * manager; checkCanDoRefresh relies on this.
     */
    private TaoBaoUnionAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_taobao_union;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1166, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            // Binding has to come before setupViews, which dereferences the bound views.
            ButterKnife.bind(this);
            setupViews();
        }
    }

    @Override
    public void initReqAction() {
    }

    private void setupViews() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1167, new Class[0], Void.TYPE).isSupported) {
            setTextTitle("淘宝联盟账号");
            // Banner height is the status bar height plus dp2px(45). For example, a 72 px status
            // bar and a 135 px result give 207. The width is -1, which is MATCH_PARENT, and a sum
            // that is not positive keeps the layout's own params.
            int statusHeight = getStatusBarHeight() + DisplayUtils.getInstance(this).dp2px(45);
            if (statusHeight > 0) {
                mRlChannel.setLayoutParams(new RelativeLayout.LayoutParams(-1, statusHeight));
            }
            // true shows the progress indicator for this first load.
            loadOauthList(true);
            this.mImgClose.setOnClickListener(new TaoBaoUnionSecondaryClickListener(this));
            this.mTvOpen.setOnClickListener(new TaoBaoUnionClickListener(this));
            this.ptrFrameLayout.setPtrHandler(new PtrHandler() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 1173, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        return (Boolean) result.result;
                    }
                    // Refresh is allowed when no list exists yet; this case returns before the
                    // null layout manager is touched. Otherwise it is allowed only when item 0 is
                    // the first visible item and its top edge is at 0. For example, first visible
                    // item 0 with a top of -12 px means the list is scrolled, so the pull scrolls
                    // the list instead of refreshing.
                    return TaoBaoUnionActivity.this.adapter == null || (TaoBaoUnionActivity.this.layoutManager.findFirstVisibleItemPosition() == 0 && TaoBaoUnionActivity.this.layoutManager.getChildCount() > 0 && TaoBaoUnionActivity.this.layoutManager.getChildAt(0).getTop() == 0);
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                    if (!PatchProxy.proxy(new Object[]{ptrFrameLayout}, this, changeQuickRedirect, false, 1174, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                        // false skips the progress indicator because the pull header already shows
                        // that a load is running.
                        TaoBaoUnionActivity.this.loadOauthList(false);
                    }
                }
            });
        }
    }

    final void onCloseChannelClick(View view) {
        this.mRlChannel.setVisibility(View.GONE);
    }

    final void onOpenChannelClick(View view) {
        // Uses the same request code that onActivityResult checks.
        startActivityForResult(new Intent(this, SetChannelPositionActivity.class), 104);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 1168, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            if (resultCode == RESULT_OK && requestCode == 104) {
                // The reload installs a new adapter when its result arrives; in the meantime this
                // notify only refreshes the current adapter.
                loadOauthList(false);
                // The adapter is only created once a list has loaded
                if (this.adapter != null) {
                    this.adapter.notifyDataSetChanged();
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void loadOauthList(boolean main) {
        // The boolean reaches PatchProxy as a Byte of 1 or 0.
        if (!PatchProxy.proxy(new Object[]{new Byte(main ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1169, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            if (main) {
                showProgress();
            }
            NetworkClient.getInstance().get(627, PlatformOauthListEntity.class, new TaoBaoUnionCallback(this));
        }
    }

    /**
     * Result of loadOauthList, delivered through TaoBaoUnionCallback. When success is false, the
     * text of response is shown as a toast; when it is true, response is the entity. Everything is
     * skipped once the activity is destroyed, so no views are touched after teardown.
     */
    final void onOauthListLoaded(boolean success, Object response) {
        if (!this.mIsDestroy) {
            if (!success) {
                showToast(response.toString());
            } else {
                PlatformOauthListEntity entity = (PlatformOauthListEntity) response;
                if (entity != null) {
                    // The banner shows only while the response carries no pid info.
                    if (entity.getPidInfo() != null) {
                        this.mRlChannel.setVisibility(View.GONE);
                    } else {
                        this.mRlChannel.setVisibility(View.VISIBLE);
                    }
                    // Each successful load builds a new layout manager and adapter instead of
                    // updating the old ones.
                    this.layoutManager = new LinearLayoutManager(this);
                    this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    this.adapter = new TaoBaoUnionAdapter(this, entity);
                    this.mRecyclerView.setLayoutManager(this.layoutManager);
                    this.mRecyclerView.setAdapter(this.adapter);
                }
            }
            // Ends the pull-to-refresh started by onRefreshBegin, also after a failure or a null
            // entity.
            this.ptrFrameLayout.refreshComplete();
            // hideProgress also runs after refresh loads that never showed the progress indicator.
            hideProgress();
        }
    }
}
