/*
 * Builds a sectioned list from up to four block beans, a notice list and a banner list, and binds
 * each row as a nested item grid, a banner or a notice view. The setters only store data and reset
 * cachedItemCount to -1. The next getCustomItemCount call rebuilds the position-to-type map in
 * viewTypeCache and the position-to-bean map in blockBeans, and binding reads both maps by
 * position. A data change therefore shows only after the count is asked for again. Banner and
 * notice rows each reuse one holder for the adapter's whole life.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.MineBlockBean;
import com.lorridor.bean.NoticeItemBean;
import com.lorridor.common.CommonModule;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.utils.UiHelper;
import com.lorridor.viewholder.MineActivityBannerViewHolder;
import com.lorridor.viewholder.MineBlockViewHolder;
import com.lorridor.viewholder.NewMineMsgViewHolder;

import java.util.List;

public class MineBlockAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * View type ids shared by the layout maps and onCreateCustomItemViewHolder; TYPE_BLOCK and
     * TYPE_VIP both use MineBlockViewHolder and differ only in grid width when bound.
     */
    public static final int TYPE_BLOCK = 0x10002;
    public static final int TYPE_BANNER = 0x10003;
    public static final int TYPE_MSG = 0x10004;
    public static final int TYPE_VIP = 0x10005;

    private MineBlockBean firstBlock;

    private MineBlockBean secondBlock;

    private MineBlockBean thirdBlock;

    private MineBlockBean gridBlock;

    private List<MiddleDetialResp> middleList;

    private List<NoticeItemBean> noticeItems;

    /**
     * Row count of the current layout, or -1 when a setter has changed data and the maps must be
     * rebuilt.
     */
    private int cachedItemCount = -1;

    /**
     * Maps a row position to the block bean drawn there; only BLOCK and VIP rows have entries.
     */
    private SparseArray<MineBlockBean> blockBeans = new SparseArray<>();

    /**
     * Grid width of the block being bound; every bind rewrites it, so between binds it only
     * reflects the last block.
     */
    int spanCount = 4;

    /**
     * Single banner holder, created on first request and reused for every banner bind.
     */
    private MineActivityBannerViewHolder bannerHolder;

    private NewMineMsgViewHolder msgHolder;

    /**
     * Gson JSON of the banner list last passed to bindBanners, kept to skip rebinding when the
     * content is unchanged.
     */
    private String lastBannerJson;

    public MineBlockAdapter(Context context) {
        super(context);
        setUseFooter(false);
    }

    /**
     * Each setter stores the reference and resets the cached count, so the row layout changes only
     * when the count is next requested.
     */
    public void setFirstBlock(MineBlockBean firstBlock) {
        cachedItemCount = -1;
        this.firstBlock = firstBlock;
    }

    public void setNoticeItems(List<NoticeItemBean> noticeItems) {
        cachedItemCount = -1;
        this.noticeItems = noticeItems;
    }

    public void setGridBlock(MineBlockBean gridBlock) {
        cachedItemCount = -1;
        this.gridBlock = gridBlock;
    }

    public void setThirdBlock(MineBlockBean thirdBlock) {
        cachedItemCount = -1;
        this.thirdBlock = thirdBlock;
    }

    public void setSecondBlock(MineBlockBean secondBlock) {
        cachedItemCount = -1;
        this.secondBlock = secondBlock;
    }

    public void setMiddleList(List<MiddleDetialResp> middleList) {
        cachedItemCount = -1;
        this.middleList = middleList;
    }

    @Override
    public int getCustomItemCount() {
        // When a patch redirect handles this call, its result is returned instead of running the
        // body; the same guard opens the other overridden methods here.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7756, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The row layout is rebuilt only after one of the setters reset the cached count
        if (cachedItemCount >= 0) {
            return cachedItemCount;
        }
        // The count restarts at zero and doubles as the next free position while rows are appended
        // in fixed order.
        cachedItemCount = 0;
        // Both maps are cleared first so a section that is now empty leaves no stale entry at its
        // old position.
        viewTypeCache.clear();
        blockBeans.clear();
        // Notices appear only when the first block has items. Example: first block with items,
        // notices and banners non-empty, second block empty gives rows 0 BLOCK, 1 MSG, 2 BANNER.
        if (firstBlock != null && firstBlock.getList() != null && firstBlock.getList().size() > 0) {
            viewTypeCache.put(cachedItemCount, TYPE_BLOCK);
            blockBeans.put(cachedItemCount, firstBlock);
            cachedItemCount++;
            if (noticeItems != null && noticeItems.size() > 0) {
                viewTypeCache.put(cachedItemCount, TYPE_MSG);
                cachedItemCount++;
            }
            if (middleList != null && middleList.size() > 0) {
                viewTypeCache.put(cachedItemCount, TYPE_BANNER);
                cachedItemCount++;
            }
            if (secondBlock != null && secondBlock.getList() != null && secondBlock.getList().size() > 0) {
                viewTypeCache.put(cachedItemCount, TYPE_BLOCK);
                blockBeans.put(cachedItemCount, secondBlock);
                cachedItemCount++;
            }
        } else {
            // Without a first block the notice row is skipped even when noticeItems has entries,
            // so the banner, if any, becomes row 0.
            if (middleList != null && middleList.size() > 0) {
                viewTypeCache.put(cachedItemCount, TYPE_BANNER);
                cachedItemCount++;
            }
            if (secondBlock != null && secondBlock.getList() != null && secondBlock.getList().size() > 0) {
                viewTypeCache.put(cachedItemCount, TYPE_BLOCK);
                blockBeans.put(cachedItemCount, secondBlock);
                cachedItemCount++;
            }
        }
        // The third block and the grid block follow in both branches; a block with a null or empty
        // list adds no row.
        if (thirdBlock != null && thirdBlock.getList() != null && thirdBlock.getList().size() > 0) {
            viewTypeCache.put(cachedItemCount, TYPE_BLOCK);
            blockBeans.put(cachedItemCount, thirdBlock);
            cachedItemCount++;
        }


        // The grid block uses TYPE_VIP so binding can give it three columns. With every section
        // filled the layout has 6 rows: BLOCK, MSG, BANNER, BLOCK, BLOCK, VIP.
        if (gridBlock != null && gridBlock.getList() != null && gridBlock.getList().size() > 0) {
            viewTypeCache.put(cachedItemCount, TYPE_VIP);
            blockBeans.put(cachedItemCount, gridBlock);
            cachedItemCount++;
        }

        return cachedItemCount;
    }

    /**
     * Dispatches on the type stored for this position by getCustomItemCount, so it relies on the
     * layout being built for the current data.
     */
    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 7757, new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        if (viewTypeCache.get(position) == TYPE_BLOCK || viewTypeCache.get(position) == TYPE_VIP) {
            MineBlockViewHolder viewHolder = (MineBlockViewHolder) holder;
            // Non-null here because the same rebuild that marks a BLOCK or VIP position also
            // stores its bean.
            final MineBlockBean block = blockBeans.get(position);
            viewHolder.tvTitle.setText(block.getTitle());
            // The detail text is shown and clickable only when the block has one; otherwise it is
            // set GONE so a recycled holder does not keep an old detail.
            if (!TextUtils.isEmpty(block.getDetail())) {
                viewHolder.tvDetail.setVisibility(View.VISIBLE);
                viewHolder.tvDetail.setText(block.getDetail());
                viewHolder.tvDetail.setOnClickListener(view -> onDetailClick(block, view));
            } else {
                viewHolder.tvDetail.setVisibility(View.GONE);
            }
            // Columns follow the item count up to four: 2 items give 2 columns, 7 items give 4.
            // Lists reaching here are never empty, so the count is at least 1, as
            // GridLayoutManager requires.
            if (block.getList() != null && block.getList().size() < 4) {
                spanCount = block.getList().size();
            } else {
                spanCount = 4;
            }
            // The grid block then overrides this with three columns whatever its size.
            if (viewTypeCache.get(position) == TYPE_VIP) {
                spanCount = 3;
            }
            // A new layout manager and item adapter are built on each bind, so the nested grid
            // always shows the current block's list.
            GridLayoutManager manager = new GridLayoutManager(context, spanCount);
            MineBlockItemAdapter adapter = new MineBlockItemAdapter(context, block.getList());
            viewHolder.rvItems.setLayoutManager(manager);
            viewHolder.rvItems.setNestedScrollingEnabled(false);
            viewHolder.rvItems.setAdapter(adapter);
        } else if (viewTypeCache.get(position) == TYPE_BANNER) {
            // Only the first holder is kept; later banner binds go through that same instance.
            if (bannerHolder == null) {
                bannerHolder = (MineActivityBannerViewHolder) holder;
            }

            if (middleList != null) {
                // Serializing gives a content comparison: lists with equal fields yield equal
                // JSON, so bindBanners runs only on the first bind or when the banner data differ.
                Gson gson = new GsonBuilder().create();
                String currentJson = gson.toJson(middleList);
                if (TextUtils.isEmpty(lastBannerJson) || !lastBannerJson.equals(currentJson)) {
                    bannerHolder.bindBanners(middleList);
                    lastBannerJson = gson.toJson(middleList);
                }
            }
        } else if (viewTypeCache.get(position) == TYPE_MSG) {
            // Notices are rebound on every call, unlike banners, which are compared first.
            if (msgHolder == null) {
                msgHolder = (NewMineMsgViewHolder) holder;
            }
            msgHolder.bindNotices(noticeItems);
        }
    }

    /**
     * When CommonModule reports authorized, a limit alert toast is shown if the context is a
     * BaseActivity and nothing opens; otherwise the detail link opens only after
     * AppHelper.ensureLoggedIn returns true.
     */
    final void onDetailClick(MineBlockBean mineBlockBean, View view) {
        if (CommonModule.getInstance().isAuthorized()) {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).showToast(context.getString(R.string.limit_show_alert));
            }
        } else {
            if (AppHelper.ensureLoggedIn(context)) {
                UiHelper.openUrlFromContext(context, mineBlockBean.getDetailLink());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 7758, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Block and grid rows get a fresh holder each time; banner and notice rows return their
        // single cached holder, made on first request. Any other type returns null.
        if (viewType == TYPE_BLOCK || viewType == TYPE_VIP) {
            return new MineBlockViewHolder(context, parent);
        } else if (viewType == TYPE_BANNER) {
            if (bannerHolder == null) {
                bannerHolder = new MineActivityBannerViewHolder(context, parent);
            }
            return bannerHolder;
        } else if (viewType == TYPE_MSG) {
            if (msgHolder == null) {
                msgHolder = new NewMineMsgViewHolder(context, parent);
            }
            return msgHolder;
        }
        return null;
    }
}
