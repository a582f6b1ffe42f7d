package com.belrilin.modules.zy.interactor;

import com.velvovan.bean.DefAddressBean;
import com.lorridor.common.base.LoadDataView;

/*
 * Des: 默认地址
 */
public interface ZyAddressView extends LoadDataView {
    void showDefaultAddress(DefAddressBean addressBean);

    void showNoAddress(DefAddressBean addressBean);
}
