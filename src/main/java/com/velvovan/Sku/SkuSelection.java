/*
 * Holds the data behind a sku picker: a map from sku key strings to SkuModel and a list of
 * properties, each a name with its values. The fields start as an empty HashMap and ArrayList, and
 * the setters replace them by reference. SkuTagClickListener looks up skuMap by a single value's
 * skuId as text, or by several skuIds joined by ";" in rank order. It also records each value's
 * selection in selectState.
 */
package com.velvovan.Sku;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkuSelection {

    public static ChangeQuickRedirect patchRedirect;
    /**
     * Keys as SkuTagClickListener forms them: "12" for one value, or "3;12" for skuId 3 at rank 0
     * with skuId 12 at rank 1. A missing key or zero stock marks the value unavailable.
     */
    private Map<String, SkuModel> skuMap = new HashMap();
    private List<SkuProperty> properties = new ArrayList();

    public Map<String, SkuModel> getSkuMap() {
        return this.skuMap;
    }

    public void setSkuMap(Map<String, SkuModel> skuMap) {
        this.skuMap = skuMap;
    }

    public List<SkuProperty> getProperties() {
        return this.properties;
    }

    public void setProperties(List<SkuProperty> properties) {
        this.properties = properties;
    }

    public static class SkuProperty {

        public static ChangeQuickRedirect patchRedirect;
        private int state;
        private String name;
        private List<SkuValue> values = new ArrayList();

        public int getState() {
            return this.state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SkuValue> getValues() {
            return this.values;
        }

        public void setValues(List<SkuValue> values) {
            this.values = values;
        }

        public static class SkuValue {

            public static ChangeQuickRedirect patchRedirect;
            /**
             * SkuTagClickListener sorts a combination by rank and keeps one value per rank, so
             * rank fixes each value's place in a sku key.
             */
            private int rank;
            private int skuId;
            private String name;
            /**
             * SkuTagClickListener uses 0 for selectable, 1 for selected and 2 for unavailable; the
             * constructor leaves it at 0.
             */
            private int selectState;

            public SkuValue(int rank, int skuId, String name) {
                this.rank = rank;
                this.skuId = skuId;
                this.name = name;
            }

            /**
             * Equal when name, rank and skuId all match, whatever selectState holds; if obj's name
             * is null, the call throws NullPointerException.
             */
            @Override
            public boolean equals(Object obj) {
                boolean isEqual = false;
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{obj}, this, patchRedirect, false, 5239, new Class[]{Object.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return ((Boolean) proxyResult.result).booleanValue();
                } else if (!(obj instanceof SkuValue)) {
                    return false;
                } else {
                    SkuValue skuValue = (SkuValue) obj;
                    if (skuValue.getName().equals(this.name) && skuValue.getRank() == this.rank && skuValue.getSkuId() == this.skuId) {
                        isEqual = true;
                    }
                    return isEqual;
                }
            }

            public int getSelectState() {
                return this.selectState;
            }

            public void setSelectState(int selectState) {
                this.selectState = selectState;
            }

            public int getRank() {
                return this.rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public int getSkuId() {
                return this.skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }

            public String getName() {
                return this.name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
