package com.belrilin.modules.zy.repository;

import com.velvovan.bean.DefAddressBean;

import io.reactivex.Observable;

/*
 * Des: 默认地址
 */
public interface ZyAddressRepository {

    Observable<DefAddressBean> fetchDefAddress(String url);
}
