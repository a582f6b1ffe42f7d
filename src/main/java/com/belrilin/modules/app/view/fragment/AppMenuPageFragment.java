/*
 * Shows one page of menu items as a five-column grid. getInstance packs the list, wrapped in an
 * AppMenuListEntity, and the page position into the arguments bundle. onCreate reads both back,
 * and onCreateView builds the adapter from them. Arguments must be set before the fragment is
 * created, so getInstance is the intended way to build it.
 */
package com.belrilin.modules.app.view.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.modules.app.entity.AppMenuListEntity;
import com.belrilin.modules.app.view.adapter.AppMenuListAdapter;
import com.lorridor.R;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;

import java.util.List;

/**
 * 描述: app菜单页面
 *
 */
public class AppMenuPageFragment extends Fragment {

    private List<HotMenuBean> list;
    /**
     * Stays -1 when there are no arguments or no "position" key, and the adapter flag is then
     * false.
     */
    private int position = -1;
    private RecyclerView recyclerView;

    public AppMenuPageFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            AppMenuListEntity result = (AppMenuListEntity) getArguments().getSerializable("list");
            if (result != null) {
                // If the bundle has no "list" entry, list stays null and the adapter is built with
                // null.
                list = result.getList();
            }

            position = getArguments().getInt("position", -1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        recyclerView = (RecyclerView) inflater.inflate(R.layout.app_fragment_menu_list, container, false);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        recyclerView.setLayoutManager(layoutManager);
        // Only page 0 passes true to the adapter; for example, position 1 or -1 passes false.
        AppMenuListAdapter adapter = new AppMenuListAdapter(getContext(), list, position == 0 ? true : false);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    public static AppMenuPageFragment getInstance(List<HotMenuBean> list, int position) {
        AppMenuPageFragment appMenuPageFragment = new AppMenuPageFragment();
        Bundle bundle = new Bundle();
        // The wrapper lets the list be stored as one Serializable value under "list", the key
        // onCreate reads.
        AppMenuListEntity  entity = new AppMenuListEntity(list);
        bundle.putSerializable("list", entity);
        bundle.putInt("position", position);
        appMenuPageFragment.setArguments(bundle);
        return appMenuPageFragment;
    }
}
