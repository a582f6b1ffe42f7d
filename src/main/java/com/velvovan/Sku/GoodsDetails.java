/*
 * Holds a goods detail response as plain getters and setters over nested static classes, with no
 * logic of their own. A wrapper holds one data object, which pairs one spec group with a list of
 * named sku entries. The spec group has a title and options, and each option has a value and a
 * list of image strings. Each sku entry's detail keeps price, stock and its other figures as
 * strings, which SkuModel's constructor taking a SkuDetail parses and copies. Nothing is
 * validated, so any field may be null and lists are stored by reference.
 */
package com.velvovan.Sku;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class GoodsDetails {

    public static ChangeQuickRedirect patchRedirect;
    private GoodsDetailsData data;

    public GoodsDetailsData getData() {
        return data;
    }

    public void setData(GoodsDetailsData data) {
        this.data = data;
    }

    public static class GoodsDetailsData {

        public static ChangeQuickRedirect patchRedirect;
        /**
         * Holds a single SpecGroup rather than a list of groups.
         */
        private SpecGroup detail;
        /**
         * The list passed to setSkuList is stored as is, so later changes by the caller show
         * through getSkuList.
         */
        private List<SkuSpec> skuList;

        public SpecGroup getDetail() {
            return detail;
        }

        public void setDetail(SpecGroup detail) {
            this.detail = detail;
        }

        public List<SkuSpec> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<SkuSpec> skuList) {
            this.skuList = skuList;
        }

        public static class SpecGroup {

            public static ChangeQuickRedirect patchRedirect;
            private String title;
            private List<SpecOption> options;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<SpecOption> getOptions() {
                return options;
            }

            public void setOptions(List<SpecOption> options) {
                this.options = options;
            }

            public static class SpecOption {

                public static ChangeQuickRedirect patchRedirect;
                private String value;
                /**
                 * Kept as strings; nothing here checks their form.
                 */
                private List<String> images;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public List<String> getImages() {
                    return images;
                }

                public void setImages(List<String> images) {
                    this.images = images;
                }
            }
        }

        public static class SkuSpec {

            public static ChangeQuickRedirect patchRedirect;
            /**
             * SkuModel(SkuDetail) reads only the detail, so name is not carried into SkuModel.
             */
            private String name;
            private SkuDetail value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public SkuDetail getValue() {
                return value;
            }

            public void setValue(SkuDetail value) {
                this.value = value;
            }

            public static class SkuDetail {

                public static ChangeQuickRedirect patchRedirect;
                /**
                 * formatNum, picture, spec, specName and skuCode go into SkuModel unchanged.
                 */
                private String formatNum;
                private String picture;
                /**
                 * Held as text; SkuModel(SkuDetail) parses it with Double.parseDouble, so "12.50"
                 * becomes 12.5, while null or non-numeric text throws there.
                 */
                private String price;
                /**
                 * Parsed with Integer.parseInt in SkuModel(SkuDetail): "5" becomes 5, while "5.0"
                 * or a value past int range throws NumberFormatException.
                 */
                private String stock;
                private String spec;
                private String specName;
                private String skuCode;

                public String getSkuCode() {
                    return skuCode;
                }

                public void setSkuCode(String skuCode) {
                    this.skuCode = skuCode;
                }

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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getStock() {
                    return stock;
                }

                public void setStock(String stock) {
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
            }
        }
    }
}
