/*
 * Drives a city picker list: a location header, optional rows for recent and hot cities, then, for
 * each city group, a title row followed by one row per city. Every setter except setLocatedCity
 * stores its data and resets itemCount to -1. getCustomItemCount then rebuilds the inherited
 * viewTypeCache and the cityItems and titles maps, all keyed by adapter position, and bind and
 * create read them back. Taps post selection events on the default EventBus for the located city,
 * a listed city or a select-again request.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.modules.coupon.entity.event.MeituanSelectAgainEvent;
import com.belrilin.modules.coupon.entity.event.MeituanSelectCityEvent;
import com.belrilin.modules.coupon.entity.meituan.CityFormatEntity;
import com.belrilin.modules.coupon.entity.meituan.CityInfoEntity;
import com.lorridor.base.BaseRecyclerViewAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationAdapter extends BaseRecyclerViewAdapter {

    private static final int TYPE_LOCATION_INFO = 0x00010002;
    private static final int TYPE_RECENT_CITIES = 0x00010003;
    private static final int TYPE_HOT_CITIES = 0x00010004;
    private static final int TYPE_CITY_TITLE = 0x00010005;
    private static final int TYPE_CITY_CONTENT = 0x00010006;

    private List<CityFormatEntity> cityFormats;
    private CityInfoEntity locatedCity;
    private List<CityInfoEntity> recentCities;
    private List<CityInfoEntity> hotCities;

    /**
     * -1 marks the position maps as stale.
     */
    private int itemCount = -1;
    private SparseArray<CityInfoEntity> cityItems = new SparseArray<>();
    /**
     * Title text for each group title row, keyed by position. It is rebuilt together with the
     * other maps.
     */
    public SparseArray<String> titles = new SparseArray<>();

    public LocationAdapter(Context context) {
        super(context);
        setUseFooter(false);
    }

    public void setCityFormats(List<CityFormatEntity> cityFormats) {
        itemCount = -1;
        this.cityFormats = cityFormats;
    }

    /**
     * Does not reset itemCount: the header row always exists, and its text is read from
     * locatedCity at bind time.
     */
    public void setLocatedCity(CityInfoEntity locatedCity) {
        this.locatedCity = locatedCity;
    }

    public void setRecentCities(List<CityInfoEntity> recentCities) {
        itemCount = -1;
        this.recentCities = recentCities;
    }

    public void setHotCities(List<CityInfoEntity> hotCities) {
        itemCount = -1;
        this.hotCities = hotCities;
    }

    @Override
    public int getCustomItemCount() {
        if (itemCount < 0) {
            itemCount = 0;
            viewTypeCache.clear();
            cityItems.clear();
            titles.clear();

            // The header row is always at position 0, even when every list is empty, so a rebuilt
            // count is at least 1.
            viewTypeCache.put(itemCount++, TYPE_LOCATION_INFO);

            if (recentCities != null && recentCities.size() > 0) {
                viewTypeCache.put(itemCount++, TYPE_RECENT_CITIES);
            }

            if (hotCities != null && hotCities.size() > 0) {
                viewTypeCache.put(itemCount++, TYPE_HOT_CITIES);
            }

            // Example: two recent cities, no hot cities, and groups [A with x and y, B with none]
            // give 0 header, 1 recent, 2 title A, 3 x, 4 y, 5 title B, for six rows. A group with
            // an empty list still gets its title.
            if (cityFormats == null || cityFormats.size() == 0) {
                return itemCount;
            }

            for (CityFormatEntity format : cityFormats) {
                viewTypeCache.put(itemCount, TYPE_CITY_TITLE);
                titles.put(itemCount, format.getType());
                itemCount++;

                List<CityInfoEntity> cityList = format.getList();
                if (cityList != null && cityList.size() > 0) {
                    for (CityInfoEntity cityInfo : cityList) {
                        viewTypeCache.put(itemCount, TYPE_CITY_CONTENT);
                        cityItems.put(itemCount, cityInfo);
                        itemCount++;
                    }
                }
            }
        }
        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the type recorded for this position. A type with no case binds nothing.
        switch (viewTypeCache.get(position)) {
            case TYPE_LOCATION_INFO:
                LocInfoViewHolder locInfoViewHolder = (LocInfoViewHolder) holder;
                if (locatedCity != null) {
                    locInfoViewHolder.locationView.setText(locatedCity.getCityName());
                } else {
                    // Placeholder text while locatedCity is still null.
                    locInfoViewHolder.locationView.setText("获取定位中");
                }
                // Listeners are set again on each bind, so a recycled holder acts on the current
                // data.
                locInfoViewHolder.locationView.setOnClickListener(v -> onLocatedCityClicked(v));
                locInfoViewHolder.locationAgainView.setOnClickListener(v -> onSelectAgainClicked(v));
                break;

            case TYPE_RECENT_CITIES:
                HotInfoViewHolder recentViewHolder = (HotInfoViewHolder) holder;
                recentViewHolder.bind("最近访问", recentCities);
                break;

            case TYPE_HOT_CITIES:
                HotInfoViewHolder hotViewHolder = (HotInfoViewHolder) holder;
                hotViewHolder.bind("热门城市", hotCities);
                break;

            case TYPE_CITY_TITLE:
                TitleWordHolder titleWordHolder = (TitleWordHolder) holder;
                titleWordHolder.titleView.setText(titles.get(position));
                break;

            case TYPE_CITY_CONTENT:
                ContentWorkHolder contentWorkHolder = (ContentWorkHolder) holder;
                contentWorkHolder.textView.setText(cityItems.get(position).getCityName());
                // The position is captured here and looked up in cityItems when the row is tapped.
                contentWorkHolder.itemView.setOnClickListener(v -> onCityClicked(position, v));
                break;
        }

    }

    final void onLocatedCityClicked(View v) {
        // Posts locatedCity as it is at click time, which may still be null.
        EventBus.getDefault().post(new MeituanSelectCityEvent(locatedCity));
    }

    static final void onSelectAgainClicked(View v) {
        EventBus.getDefault().post(new MeituanSelectAgainEvent());
    }

    final void onCityClicked(int position, View v) {
        EventBus.getDefault().post(new MeituanSelectCityEvent(cityItems.get(position)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_LOCATION_INFO:
                holder = new LocInfoViewHolder(context, parent);
                break;
            case TYPE_RECENT_CITIES:
                holder = new HotInfoViewHolder(context, parent, false);
                break;
            case TYPE_HOT_CITIES:
                holder = new HotInfoViewHolder(context, parent, true);
                break;
            case TYPE_CITY_TITLE:
                holder = new TitleWordHolder(context, parent);
                break;
            case TYPE_CITY_CONTENT:
                holder = new ContentWorkHolder(context, parent);
                break;
        }
        return holder;
    }
}
