/*
 * Lets the user pick a city from recent and hot cities, an alphabetic index, a name search or the
 * device's own location, and reports the pick as a MeituanSelectCityEvent before closing.
 * initViews wires the views, asks the presenter for hot cities and starts locating; the presenter
 * answers through showHotCities, showCityList and cacheCityList. A location fix and the full city
 * list meet in highlightCity, which needs both the list cached under "key_all_city" and
 * currentCity. Any MeituanSelectCityEvent received while registered saves that city to the cached
 * recent list and finishes the activity.
 */
package com.belrilin.modules.coupon.view.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.coupon.entity.LocationSearchWords;
import com.belrilin.modules.coupon.entity.event.MeituanSelectAgainEvent;
import com.belrilin.modules.coupon.entity.event.MeituanSelectCityEvent;
import com.belrilin.modules.coupon.entity.event.MeituanSelectWordEvent;
import com.belrilin.modules.coupon.entity.meituan.CityFormatEntity;
import com.belrilin.modules.coupon.entity.meituan.CityInfoEntity;
import com.belrilin.modules.coupon.entity.meituan.CityListResp;
import com.belrilin.modules.coupon.entity.meituan.HotCityResp;
import com.belrilin.modules.coupon.interactor.MeituanLocationView;
import com.belrilin.modules.coupon.presenter.MeituanLocationPresenter;
import com.belrilin.modules.coupon.view.adapter.LocationAdapter;
import com.belrilin.modules.coupon.view.adapter.LocationWorksAdapter;
import com.belrilin.utils.LocationHelper;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.adapter.CityWordsAdapter;
import com.lorridor.common.utils.CacheManager;
import com.lorridor.common.utils.PermissionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 选择城市
 */

public class LocationActivity extends MVPBaseActivity implements MeituanLocationView {

    @Inject
    MeituanLocationPresenter presenter;
    @BindView(R.id.tv_search)
    TextView tvDoSearch;//搜索按钮
    @BindView(R.id.iv_search_back)
    ImageView btnSearchBack;//返回按钮
    @BindView(R.id.et_search_key)
    EditText etSearchKey;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.word_view)
    RecyclerView wordView;
    @BindView(R.id.list_view)
    ListView listView;
    private LocationAdapter adapter;
    private LinearLayoutManager layoutManager;
    private CacheManager cache;
    /**
     * Coordinates of the latest handled fix, converted by LocationHelper where possible; they stay
     * 0.0 until a fix arrives while the full city list is cached, and highlightCity writes them
     * onto the matched city.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    private CityWordsAdapter cityAdapter;
    /**
     * City name from the last fix handled with a cached full list; it stays null until then, which
     * makes highlightCity return at once.
     */
    private String currentCity;

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.coupon_activity_location;
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        getViewComponent().inject(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroy; onRecive receives the index, relocate and
        // city-selection events.
        EventBus.getDefault().register(this);
        cache = CacheManager.getInstance(getApplicationContext());
        presenter.setView(this);
        btnSearchBack.setOnClickListener(this::onBackClick);
        cityAdapter = new CityWordsAdapter(getApplicationContext());
        listView.setAdapter(cityAdapter);
        etSearchKey.setHint("输入城市名");
        etSearchKey.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Every change to non-empty text queries the presenter, untrimmed, unlike the search
            // button; clearing the field only hides the suggestion list.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    listView.setVisibility(View.GONE);
                } else {
                    presenter.loadCityList(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvDoSearch.setOnClickListener(this::onSearchClick);
        wordView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LocationAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Hot cities are requested before locating, because locating may first have to wait for a
        // permission prompt.
        presenter.loadHotCities();
        /**
         * 实时定位
         */
        checkLocationPermission();
    }

    void onBackClick(View view) {
        onBackPressed();
    }

    void onSearchClick(View view) {
        // The key is trimmed, so blank or whitespace-only input sends no request.
        String key = etSearchKey.getText().toString().trim();
        if (!TextUtils.isEmpty(key)) {
            presenter.loadCityList(key);
        }
    }

    @Override
    public void showHotCities(HotCityResp resp) {
        // A null response leaves the adapter unchanged, including the recent cities.
        if (resp == null) return;
        // Recent cities come from the "key_city_list" cache that saveRecentCity writes.
        LocationSearchWords cacheInfo = (LocationSearchWords) cache.getAsObject("key_city_list");
        if (cacheInfo != null && cacheInfo.getList() != null && cacheInfo.getList().size() > 0) {
            adapter.setRecentCities(cacheInfo.getList());
        }
        List<CityFormatEntity> list = resp.getList();
        List<String> data = new ArrayList<>();
        // The index starts with "#", which onRecive maps to the top of the list, followed by each
        // group type in order; groups A and B give ["#", "A", "B"]. The index adapter is set only
        // when groups exist.
        if (list != null && list.size() > 0) {
            data.add("#");
            for (CityFormatEntity cityFormatEntity : list) {
                data.add(cityFormatEntity.getType());
            }
            wordView.setAdapter(new LocationWorksAdapter(getApplicationContext(), data));
        }
        adapter.setHotCities(resp.getHotCity());
        adapter.setCityFormats(resp.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCityList(final CityListResp resp) {
        if (resp != null && resp.getList() != null && resp.getList().size() > 0) {
            listView.setVisibility(View.VISIBLE);
            cityAdapter.setCities(resp.getList());
            cityAdapter.notifyDataSetChanged();
            // The listener is set again for each result so that position indexes this response's
            // list.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    EventBus.getDefault().post(new MeituanSelectCityEvent(resp.getList().get(position)));
                }
            });
        } else {
            // A null or empty result hides the list instead of showing stale cities.
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void cacheCityList(CityListResp resp) {
        if (resp == null) return;
        // The full list is cached with a lifetime argument of 7200 (2 * 60 * 60); highlighting
        // here succeeds only if currentCity was already set by an earlier fix.
        cache.put("key_all_city", resp, 2 * 60 * 60);
        highlightCity(resp, currentCity);
    }

    private void checkLocationPermission() {
        // If fine location is already granted, locating starts at once; otherwise fine and coarse
        // location are requested, a grant starts locating, a plain denial does nothing and a
        // permanent denial shows a hint.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                @Override
                public void onGranted(String permissionName) {
                    startLocation();
                }

                @Override
                public void onDenied(String permissionName) {
                }

                @Override
                public void onDeniedForever(String permissionName) {
                    showToast("请在设置中开启定位权限");
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            startLocation();
        }
    }

    private void startLocation() {
        LocationHelper.getInstance(XsjApp.getAppContext()).startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A fix that arrives after destruction is dropped, so the views and cache are not
                // touched.
                if (mIsDestroy) return;
                // An error code of 0 marks a successful fix; any other code only shows a toast.
                if (aMapLocation.getErrorCode() == 0) {
                    //缓存城市列表
                    if (cache.getAsObject("key_all_city") == null) {
                        presenter.loadAllCities();
                    } else {
                        CityListResp resp = (CityListResp) cache.getAsObject("key_all_city");
                        // If conversion throws, the raw coordinates of the fix are used instead.
                        try {
                            //坐标转换
                            DPoint dPoint = LocationHelper.getInstance(XsjApp.getAppContext()).convertCoordinate(new DPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                            latitude = dPoint.getLatitude();
                            longitude = dPoint.getLongitude();
                        } catch (Exception e) {
                            e.printStackTrace();
                            latitude = aMapLocation.getLatitude();
                            longitude = aMapLocation.getLongitude();
                        }
                        currentCity = aMapLocation.getCity();
                        highlightCity(resp, currentCity);
                        // Locating stops only after a fix has been matched against the cached
                        // list.
                        LocationHelper.getInstance(XsjApp.getAppContext()).stopLocation();
                    }
                } else {
                    showToast("请开启定位服务");
                }
            }
        });
    }

    /**
     * The parameter shadows the field, so stripping the name changes only the local copy. "北京市"
     * becomes "北京" and must equal getCityName exactly; replace removes every "市" in the name, not
     * just the last. Only the first match receives the coordinates and becomes the located city.
     */
    private void highlightCity(CityListResp resp, String currentCity) {
        if (TextUtils.isEmpty(currentCity)) return;
        if (resp == null || resp.getList() == null || resp.getList().size() < 1) return;
        if (currentCity.endsWith("市")) {
            currentCity = currentCity.replace("市", "");
        }
        for (CityInfoEntity cityInfoEntity : resp.getList()) {
            if (currentCity.equals(cityInfoEntity.getCityName())) {
                cityInfoEntity.setLat(latitude);
                cityInfoEntity.setLng(longitude);
                adapter.setLocatedCity(cityInfoEntity);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Subscribe
    public void onRecive(Object event) {
        if (event instanceof MeituanSelectWordEvent) {
            String logging = ((MeituanSelectWordEvent) event).getWord();
            if (adapter == null) return;
            if (logging.equals("#")) {
                layoutManager.scrollToPositionWithOffset(0, 0);
                return;
            }
            // titles maps adapter positions (keys) to section titles; the first key whose title
            // equals the tapped letter is scrolled to the top with offset 0, and an unknown letter
            // leaves the list where it is.
            SparseArray<String> data = adapter.titles;
            if (data == null || data.size() < 1) return;
            int position = -1;
            for (int i = 0; i < data.size(); i++) {
                if (logging.equals(data.get(data.keyAt(i)))) {
                    position = data.keyAt(i);
                    break;
                }
            }
            if (position < 0) {
                return;
            }
            layoutManager.scrollToPositionWithOffset(position, 0);
        }
        if (event instanceof MeituanSelectAgainEvent) {
            checkLocationPermission();
        }
        if (event instanceof MeituanSelectCityEvent) {
            // The city is saved before finish so it appears in the recent list next time.
            saveRecentCity(((MeituanSelectCityEvent) event).getCityInfoEntity());
            finish();
        }
    }

    /**
     * A city whose id is already in the list is not saved again; new cities go to the end with no
     * size limit and are stored without a lifetime argument.
     */
    private void saveRecentCity(CityInfoEntity cityInfoEntity) {
        LocationSearchWords searchWords = (LocationSearchWords) cache.getAsObject("key_city_list");
        if (searchWords == null) {
            searchWords = new LocationSearchWords();
        }
        List<CityInfoEntity> list = searchWords.getList();
        // A missing or empty list is replaced by a fresh one, so the add below always has a list.
        if (list == null || list.size() < 1) {
            list = new ArrayList<>();
        } else {
            for (CityInfoEntity resp : list) {
                if (resp.getCityId() == cityInfoEntity.getCityId()) return;
            }
        }
        list.add(cityInfoEntity);
        searchWords.setList(list);
        cache.put("key_city_list", searchWords);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's work, releases the shared LocationHelper and stops receiving
        // events.
        if (presenter != null) {
            presenter.unsubscribe();
        }
        LocationHelper.getInstance(XsjApp.getAppContext()).destroy();
        EventBus.getDefault().unregister(this);
    }
}
