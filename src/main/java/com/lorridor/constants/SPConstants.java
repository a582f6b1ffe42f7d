/*
 * Holds shared preference key names for stored refresh times, one key for each college tab and
 * material tab, plus one for the goods list.
 */
package com.lorridor.constants;

public class SPConstants {
    /**
     * 每个tab更新时的刷新问题
     */
    public static final String SP_COLLEGE_UPDATED_TAB1_TIME = "sp_college_updated_tab1_time";
    public static final String SP_COLLEGE_UPDATED_TAB2_TIME = "sp_college_updated_tab2_time";
    public static final String SP_MATERIAL_UPDATED_TAB1_TIME = "sp_material_updated_tab1_time";
    public static final String SP_MATERIAL_UPDATED_TAB2_TIME = "sp_material_updated_tab2_time";
    public static final String SP_GOODS_UPDATED_TIME = "sp_goods_update_time";
}
