package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*
 * Des: 收货地址
 */
public class AddressBean implements Serializable {
    @Expose
    @SerializedName("addressId")
    String addressId;
    @Expose
    @SerializedName("name")
    String name;
    @Expose
    @SerializedName("phone")
    String phone;
    @Expose
    @SerializedName("province")
    String province;
    @Expose
    @SerializedName("provinceCode")
    String provinceCode;
    @Expose
    @SerializedName("city")
    String city;
    @Expose
    @SerializedName("cityCode")
    String cityCode;
    @Expose
    @SerializedName("area")
    String area;
    @Expose
    @SerializedName("areaCode")
    String areaCode;
    @Expose
    @SerializedName("address")
    String address;
    @Expose
    @SerializedName("isDefault")
    int isDefault;

    public String getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getArea() {
        return area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAddress() {
        return address;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
