package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 地区列表（接口441）里的一个省：编码、名称和下属的市；市下是区县。
 */
public class SqbProvinceBean implements Serializable {

    @Expose
    @SerializedName("code")
    String code;

    @Expose
    @SerializedName("name")
    String name;

    @Expose
    @SerializedName("list")
    List<CityBean> list;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getList() {
        return list;
    }

    public static class CityBean implements Serializable {
        @Expose
        @SerializedName("code")
        String code;

        @Expose
        @SerializedName("name")
        String name;

        @Expose
        @SerializedName("list")
        List<AreaBean> list;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<AreaBean> getList() {
            return list;
        }
    }

    public static class AreaBean implements Serializable {
        @Expose
        @SerializedName("code")
        String code;

        @Expose
        @SerializedName("name")
        String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
