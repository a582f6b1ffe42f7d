package com.velvovan.Sku;

import java.util.List;

/**
 * The sku selector's input, built in memory from the sku list reply: the goods with its
 * properties and their values, the price and stock row of each value combination, and the
 * parameters.
 */
public class GoodsDetailsModel {
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public void setRows(RowsBean rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private GoodsBean goodsBean;
        private List<GoodsSpecBean> specGroups;
        private List<GoodsParameterBean> parameters;

        public GoodsBean getGoodsBean() {
            return goodsBean;
        }

        public void setGoodsBean(GoodsBean goodsBean) {
            this.goodsBean = goodsBean;
        }

        public List<GoodsSpecBean> getSpecGroups() {
            return specGroups;
        }

        public void setSpecGroups(List<GoodsSpecBean> specGroups) {
            this.specGroups = specGroups;
        }

        public List<GoodsParameterBean> getParameters() {
            return parameters;
        }

        public void setParameters(List<GoodsParameterBean> parameters) {
            this.parameters = parameters;
        }

        public static class GoodsBean {
            private String title;
            private String subtitle;
            private String brandName;
            private List<ModelAliasSKUBean> skuList;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public List<ModelAliasSKUBean> getSkuList() {
                return skuList;
            }

            public void setSkuList(List<ModelAliasSKUBean> skuList) {
                this.skuList = skuList;
            }

            /**
             * One property: its name and the values it offers.
             */
            public static class ModelAliasSKUBean {
                private String skuName;
                private List<String> aliases;

                public String getSkuName() {
                    return skuName;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }

                public List<String> getAliases() {
                    return aliases;
                }

                public void setAliases(List<String> aliases) {
                    this.aliases = aliases;
                }
            }
        }

        /**
         * One value combination: its full spec name and its price and stock row.
         */
        public static class GoodsSpecBean {
            private String specName;
            private SpecValueBean detail;

            public String getSpecName() {
                return specName;
            }

            public void setSpecName(String specName) {
                this.specName = specName;
            }

            public SpecValueBean getDetail() {
                return detail;
            }

            public void setDetail(SpecValueBean detail) {
                this.detail = detail;
            }

            public static class SpecValueBean {
                private String code;
                private String image;
                private String label;
                private String unit;
                private String extra;
                private String tip;
                private String alias;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getExtra() {
                    return extra;
                }

                public void setExtra(String extra) {
                    this.extra = extra;
                }

                public String getTip() {
                    return tip;
                }

                public void setTip(String tip) {
                    this.tip = tip;
                }

                public String getAlias() {
                    return alias;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }
            }
        }

        public static class GoodsParameterBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
