/*
 * Builds the main reward page as a stack of rows of different types. It starts with a top image.
 * For old users one overview row follows; for new users an optional overview, a process row, the
 * red items with a single record header, and a closing spacer row follow. Setters store the page
 * data; setRedItems and addRedItems also reset itemCount so the next getCustomItemCount rebuilds
 * the position maps, while the other setters leave an already built layout in place.
 * getCustomItemCount fills viewTypeCache with a type per position and redItemCache with red items
 * per position, and creation and binding both read these by position.
 */
package com.belrilin.modules.app.view.adapter.nrw;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.belrilin.modules.app.entity.nrw.NewUserOverViewEntity;
import com.belrilin.modules.app.entity.nrw.RedItemEntity;
import com.belrilin.modules.app.view.viewholder.nrw.ActiveRuleViewHolder;
import com.belrilin.modules.app.view.viewholder.nrw.Empty55ViewHolder;
import com.belrilin.modules.app.view.viewholder.nrw.NewUserOverviewViewHolder;
import com.belrilin.modules.app.view.viewholder.nrw.NormalRedViewHolder;
import com.belrilin.modules.app.view.viewholder.nrw.OldUserOverviewViewHolder;
import com.belrilin.modules.app.view.viewholder.nrw.ProcessViewHolder;
import com.belrilin.modules.app.view.viewholder.nrw.RedRecordTextViewHolder;
import com.belrilin.modules.app.view.viewholder.nrw.TopImageViewHolder;
import com.belrilin.modules.app.view.viewholder.nrw.ZyRedViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

public class MainAdapter extends BaseRecyclerViewAdapter {
    // Robust hot-fix redirect; patched methods are dispatched through PatchProxy.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The type keys only need to be distinct; viewTypeCache, onCreateCustomItemViewHolder and
     * onBindCustomItemView all share them.
     */
    private static final int newUserOverviewType = 0x000010002;
    private static final int processType = 0x000010003;
    private static final int activeRuleType = 0x000010004;
    private static final int normalRedType = 0x000010005;
    private static final int zyRedType = 0x000010006;
    private static final int redRecordTextType = 0x000010007;
    private static final int oldUserOverviewType = 0x000010008;
    private static final int topImageType = 0x000010009;
    private static final int empty55Type = 0x00001000A;
    /**
     * Chooses between the short old-user layout and the full new-user layout when the count is
     * built.
     */
    private boolean newUser;
    private NewUserOverViewEntity newUserOverview;
    private String processText;
    private List<RedItemEntity> redItems;
    /**
     * Position to red item, filled only for red-item rows.
     */
    private SparseArray<RedItemEntity> redItemCache;
    private String ruleText;
    private String inviteText;
    private String topImageUrl;
    /**
     * Cached row count; -1 forces a rebuild on the next count call.
     */
    private int itemCount = -1;

    public MainAdapter(Context context) {
        super(context);
        setUseFooter(false);
        redItemCache = new SparseArray<>();
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setTexts(String ruleText, String inviteText) {
        this.ruleText = ruleText;
        this.inviteText = inviteText;
    }

    public void setNewUserOverview(NewUserOverViewEntity newUserOverview) {
        this.newUserOverview = newUserOverview;
    }

    public void setProcessText(String processText) {
        this.processText = processText;
    }

    public void setRedItems(List<RedItemEntity> redItems) {
        // Resets before swapping the list so that the next count rebuilds the layout from the new
        // items.
        itemCount = -1;
        this.redItems = redItems;
    }

    public void addRedItems(List<RedItemEntity> redItems) {
        if (PatchProxy.proxy(new Object[]{redItems}, this, changeQuickRedirect, false, 1371,
                new Class[]{List.class}, void.class).isSupported) {
            return;
        }
        // Null or empty input appends nothing and keeps the cached layout.
        if (redItems == null || redItems.size() < 1) {
            return;
        }
        itemCount = -1;
        // Appends in place to the list given to setRedItems, so that list must already be set and
        // modifiable.
        this.redItems.addAll(redItems);
    }

    public void setTopImageUrl(String topImageUrl) {
        this.topImageUrl = topImageUrl;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1372,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Rebuilds only after a reset; otherwise it returns the cached count and leaves the maps
        // as built.
        if (itemCount < 0) {
            itemCount = 0;
            redItemCache.clear();
            viewTypeCache.clear();
            // The top image always takes position 0.
            viewTypeCache.put(itemCount, topImageType);
            itemCount++;
            // Old users stop after two rows: top image at 0, old-user overview at 1, count 2.
            if (!newUser) {
                viewTypeCache.put(itemCount, oldUserOverviewType);
                itemCount++;
                return itemCount;
            }
            if (newUserOverview != null) {
                viewTypeCache.put(itemCount, newUserOverviewType);
                itemCount++;
            }
            viewTypeCache.put(itemCount, processType);
            itemCount++;
            // With no red items the new-user layout ends after the process row, with no spacer.
            if (redItems == null || redItems.size() < 1) {
                return itemCount;
            }
            for (RedItemEntity item : redItems) {
                // Adds the record header once, just before the first item whose status is not 0;
                // indexOfValue tells whether any position already holds that type. Example: no
                // overview and statuses 0, 1, 1 give top 0, process 1, item 2, header 3, items 4
                // and 5, spacer 6, count 7.
                if (item.getStatus() != 0 && viewTypeCache.indexOfValue(redRecordTextType) == -1) {
                    viewTypeCache.put(itemCount, redRecordTextType);
                    itemCount++;
                }
                // Stored under the same position as its row type, so binding can fetch the item.
                redItemCache.put(itemCount, item);
                // Items of type 4 use ZyRedViewHolder; all others use NormalRedViewHolder.
                if (item.getType() == 4) {
                    viewTypeCache.put(itemCount, zyRedType);
                } else {
                    viewTypeCache.put(itemCount, normalRedType);
                }
                itemCount++;
            }
            // The spacer row closes the list whenever red items exist.
            viewTypeCache.put(itemCount, empty55Type);
            itemCount++;
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1373,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Switches on the type stored for this position; header and spacer rows match no case, so
        // nothing is bound for them.
        switch (viewTypeCache.get(position)) {
            case newUserOverviewType:
                ((NewUserOverviewViewHolder) holder).bindEntry(newUserOverview);
                break;
            case processType:
                ((ProcessViewHolder) holder).bindRule(newUser, processText);
                break;
            case activeRuleType:
                ((ActiveRuleViewHolder) holder).setRule(ruleText);
                break;
            case normalRedType:
                ((NormalRedViewHolder) holder).bindEntity(redItemCache.get(position));
                break;
            case zyRedType:
                ((ZyRedViewHolder) holder).bindEntity(redItemCache.get(position));
                break;
            case oldUserOverviewType:
                ((OldUserOverviewViewHolder) holder).bindTexts(ruleText, inviteText);
                break;
            case topImageType:
                ((TopImageViewHolder) holder).bindImage(topImageUrl);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 1374,
                new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Each type key maps to its own holder class.
        switch (viewType) {
            case newUserOverviewType:
                return new NewUserOverviewViewHolder(context, parent);
            case processType:
                return new ProcessViewHolder(context, parent);
            case activeRuleType:
                return new ActiveRuleViewHolder(context, parent);
            case normalRedType:
                return new NormalRedViewHolder(context, parent);
            case zyRedType:
                return new ZyRedViewHolder(context, parent);
            case redRecordTextType:
                return new RedRecordTextViewHolder(context, parent);
            case oldUserOverviewType:
                return new OldUserOverviewViewHolder(context, parent);
            case topImageType:
                return new TopImageViewHolder(context, parent);
            case empty55Type:
                return new Empty55ViewHolder(context, parent);
        }
        return null;
    }
}
