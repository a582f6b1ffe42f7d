/*
 * Shows a pull-to-refresh list whose first page comes from loadIndex and later pages from
 * loadMore, which sends the same request plus a "wp" page token taken from the previous response.
 * requestInFlight is shared by both loaders and the pull handler, so at most one request is
 * pending at a time, and endReached stops loads started by scrolling. The adapter's timers are
 * cancelled on pause, before a pulled refresh, after a page is appended and on destroy, and its
 * webView is destroyed with the activity. The first page also supplies rulesUrl, which openRules
 * needs.
 */
package com.lorridor.activity.win;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.adapter.WinIndexAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.WinIndexResp;
import com.lorridor.utils.UiHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.net.URLEncoder;

public class WinActivity extends BaseActivity {
    // Robust hot-fix redirect
    public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private String rulesUrl;
    private String barrageUrl;

    private WinIndexAdapter adapter;

    private LinearLayoutManager layoutManager;

    /**
     * Updated from every response and sent by loadMore as "wp"; loadIndex sends no token, so it
     * always starts again from the first page.
     */
    private String pageToken;

    /**
     * Set before a request is sent and cleared in the callback only while the activity is alive.
     */
    private boolean requestInFlight;
    /**
     * Mirrors the last response's isEnd flag; while true, scrolling starts no further loads.
     */
    private boolean endReached;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 7560, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        setupViews();

        // onResume runs right after this with an adapter present and calls loadIndex again, but
        // requestInFlight is still true, so that second call does nothing.
        loadIndex();
    }

    private void setupViews() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7561, new Class[0], Void.TYPE).isSupported) {
            setTextTitle(this.getString(R.string.zero_win));
            this.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f8f8f8));
            this.setRightText(this.getString(R.string.activity_rules), 0);
            this.setRightTextSize(16);
            this.setRightTextViewOnclick(new WinClickListener(this));
            this.setRightTextColor(R.color.color_141414);
            this.layoutManager = new LinearLayoutManager(this.getBaseContext());
            this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            this.ptrFrameLayout.setPtrHandler(new PtrHandler() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{frame, content, header}, this, patchRedirect, false, 7569, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                    // Pulling is allowed only with no adapter, or with the list at its very top:
                    // first visible position 0, at least one child, and that child's top at 0. For
                    // example, a list scrolled 5 px down has a top of -5, so the pull is refused.
                    return result.isSupported ? ((Boolean)result.result).booleanValue() : (WinActivity.this.adapter == null || (WinActivity.this.layoutManager.findFirstVisibleItemPosition() == 0 && WinActivity.this.layoutManager.getChildCount() > 0 && WinActivity.this.layoutManager.getChildAt(0).getTop() == 0));
                }

                @Override
                public void onRefreshBegin(PtrFrameLayout frame) {
                    if (!PatchProxy.proxy(new Object[]{frame}, this, patchRedirect, false, 7570, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                        if (WinActivity.this.requestInFlight) {
                            // A page load is still pending, so the pull ends without a reload.
                            frame.refreshComplete();
                            return;
                        }

                        if (WinActivity.this.adapter != null) {
                            // The adapter's timers are stopped before its data is replaced by the
                            // new first page.
                            WinActivity.this.adapter.cancelTimers();
                        }

                        WinActivity.this.loadIndex();
                    }
                }
            });
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, patchRedirect, false, 7571, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (WinActivity.this.endReached) {
                            return;
                        }

                        // Load the next page when close to the bottom
                        if (WinActivity.this.adapter != null && WinActivity.this.adapter.getItemCount() > 2) {
                            // With 10 items, last visible position 8 is above 7 and starts
                            // loadMore, while position 7 does not, so loading begins once one of
                            // the last two items is visible.
                            if (WinActivity.this.layoutManager.findLastVisibleItemPosition() > WinActivity.this.layoutManager.getItemCount() - 3) {
                                WinActivity.this.loadMore();
                            }

                        }
                    }
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, patchRedirect, false, 7572, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                }
            });
            this.recyclerView.setLayoutManager(this.layoutManager);
            this.adapter = new WinIndexAdapter(this.getBaseContext());
            this.recyclerView.setAdapter(this.adapter);
        }
    }

    final void openRules(View view) {
        // Does nothing until a first-page response has set rulesUrl.
        if (!TextUtils.isEmpty(this.rulesUrl)) {
            UiHelper.openUrlFromContext(this.getBaseContext(), "xsj://win_rule?url=" + URLEncoder.encode(this.rulesUrl));
        }

    }

    @Override
    public boolean setStatusBarTran() {
        return true;
    }

    @Override
    public void onResume() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7562, new Class[0], Void.TYPE).isSupported) {
            super.onResume();
            // The adapter is null only if a patch skipped onCreate; otherwise each return to the
            // screen reloads the first page.
            if (this.adapter != null) {
                this.loadIndex();
            }

        }
    }

    private void loadIndex() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7563, new Class[0], Void.TYPE).isSupported && !this.requestInFlight) {
            this.requestInFlight = true;
            NetworkClient.getInstance().get(572, WinIndexResp.class, new NetworkCallback() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onResponse(boolean success, Object data) {
                    if (!PatchProxy.proxy(new Object[]{new Byte((byte)(success ? 1 : 0)), data}, this, patchRedirect, false, 7573, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                        if (!WinActivity.this.mIsDestroy) {
                            if (success) {
                                WinIndexResp resp = (WinIndexResp)data;
                                // Only first-page responses set rulesUrl and the barrage URL;
                                // loadMore leaves both untouched.
                                WinActivity.this.rulesUrl = resp.getRulesUrl();
                                WinActivity.this.endReached = resp.isEnd();
                                WinActivity.this.setBarrageUrl(resp.getBarrageUrl());
                                WinActivity.this.pageToken = resp.getWp();
                                WinActivity.this.adapter.setEnd(resp.isEnd());
                                // The whole index response replaces the adapter's content, where
                                // loadMore only appends a list.
                                WinActivity.this.adapter.setIndexResp(resp);
                                WinActivity.this.adapter.notifyDataSetChanged();
                            } else {
                                WinActivity.this.showToast(data.toString());
                            }

                            // Cleared on both success and failure, and refreshComplete ends a pull
                            // indicator that may be showing.
                            WinActivity.this.requestInFlight = false;
                            WinActivity.this.hideProgress();
                            WinActivity.this.ptrFrameLayout.refreshComplete();
                        }

                    }
                }
            });
        }
    }

    // Keeps the first barrage URL received
    private void setBarrageUrl(String barrageUrl) {
        if (!PatchProxy.proxy(new Object[]{barrageUrl}, this, patchRedirect, false, 7564, new Class[]{String.class}, Void.TYPE).isSupported) {
            // Later calls are ignored once a non-empty value is stored, even if the value changes.
            if (TextUtils.isEmpty(this.barrageUrl)) {
                this.barrageUrl = barrageUrl;
            }

        }
    }

    @Override
    public void onPause() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7565, new Class[0], Void.TYPE).isSupported) {
            super.onPause();
            if (this.adapter != null) {
                // Timers stop whenever the screen leaves the foreground; onResume then reloads the
                // first page.
                this.adapter.cancelTimers();
            }

        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7566, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            if (this.adapter != null) {
                this.adapter.cancelTimers();
                // The adapter's webView is destroyed together with the activity.
                if (this.adapter.webView != null) {
                    this.adapter.webView.destroy();
                }
            }

        }
    }

    private void loadMore() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7567, new Class[0], Void.TYPE).isSupported && !this.requestInFlight) {
            this.requestInFlight = true;
            NetworkClient.getInstance().get(572, WinIndexResp.class, new NetworkCallback() {
                public static ChangeQuickRedirect patchRedirect;

                @Override
                public void onResponse(boolean success, Object data) {
                    if (!PatchProxy.proxy(new Object[]{new Byte((byte)(success ? 1 : 0)), data}, this, patchRedirect, false, 7574, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                        if (!WinActivity.this.mIsDestroy) {
                            if (success) {
                                WinIndexResp resp = (WinIndexResp)data;
                                WinActivity.this.endReached = resp.isEnd();
                                WinActivity.this.pageToken = resp.getWp();
                                WinActivity.this.adapter.setEnd(resp.isEnd());
                                // The new items are appended, then the timers are cancelled before
                                // the list is redrawn.
                                WinActivity.this.adapter.appendItems(resp.getList());
                                WinActivity.this.adapter.cancelTimers();
                                WinActivity.this.adapter.notifyDataSetChanged();
                            } else {
                                WinActivity.this.showToast(data.toString());
                            }

                            // There is no hideProgress or refreshComplete here, since loadMore is
                            // started by scrolling and not by the pull.
                            WinActivity.this.requestInFlight = false;
                        }

                    }
                }
            }, new NameValue[]{new NameValue("wp", this.pageToken)});
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_win;
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }
}
