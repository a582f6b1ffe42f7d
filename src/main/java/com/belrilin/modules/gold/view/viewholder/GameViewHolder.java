/*
 * Shows a titled section holding a vertical list of game rows, each row bound by GameAdapter.
 */
package com.belrilin.modules.gold.view.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.gold.view.adapter.GameAdapter;
import com.belrilin.modules.gold.view.entity.SignHomeEntity;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

public class GameViewHolder extends BaseViewHolder {
    public RecyclerView gameList;
    public TextView titleView;

    public GameViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_gold_game);
        gameList = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
    }

    /**
     * A null bean leaves the section unchanged, and an empty title keeps the previous one. The
     * layout manager and adapter are rebuilt only when the list has items; otherwise the previous
     * list stays.
     */
    public void bind(SignHomeEntity.GamesBean gamesBean) {
        if (gamesBean == null) {
            return;
        }

        if (!TextUtils.isEmpty(gamesBean.getTitle())) {
            titleView.setText(gamesBean.getTitle());
        }

        if (gamesBean.getList() != null && gamesBean.getList().size() > 0) {
            gameList.setLayoutManager(new LinearLayoutManager(context));
            GameAdapter adapter = new GameAdapter(context, gamesBean.getList());
            gameList.setAdapter(adapter);
        }
    }
}
