/*
 * Wraps a RecyclerView inside a pull-to-refresh HsRefreshLayout, with a back-to-top button and an
 * empty-state panel, all inflated from one layout. The constructor inflates the layout, looks up
 * the child views and then wires listeners, so every field initListeners uses is set before it
 * runs. Pull-to-refresh reaches the host through OnViewListener.onRefresh, and load-more travels
 * from the adapter through LoadMoreListener into notifyLoadMore and then
 * OnViewListener.onLoadMore. Scroll events are forwarded to an optional OnCommonScrollListener.
 * Both host listeners are read at callback time, so they may be set before or after the adapter
 * and may be null.
 */
package com.lorridor.uicomoponent.appcomponent;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.uicomoponent.R;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;
import com.lorridor.uicomoponent.refreshlayout.HsRefreshLayout;
import com.lorridor.uicomoponent.refreshlayout.RefreshRecyclerHandler;

public class CommonRecyclerView extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private OnViewListener viewListener;
    private OnCommonScrollListener scrollListener;
    /**
     * Offset handed to RefreshRecyclerHandler and cast to int there, so 12.7f becomes 12; changed
     * only through setItemTopMargin.
     */
    private float itemTopMargin = 0.0f;
    private HsRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private ImageView backTopView;

    private LinearLayout emptyView;
    private TextView titleView;
    private TextView btnView;
    private FrameLayout flMainView;

    public FrameLayout getFlMainView() {
        return flMainView;
    }

    public HsRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    private ImageView iconView;

    /**
     * Host callbacks for a pull-to-refresh and for the adapter asking for more items.
     */
    public interface OnViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Receives each scroll callback of the inner RecyclerView; for state changes the back-top
     * button is updated first.
     */
    public interface OnCommonScrollListener {
        void onScrolled2(RecyclerView recyclerView, int dx, int dy);

        void onScrollStateChanged2(RecyclerView recyclerView, int newState);
    }

    public CommonRecyclerView(Context context) {
        this(context, null);
    }

    public CommonRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaches the layout's children directly to this RelativeLayout; the findViewById calls
        // below depend on those ids being in that layout.
        inflate(context, R.layout.common_recycler_view, this);
        refreshLayout = (HsRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        backTopView = (ImageView) findViewById(R.id.iv_back_top);
        emptyView = (LinearLayout) findViewById(R.id.ll_empty);
        titleView = (TextView) findViewById(R.id.tv_title);
        btnView = (TextView) findViewById(R.id.tv_btn);
        flMainView = (FrameLayout) findViewById(R.id.fl_main);
        iconView = (ImageView) findViewById(R.id.iv_icon);
        initListeners();
    }

    private void initListeners() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10497, new Class[0], Void.TYPE).isSupported) {
            initRefreshHandler();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 10512, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (CommonRecyclerView.this.scrollListener != null) {
                            CommonRecyclerView.this.scrollListener.onScrolled2(recyclerView, dx, dy);
                        }
                    }
                }

                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (!PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 10511, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Back-top visibility is rechecked only when the scroll state changes,
                        // such as when scrolling starts or stops, not on each onScrolled call.
                        CommonRecyclerView.this.updateBackTopVisibility();
                        if (CommonRecyclerView.this.scrollListener != null) {
                            CommonRecyclerView.this.scrollListener.onScrollStateChanged2(recyclerView, newState);
                        }
                    }
                }
            });
            this.backTopView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View view) {
                    if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10513, new Class[]{View.class}, Void.TYPE).isSupported) {
                        // Jumps straight to the first item without a smooth-scroll animation.
                        CommonRecyclerView.this.recyclerView.scrollToPosition(0);
                    }
                }
            });
        }
    }

    private void initRefreshHandler() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10498, new Class[0], Void.TYPE).isSupported) {
            // Each call installs a fresh handler built from the current recyclerView and
            // itemTopMargin, replacing the one set before.
            this.refreshLayout.setPtrHandler(new RefreshRecyclerHandler(this.recyclerView, (int) this.itemTopMargin) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // com.lorridor.uicomoponent.refreshlayout.RefreshRecyclerHandler
                public void onRefresh(HsRefreshLayout hsRefreshLayout) {
                    // Refresh requests that arrive while no viewListener is set are dropped.
                    if (!PatchProxy.proxy(new Object[]{hsRefreshLayout}, this, changeQuickRedirect, false, 10514, new Class[]{HsRefreshLayout.class}, Void.TYPE).isSupported && CommonRecyclerView.this.viewListener != null) {
                        CommonRecyclerView.this.viewListener.onRefresh();
                    }
                }
            });
        }
    }

    public void setAdapter(BaseAdapter baseAdapter) {
        if (!PatchProxy.proxy(new Object[]{baseAdapter}, this, changeQuickRedirect, false, 10499, new Class[]{BaseAdapter.class}, Void.TYPE).isSupported) {
            this.recyclerView.setAdapter(baseAdapter);
            // baseAdapter must be non-null, since this call would throw on null; the adapter's
            // load-more requests are routed through LoadMoreListener to notifyLoadMore.
            baseAdapter.setLoadMoreListener(new LoadMoreListener(this));
        }
    }

    /**
     * Called by LoadMoreListener; does nothing while no viewListener is set.
     */
    final void notifyLoadMore() {
        if (this.viewListener != null) {
            this.viewListener.onLoadMore();
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (!PatchProxy.proxy(new Object[]{layoutManager}, this, changeQuickRedirect, false, 10500, new Class[]{RecyclerView.LayoutManager.class}, Void.TYPE).isSupported) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
    }

    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        // Only the first decoration is kept: once the RecyclerView has any decoration, including
        // one added via getRecyclerView, later calls are ignored.
        if (!PatchProxy.proxy(new Object[]{itemDecoration}, this, changeQuickRedirect, false, 10501, new Class[]{RecyclerView.ItemDecoration.class}, Void.TYPE).isSupported && this.recyclerView.getItemDecorationCount() == 0) {
            this.recyclerView.addItemDecoration(itemDecoration);
        }
    }

    public void setOnViewListener(OnViewListener viewListener2) {
        this.viewListener = viewListener2;
    }

    public void setCommonScrollListener(OnCommonScrollListener commonScrollListener) {
        this.scrollListener = commonScrollListener;
    }

    public void setRefresh(boolean isRefresh) {
        if (!PatchProxy.proxy(new Object[]{new Byte(isRefresh ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 10502, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            if (isRefresh) {
                this.refreshLayout.autoRefresh();
            } else {
                this.refreshLayout.refreshComplete();
            }
        }
    }

    private void updateBackTopVisibility() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10503, new Class[0], Void.TYPE).isSupported) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the button shows only past two screen
            // heights of scroll; with a 1920 px screen, an offset of 3840 hides it and 3841 shows
            // it.
            this.backTopView.setVisibility(this.recyclerView.computeVerticalScrollOffset() <= DisplayUtils.getInstance(getContext()).getScreenHeight() * 2 ? 8 : 0);
        }
    }

    public void hideEmpty() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10504, new Class[0], Void.TYPE).isSupported) {
            this.emptyView.setVisibility(View.GONE);
        }
    }

    public void showEmpty() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10505, new Class[0], Void.TYPE).isSupported) {
            // Reveals the panel with whatever icon, text and button it last held.
            this.emptyView.setVisibility(View.VISIBLE);
        }
    }

    public void showEmpty(int defaultPic, String nullTip) {
        if (!PatchProxy.proxy(new Object[]{new Integer(defaultPic), nullTip}, this, changeQuickRedirect, false, 10506, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            // A null button text hides the button.
            showEmpty(defaultPic, nullTip, null);
        }
    }

    public void showEmpty(int defaultPic, String nullTip, String btnText) {
        if (!PatchProxy.proxy(new Object[]{new Integer(defaultPic), nullTip, btnText}, this, changeQuickRedirect, false, 10507, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.iconView.setImageResource(defaultPic);
            this.titleView.setText(nullTip);
            // The shared listener's handler is empty, but registering it makes the panel
            // clickable, so taps on it are consumed rather than reaching views beneath.
            this.emptyView.setOnClickListener(EmptyClickListener.emptyClickListener);
            // Null or empty text hides the button and returns early; its previous text is left in
            // place but unseen.
            if (TextUtils.isEmpty(btnText)) {
                this.btnView.setVisibility(View.GONE);
                return;
            }
            this.btnView.setVisibility(View.VISIBLE);
            this.btnView.setText(btnText);
        }
    }

    /**
     * Target of EmptyClickListener; its body is empty, so taps on the empty panel trigger nothing.
     */
    static final void onEmptyClick(View v) {
    }

    public void setItemTopMargin(float f) {
        if (!PatchProxy.proxy(new Object[]{new Float(f)}, this, changeQuickRedirect, false, 10508, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            this.itemTopMargin = f;
            // Rebuilds the refresh handler so the new margin takes effect.
            initRefreshHandler();
        }
    }

    /**
     * Exposes the inner list directly; changes made through it bypass the checks in this class,
     * such as the single-decoration rule.
     */
    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }
}
