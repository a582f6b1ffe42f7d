/*
 * Holds six distinct string keys under which cached data is named; the notes beside them tie them
 * to home, category tab, city and message data.
 */
package com.lorridor.common.constant;

/**
 * Description: 缓存相关常量
 */
public class CacheKeys {

    //首页分类信息
    public static final String appIndexInfoKey = "key_app_index_info";
    //分类信息tab信息
    public static final String indexCategoryTabKey = "key_index_category_tab";
    //同城
    public static final String cityListKey = "key_city_list";
    public static final String allCityKey = "key_all_city";//全部城市
    public static final String hisCityKey = "key_his_city";//历史城市

    //首页消息数
    public static final String indexMessageKey = "key_index_message";
}
