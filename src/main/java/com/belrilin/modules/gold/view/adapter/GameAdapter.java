/*
 * Supplies a RecyclerView with one GameItemViewHolder row per game entry, binding each row to the
 * entry at its position.
 */
package com.belrilin.modules.gold.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.gold.view.entity.SignHomeEntity;
import com.belrilin.modules.gold.view.viewholder.GameItemViewHolder;
import com.lorridor.uicomoponent.appcomponent.refreshlist.BaseAdapter;

import java.util.List;

public class GameAdapter extends BaseAdapter {
    /**
     * The list passed to the constructor is kept as is and read on every count and bind.
     */
    public List<SignHomeEntity.GamesBean.GameListBean> gameList;


    public GameAdapter(Context context, List<SignHomeEntity.GamesBean.GameListBean> list) {
        super(context);
        this.gameList = list;

        // No footer row is added after the games.
        setUseFooter(false);
    }

    @Override
    public int getCustomItemCount() {
        // A null list gives zero rows, so binding is never reached for a missing list.
        return gameList == null ? 0 : gameList.size();
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder viewHolder, int position) {
        ((GameItemViewHolder) viewHolder).bind(gameList.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup viewGroup, int viewType) {
        return new GameItemViewHolder(context, viewGroup);
    }
}
