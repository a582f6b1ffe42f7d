/*
 * Builds one RecyclerView list out of the sign-in home data and a growing list of deduction
 * entries, in a fixed order: a calendar row, a game row, a deduction header row, then one row per
 * deduction entry. The setters only store data and mark the layout stale by setting itemCount to
 * -1. The next getCustomItemCount call rebuilds the position-to-type map in viewTypes and the
 * position-to-entry map in positionEntities. Binding and view creation then read those maps, so
 * getCustomItemCount must run after any change before positions are bound.
 */
package com.belrilin.modules.gold.view.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.gold.view.entity.SignHomeEntity;
import com.belrilin.modules.gold.view.viewholder.CalendarViewHolder;
import com.belrilin.modules.gold.view.viewholder.DeductionItemViewHolder;
import com.belrilin.modules.gold.view.viewholder.DeductionViewHolder;
import com.belrilin.modules.gold.view.viewholder.GameViewHolder;
import com.belrilin.modules.zy.entity.FlashSaleListEntity;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;

import java.util.List;

public class SignHomeAdapter extends BaseAdapter {
    /**
     * Four distinct view-type ids, stored in viewTypes per position and switched on when creating
     * and binding rows.
     */
    public static final int CALENDAR_TYPE = 65538;
    public static final int GAME_TYPE = 65539;
    public static final int DEDUCTION_ITEM_TYPE = 65540;
    public static final int DEDUCTION_TYPE = 65541;

    public SignHomeEntity signHome;
    public List<FlashSaleListEntity.ListEntity> deductionList;

    // -1 means the item layout is stale and is rebuilt in getCustomItemCount
    public int itemCount = -1;

    /**
     * Maps each deduction row position to its entry; filled only during the rebuild in
     * getCustomItemCount.
     */
    public SparseArray<FlashSaleListEntity.ListEntity> positionEntities = new SparseArray<>();

    public SignHomeAdapter(Context context) {
        super(context);
    }

    public void setSignHome(SignHomeEntity signHome) {
        // Nothing here notifies the RecyclerView; this only marks the layout stale.
        itemCount = -1;
        this.signHome = signHome;
    }

    public void appendDeductionList(List<FlashSaleListEntity.ListEntity> list) {
        // A null list is ignored and leaves the layout untouched. Otherwise the new entries are
        // added into the existing list object, so the list first passed in is modified in place.
        if (list != null) {
            itemCount = -1;
            if (deductionList != null) {
                deductionList.addAll(list);
            } else {
                this.deductionList = list;
            }
        }
    }

    public void setDeductionList(List<FlashSaleListEntity.ListEntity> list) {
        // Unlike appendDeductionList, a null list is accepted here and removes the deduction
        // section on the next rebuild.
        itemCount = -1;
        this.deductionList = list;
    }

    @Override
    public int getCustomItemCount() {
        // With 7 calendar days, a non-empty games list and 3 deductions, the rebuild gives
        // position 0 calendar, 1 game, 2 header, 3 to 5 items, and returns 6. With no calendar,
        // the game row takes position 0 and every later row moves up by one.
        if (itemCount < 0) {
            itemCount = 0;

            // Both maps are cleared first so that entries from an older, longer layout do not
            // survive past the new count.
            viewTypes.clear();
            positionEntities.clear();

            // With signHome null nothing is laid out, even when deductionList has entries, and the
            // count stays 0.
            if (signHome != null) {

                if (signHome.getCalendar() != null && signHome.getCalendar().size() > 0) {
                    viewTypes.put(itemCount, CALENDAR_TYPE);

                    itemCount++;
                }


                if (signHome.getGames() != null && signHome.getGames().getList() != null && signHome.getGames().getList().size() > 0) {
                    viewTypes.put(itemCount, GAME_TYPE);

                    itemCount++;
                }
                // The header row takes no entry; each deduction item gets its own position and is
                // recorded in positionEntities for binding.
                if (deductionList != null && deductionList.size() > 0) {
                    viewTypes.put(itemCount, DEDUCTION_TYPE);
                    itemCount++;

                    for (FlashSaleListEntity.ListEntity listEntity : deductionList) {
                        viewTypes.put(itemCount, DEDUCTION_ITEM_TYPE);
                        positionEntities.put(itemCount, listEntity);
                        itemCount++;
                    }

                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder viewHolder, int position) {
        // The position must already be in viewTypes, so the layout has to be rebuilt by
        // getCustomItemCount before binding. The header row falls to default and binds no data.
        switch (viewTypes.get(position)) {
            case CALENDAR_TYPE:
                ((CalendarViewHolder) viewHolder).bind(signHome.getTotalGoldNum(), signHome.getToday(), signHome.getCalendar(), signHome.getAdType());
                break;

            case GAME_TYPE:
                ((GameViewHolder) viewHolder).bind(signHome.getGames());
                break;

            case DEDUCTION_ITEM_TYPE:
                FlashSaleListEntity.ListEntity item = positionEntities.get(position);
                ((DeductionItemViewHolder) viewHolder).bind(item);
                break;

            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case CALENDAR_TYPE:
                return new CalendarViewHolder(context, viewGroup);

            case GAME_TYPE:
                return new GameViewHolder(context, viewGroup);

            case DEDUCTION_ITEM_TYPE:
                return new DeductionItemViewHolder(context, viewGroup);

            case DEDUCTION_TYPE:
                return new DeductionViewHolder(context, viewGroup);

            // Any view type other than the four constants gets null from this adapter.
            default:
                return null;
        }
    }

}
