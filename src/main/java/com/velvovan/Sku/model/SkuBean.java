/*
 * Gson-mapped SKU payload. Each field is bound by @SerializedName to a JSON key, and @Expose keeps
 * it when Gson is built to exclude unannotated fields. Counts and the base price are stored as
 * strings, so callers must parse them before doing arithmetic.
 */
package com.velvovan.Sku.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SkuBean implements Serializable {
	public static ChangeQuickRedirect changeQuickRedirect;
	@Expose
	@SerializedName("separator")
	String separator;
	@Expose
	@SerializedName("totalCount")
	String totalCount;
	@Expose
	@SerializedName("maxBuyCount")
	String maxBuyCount;
	@Expose
	@SerializedName("headImage")
	String headImage;
	@Expose
	@SerializedName("basePrice")
	String basePrice;
	@Expose
	@SerializedName("info")
	List<Map<String,List<String>>> info;
	@Expose
	@SerializedName("skuList")
	Map<String, GoodsModel> total;
	@Expose
	@SerializedName("supplyGoodsId")
	String supplyGoodsId;
	@Expose
	@SerializedName("activityId")
	String activityId;

	public  String getSeparator() {
		return separator;
	}

	public  void setSeparator(String separator) {
		this.separator = separator;
	}

	public  String getTotalCount() {
		return totalCount;
	}

	public  void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public  String getMaxBuyCount() {
		return maxBuyCount;
	}

	public  void setMaxBuyCount(String maxBuyCount) {
		this.maxBuyCount = maxBuyCount;
	}

	public  String getHeadImage() {
		return headImage;
	}

	public  void setHeadImage(String headImage) {
		this.headImage = headImage;
	}



	public  String getBasePrice() {
		return basePrice;
	}

	public  void setBasePrice(String basePrice) {
		this.basePrice = basePrice;
	}

	public  List<Map<String, List<String>>> getInfo() {
		return info;
	}

	public  void setInfo(List<Map<String, List<String>>> info) {
		this.info = info;
	}

	public  Map<String, GoodsModel> getTotal() {
		return total;
	}

	public  void setTotal(Map<String, GoodsModel> total) {
		this.total = total;
	}

	public  String getSupplyGoodsId() {
		return supplyGoodsId;
	}

	public  void setSupplyGoodsId(String supplyGoodsId) {
		this.supplyGoodsId = supplyGoodsId;
	}

	public  String getActivityId() {
		return activityId;
	}

	public  void setActivityId(String activityId) {
		this.activityId = activityId;
	}
}
