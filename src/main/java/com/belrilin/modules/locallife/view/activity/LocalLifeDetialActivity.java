/*
 * Shows one store's details. It reads the shop id and coordinates from the launching intent, asks
 * the detail presenter for data, and renders the returned entity through a single adapter in a
 * vertical RecyclerView. The presenter is created in onCreate before the first request, and
 * setDetailData is the callback that receives the result.
 */
package com.belrilin.modules.locallife.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.annotation.aspectj.point.locallife.LocalLifeDetial;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.locallife.contract.MeituanDetialContract;
import com.belrilin.modules.locallife.view.adapter.MeiTuanDetialAdapter;
import com.belrilin.modules.locallife.view.entity.MeiTuanDetialEntity;
import com.lorridor.R;

import com.belrilin.modules.locallife.model.MeituanDetailModel;
import com.belrilin.modules.locallife.presenter.MeituanDetailPresenter;

import java.util.HashMap;
import java.util.Map;

public class LocalLifeDetialActivity extends MVPBaseActivity implements MeituanDetialContract.View {

    public MeituanDetailPresenter presenter;
    public RecyclerView recyclerView;

    public double longitude;
    public double latitude;
    public String shopId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_local_life_detial;
    }

    @Override
    public String returnPageName() {
        return "门店详情";
    }

    /**
     * Issues the same request as onCreate, rebuilt from the stored shopId and coordinates.
     */
    @Override
    public void initReqAction() {
        requestDetail();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new MeituanDetailPresenter(new MeituanDetailModel(), this);
        setTextTitle("门店详情");

        // Without extras, longitude and latitude stay 0.0 and shopId stays null; getDouble also
        // yields 0.0 for an absent key.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            longitude = bundle.getDouble("lng");
            latitude = bundle.getDouble("lat");
            shopId = bundle.getString("shopId");
        }

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        requestDetail();
    }

    private void requestDetail() {
        if (presenter != null) {
            Map<String, Object> opt = new HashMap<>();
            opt.put("shopId", shopId);
            // Only positive coordinates are sent, and anything else, including the 0.0 left by a
            // missing extra, goes out as an empty string: lng 116.4 is sent as 116.4, but lng 0.0
            // is sent as "".
            opt.put("lng", longitude > 0 ? longitude : "");
            opt.put("lat", latitude > 0 ? latitude : "");
            presenter.loadDetail(opt);
        }
    }

    @Override
    @LocalLifeDetial(eventName = "scr_meituan_shop_detail")
    public void setDetailData(MeiTuanDetialEntity listResp) {
        // A null result leaves the list as it was; otherwise a new adapter and layout manager
        // replace any earlier ones.
        if (listResp != null) {
            MeiTuanDetialAdapter adapter = new MeiTuanDetialAdapter(this, listResp);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(adapter);
        }
    }

}
