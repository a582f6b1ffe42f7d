/*
 * Shows a paged list of a material's items. On creation it reads the type, id and title from the
 * intent extras, builds the presenter, requests the first page and wires pull-to-refresh and
 * load-more on the recycler view to further requests. showItems replaces the adapter contents or
 * shows an empty state, while showMoreItems appends. Both store each page's wp in nextWp, which
 * the next load-more request sends back.
 */
package com.belrilin.modules.yfd.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.yfd.bean.entity.MaterialItemListEntity;
import com.belrilin.modules.yfd.contract.ExpandGroupContract;
import com.belrilin.modules.yfd.view.adapter.ExpandGroupAdapter;
import com.lorridor.R;
import com.lorridor.uicomoponent.appcomponent.CommonRecyclerView;

import com.belrilin.modules.yfd.model.ExpandGroupModel;
import com.belrilin.modules.yfd.presenter.ExpandGroupPresenter;
import com.lorridor.common.utils.DisplayUtils;

public class ExpandGroupListActivity extends MVPBaseActivity implements ExpandGroupContract.ExpandView {

    @BindView(R.id.common_recycler_view)
    public CommonRecyclerView commonRecyclerView;
    public ExpandGroupAdapter adapter;
    public ExpandGroupPresenter presenter;
    public String materialType;
    public String materialId;
    public String materialTitle;
    /**
     * Taken from the wp of the last page shown: the first page sets it only when it has items, and
     * every appended page sets it. fetchMoreItems passes it to the presenter.
     */
    public String nextWp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new ExpandGroupPresenter(new ExpandGroupModel(), this);


        // The extras are read only when the intent carries a bundle. Otherwise the three material
        // fields stay null and go to the presenter as null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            materialType = getIntent().getStringExtra("materialType");
            materialId   = getIntent().getStringExtra("materialId");
            materialTitle   = getIntent().getStringExtra("materialTitle");
        }
        // The title is set here only when one was supplied.
        if(!TextUtils.isEmpty(materialTitle)){
            setTextTitle(materialTitle+"-昨日商品");
        }
        //首次进入页面，去请求数据
        fetchItems(true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        commonRecyclerView.setLayoutManager(manager);
        commonRecyclerView.setItemTopMargin(DisplayUtils.getInstance(this).dp2px(8));
        // Pull-to-refresh asks for the first page again with the flag false, and load-more asks
        // for the next page using nextWp.
        commonRecyclerView.setOnViewListener(new CommonRecyclerView.OnViewListener() {
            @Override
            public void onRefresh() {
                fetchItems(false);
            }

            @Override
            public void onLoadMore() {
                fetchMoreItems();
            }
        });

        adapter = new ExpandGroupAdapter(this);
        commonRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_expand_group_list;
    }

    @Override
    public void initReqAction() {
        // Requests the first page with the flag true, the same as on first entry.
        fetchItems(true);
    }

    private void fetchItems(boolean show) {
        // Both fetch helpers skip the request while the presenter is unset.
        if (presenter != null) {
            presenter.fetchItems(materialType,materialId, show);
        }
    }

    private void fetchMoreItems() {
        if (presenter != null) {
            presenter.fetchMoreItems(materialType,materialId, nextWp);
        }
    }

    @Override
    public String returnPageName() {
        return "云发单素材列表";
    }

    @Override
    public void showItems(MaterialItemListEntity resultEntity) {
        if (resultEntity == null)
            return;
        // A page with items makes the list visible, clears any empty view, calls setRefresh(false)
        // and replaces the adapter's items. A null list or an empty list hides the list and shows
        // the placeholder instead.
        if (resultEntity.getList() != null && resultEntity.getList().size() > 0) {
            commonRecyclerView.getRecyclerView().setVisibility(View.VISIBLE);
            commonRecyclerView.hideEmpty();

            nextWp = resultEntity.getWp();
            commonRecyclerView.setRefresh(false);
            adapter.setItems(resultEntity.getList());
            // isEnd is passed unchanged to setLoadingMore.
            adapter.setLoadingMore(resultEntity.isEnd());
            adapter.notifyDataSetChanged();
        } else {
            commonRecyclerView.showEmpty(R.drawable.ic_live_empty, "暂无数据");
            commonRecyclerView.getRecyclerView().setVisibility(View.GONE);
            commonRecyclerView.setRefresh(false);
        }
    }

    @Override
    public void showMoreItems(MaterialItemListEntity resultEntity) {

        // A null result leaves nextWp and the adapter unchanged.
        if (resultEntity == null)
            return;

        // Unlike showItems, this has no empty-list check, so nextWp is overwritten with whatever
        // wp the page carries.
        nextWp = resultEntity.getWp();
        adapter.addItems(resultEntity.getList());
        adapter.setLoadingMore(resultEntity.isEnd());
        adapter.notifyDataSetChanged();

    }
}
