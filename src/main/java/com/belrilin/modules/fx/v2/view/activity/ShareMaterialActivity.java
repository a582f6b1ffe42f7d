/*
 * Screen that shows the share-material list for one id. onCreate reads the id from the URI params
 * first and from the intent extras second, builds the presenter, requests data and then wires the
 * recycler view and adapter. Pull-to-refresh reissues the same request. The presenter calls back
 * into showMaterials, which either shows an empty state or hands the bean to the adapter and
 * redraws it.
 */
package com.belrilin.modules.fx.v2.view.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.fx.v2.bean.ShareMateriaListBean;
import com.belrilin.modules.fx.v2.contract.ShareMaterialContract;
import com.belrilin.modules.fx.v2.view.adapter.ShareMaterialAdapter;
import com.lorridor.R;
import com.lorridor.uicomoponent.appcomponent.CommonRecyclerView;

import com.belrilin.modules.fx.v2.remote.MaterialModel;
import com.belrilin.modules.fx.v2.presenter.MaterialPresenter;
import com.lorridor.common.utils.DisplayUtils;

/**
 * <pre>
 *      Description: fx share material.
 * </pre>
 */
public class ShareMaterialActivity extends MVPBaseActivity implements ShareMaterialContract.View {
    @BindView(R.id.common_recycler_view)
    public CommonRecyclerView commonRecyclerView;

    /**
     * Created in onCreate; it stays null until then, and requestMaterials checks for that before
     * using it.
     */
    public MaterialPresenter presenter;


    public LinearLayoutManager layoutManager;
    public ShareMaterialAdapter adapter;

    @Override
    public void initReqAction() {
        //request data
        requestMaterials();
    }


    /**
     * Remains null or empty when neither source supplies an "id", and in that case no request is
     * ever sent.
     */
    public String materialId;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_share_material;
    }


    @Override
    public String returnPageName() {
        return "分享素材";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("分享素材");

        if (this.mUriParams != null) {
            materialId = this.mUriParams.get("id");
        }

        // The intent extra is read only when the URI params left the id empty, so a URI value
        // takes priority over the extra.
        if (TextUtils.isEmpty(materialId)){
            if (getIntent() != null && getIntent().getExtras() != null){
                materialId = getIntent().getExtras().getString("id");
            }
        }

        // The presenter must exist before requestMaterials runs, because that method skips the
        // call entirely while presenter is null.
        presenter = new MaterialPresenter(new MaterialModel(), this);
        requestMaterials();
        // The layout manager and adapter are attached after the request starts. showMaterials
        // relies on adapter being set, so the result is expected to arrive after onCreate returns.
        layoutManager = new LinearLayoutManager(this);
        commonRecyclerView.setLayoutManager(layoutManager);

        commonRecyclerView.setOnViewListener(new CommonRecyclerView.OnViewListener() {

            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefresh() {
                // Pulling to refresh simply runs requestMaterials again with the same id, without
                // clearing the adapter first.
                refresh(ShareMaterialActivity.this);
            }
        });
        adapter = new ShareMaterialAdapter(this);
        commonRecyclerView.setAdapter(adapter);
    }

    public static void refresh(ShareMaterialActivity act) {
        act.requestMaterials();
    }

    private void requestMaterials() {
        // Both guards are needed. If initReqAction runs before the presenter exists, or if the id
        // is missing, the call does nothing and no error is shown.
        if (presenter != null && !TextUtils.isEmpty(materialId)) {
            presenter.loadMaterials(materialId);
        }
    }


    @Override
    public void showMaterials(ShareMateriaListBean ret) {
        // A null result shows the empty placeholder, hides the list and stops the refresh spinner.
        // A non-null bean whose two lists are both empty still takes the else branch and results
        // in zero rows.
        if (ret == null) {
            commonRecyclerView.showEmpty(R.drawable.ic_live_empty, "当前没有数据");
            commonRecyclerView.getRecyclerView().setVisibility(View.GONE);
            commonRecyclerView.setRefresh(false);
        } else {
            commonRecyclerView.getRecyclerView().setVisibility(View.VISIBLE);
            commonRecyclerView.hideEmpty();
            VerticalSpacingDecoration decoration = new VerticalSpacingDecoration();
            commonRecyclerView.setItemDecoration(decoration);
            commonRecyclerView.setItemTopMargin(DisplayUtils.getInstance(this).dpToPx(4));
            commonRecyclerView.setRefresh(false);
            adapter.setData(ret);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds 4dp above and 4dp below every item, so two neighbouring items end up 8dp apart.
     */
    public class VerticalSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = DisplayUtils.getInstance(ShareMaterialActivity.this).dpToPx(4);
            outRect.bottom = DisplayUtils.getInstance(ShareMaterialActivity.this).dpToPx(4);
        }
    }
}
