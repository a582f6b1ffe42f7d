package com.lorridor.ui.widget.adresspickview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorridor.common.network.request.NetworkClient;
import com.velvovan.bean.AreaDownloadBean;
import com.velvovan.bean.SqbProvinceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 省、市、区三列地址选择：地区数据取自接口441；依次选好三级后"确定"回调完整地址和三级编码。
 */
public class AddressPickerView extends LinearLayout {

    public interface OnAddressPickerSureListener {
        void onSure(String address, String provinceCode, String cityCode, String areaCode);

        void onCancel();
    }

    private final ListView provinceList;
    private final ListView cityList;
    private final ListView areaList;
    private final TextView sureView;
    private List<SqbProvinceBean> provinces = new ArrayList<>();
    private SqbProvinceBean province;
    private SqbProvinceBean.CityBean city;
    private SqbProvinceBean.AreaBean area;
    private OnAddressPickerSureListener listener;
    private boolean loading;

    public AddressPickerView(Context context) {
        this(context, null);
    }

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        TextView cancelView = barButton(context, "取消", pad);
        TextView titleView = barButton(context, "选择地区", pad);
        titleView.setGravity(Gravity.CENTER);
        sureView = barButton(context, "确定", pad);
        sureView.setTextColor(0xFFF23030);
        bar.addView(cancelView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sureView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(HORIZONTAL);
        provinceList = column(context, columns);
        cityList = column(context, columns);
        areaList = column(context, columns);
        addView(columns, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (240 * getResources().getDisplayMetrics().density)));

        cancelView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        sureView.setOnClickListener(v -> onSureClick());
        provinceList.setOnItemClickListener((parent, view, position, id) -> selectProvince(provinces.get(position)));
        cityList.setOnItemClickListener((parent, view, position, id) -> selectCity(province.getList().get(position)));
        areaList.setOnItemClickListener((parent, view, position, id) -> area = city.getList().get(position));
        loadAreas();
    }

    private static TextView barButton(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(15);
        view.setTextColor(0xFF333333);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static ListView column(Context context, LinearLayout columns) {
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        columns.addView(list, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return list;
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.listener = listener;
    }

    /**
     * 每次弹出前调用：清空上次的选择，重新取地区列表
     */
    public void initData() {
        province = null;
        city = null;
        area = null;
        cityList.setAdapter(null);
        areaList.setAdapter(null);
        loadAreas();
    }

    private void loadAreas() {
        if (loading) {
            return;
        }
        loading = true;
        NetworkClient.getInstance().get(441, AreaDownloadBean.class, (success, result) -> {
            loading = false;
            if (success && result != null && ((AreaDownloadBean) result).getList() != null) {
                provinces = ((AreaDownloadBean) result).getList();
                provinceList.setAdapter(names(provinces, p -> p.getName()));
            }
        });
    }

    private interface NameOf<T> {
        String name(T item);
    }

    private <T> ArrayAdapter<String> names(List<T> items, NameOf<T> nameOf) {
        List<String> names = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                names.add(nameOf.name(item));
            }
        }
        return new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names);
    }

    private void selectProvince(SqbProvinceBean selected) {
        province = selected;
        city = null;
        area = null;
        cityList.setAdapter(names(selected.getList(), c -> c.getName()));
        areaList.setAdapter(null);
    }

    private void selectCity(SqbProvinceBean.CityBean selected) {
        city = selected;
        area = null;
        areaList.setAdapter(names(selected.getList(), a -> a.getName()));
    }

    /**
     * 没有下级的市（如直辖区）不需要选区县。
     */
    private void onSureClick() {
        if (provinces.isEmpty()) {
            loadAreas();
            return;
        }
        boolean needArea = city != null && city.getList() != null && !city.getList().isEmpty();
        if (province == null || city == null || (needArea && area == null)) {
            return;
        }
        String address = province.getName() + city.getName() + (area == null ? "" : area.getName());
        if (listener != null) {
            listener.onSure(address, province.getCode(), city.getCode(), area == null ? "" : area.getCode());
        }
    }
}
