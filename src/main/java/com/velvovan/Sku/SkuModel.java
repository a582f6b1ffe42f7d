/*
 * Holds one sku's price as a double, its stock as a long and its text fields. It is built from
 * either of two response beans or copied from another SkuModel. Both bean constructors parse price
 * with Double.parseDouble and stock with Integer.parseInt. Stock above int range or with a
 * fraction therefore throws NumberFormatException even though the field is a long.
 */
package com.velvovan.Sku;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SkuModel {

    public static ChangeQuickRedirect patchRedirect;
    private String formatNum;
    private String picture;
    private double price;
    /**
     * SkuTagClickListener treats a sku as selectable only when this is above 0.
     */
    private long stock;
    private String spec;
    private String specName;
    private String skuCode;

    public String getFormatNum() {
        return formatNum;
    }

    public void setFormatNum(String formatNum) {
        this.formatNum = formatNum;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public long getStock() {
        return stock;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    /**
     * Leaves price and stock at 0 and the text fields null until the setters run.
     */
    public SkuModel() {
    }

    /**
     * Maps unit to price, label to stock, code to formatNum, image to picture, tip to specName,
     * extra to spec and alias to skuCode.
     */
    public SkuModel(GoodsDetailsModel.RowsBean.GoodsSpecBean.SpecValueBean skuDetail) {
        this.price = Double.parseDouble(skuDetail.getUnit());
        this.stock = Integer.parseInt(skuDetail.getLabel());
        this.formatNum = skuDetail.getCode();
        this.picture = skuDetail.getImage();
        this.specName = skuDetail.getTip();
        this.spec = skuDetail.getExtra();
        this.skuCode = skuDetail.getAlias();
    }

    public SkuModel(GoodsDetails.GoodsDetailsData.SkuSpec.SkuDetail skuDetail) {
        this.price = Double.parseDouble(skuDetail.getPrice());
        this.stock = Integer.parseInt(skuDetail.getStock());
        this.formatNum = skuDetail.getFormatNum();
        this.picture = skuDetail.getPicture();
        this.specName = skuDetail.getSpecName();
        this.spec = skuDetail.getSpec();
        this.skuCode = skuDetail.getSkuCode();
    }

    /**
     * Copies all seven fields; the strings are immutable, so the copy shares nothing that can
     * change, and a null argument throws NullPointerException.
     */
    public SkuModel(SkuModel baseSkuModel) {
        this.price = baseSkuModel.getPrice();
        this.stock = baseSkuModel.getStock();
        this.formatNum = baseSkuModel.getFormatNum();
        this.picture = baseSkuModel.getPicture();
        this.specName = baseSkuModel.getSpecName();
        this.spec = baseSkuModel.getSpec();
        this.skuCode = baseSkuModel.getSkuCode();
    }

    @Override
    public String toString() {
        // The text lists price, stock, formatNum and picture only; spec, specName and skuCode are
        // left out.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5211, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return "BaseSkuModel{price=" + this.price + ", stock=" + this.stock + ", FormatNum='" + this.formatNum + '\'' + ", picture='" + this.picture + '\'' + '}';
    }
}
