/*
 * Gson-mapped holder for a single JSON field "total", a map from string keys to GoodsModel. It has
 * the same map type as SkuBean's total field, but reads the JSON key "total" instead of "skuList".
 */
package com.velvovan.Sku.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.Map;

public class TotalModel implements Serializable{
	public static ChangeQuickRedirect changeQuickRedirect;
	@Expose
	@SerializedName("total")
	Map<String,GoodsModel> total;

	public  Map<String, GoodsModel> getTotal() {
		return total;
	}

	public  void setTotal(Map<String, GoodsModel> total) {
		this.total = total;
	}


}
