/*
 * Gson-mapped wrapper whose only data is the object under the JSON key "sku", held as a SkuBean.
 */
package com.velvovan.Sku.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class ParentBean implements Serializable {
	public static ChangeQuickRedirect changeQuickRedirect;
	@Expose
	@SerializedName("sku")
	SkuBean skuBean;

	public  SkuBean getSkuBean() {
		return skuBean;
	}

	public  void setSkuBean(SkuBean skuBean) {
		this.skuBean = skuBean;
	}
}
