/*
 * Builds and queries the SKU lookup data for a spec-selection popup. expandSkuMap turns each
 * ';'-joined SKU key into entries for every ordered sub-combination of its spec values: subsets
 * builds those combinations from bit masks made by combinationMasks, and mergeInto sums stock
 * across SKUs that share a partial key. updateSelection joins the chosen values' ids in group
 * order, looks up a SKU in such a map, and pushes it with prompt text to the popup. Every method
 * first offers its call to PatchProxy.proxy with the shared changeQuickRedirect and skips its own
 * body when isSupported is true.
 */
package com.velvovan.Sku;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SkuHelper {
    /**
     * Redirect passed to every PatchProxy.proxy call in this class; being public and static, one
     * assignment affects all methods at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * {4,A,M}组成的SKU
     * |-- 4
     * |-- A
     * |-- M
     * |-- 4;M
     * |-- A;M
     * |-- 4;A
     * |-- 4;A;M
     */
    public static  Map<String, SkuModel> expandSkuMap(Map<String, SkuModel> skuMap) {
        PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{skuMap}, null, changeQuickRedirect, true, 5240,new Class[]{Map.class},Map.class);
        if (proxyResult.isSupported) {
            return (Map<String, SkuModel>) proxyResult.result;
        }else {
            Set<String> keySet =  skuMap.keySet();
            HashMap<String, SkuModel> output = new HashMap<String, SkuModel>();
            // For key "4;A;M", subsets yields 4, A, M, 4;A, 4;M, A;M in that order and each is
            // merged, so a partial key collects the stock of every SKU containing those values.
            for (String key : keySet) {
                SkuModel v = skuMap.get(key);
                // String.split drops trailing empty strings, so the key rejoined below can differ
                // from the input key when that key ends in ';'.
                String[] split = key.split(";");
                ArrayList<ArrayList<String>> combinations = subsets(split);
                for (int i = 0; i < combinations.size(); i++) {
                    mergeInto(output, combinations.get(i), v);
                }
                // The full combination maps to v itself rather than to a merged copy, and it
                // replaces any entry already under that key.
                output.put(TextUtils.join(";", split), v);
            }
            return output;
        }
    }
    /**
     * 返回 group 的所有非空真子集，元素保持原有顺序
     *
     * @param group 规格值数组
     * @return 子集列表，group 为空时返回 null
     */
    private static  ArrayList<ArrayList<String>> subsets(String[] group) {
        PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{group}, null, changeQuickRedirect, true, 5241,new Class[]{String[].class},ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<ArrayList<String>>) proxyResult.result;
        }else {
            // Null or empty input returns null; a one-element group returns an empty list, because
            // the size loop below does not run.
            if (null == group || group.length <= 0)
                return null;
            int n = group.length;
            ArrayList<ArrayList<String>> output = new ArrayList<ArrayList<String>>();
            // Sizes run from 1 to n-1, so the full set is left out (expandSkuMap adds it itself),
            // and combinationMasks always gets 1 ≤ k < n.
            for (int i = 1; i < n; i++) {
                ArrayList<Integer[]> combinations = combinationMasks(n, i);
                for (int j = 0; j < combinations.size(); j++) {
                    Integer[] c = combinations.get(j);
                    ArrayList<String> combination = new ArrayList<String>();
                    for (int k = 0; k < c.length; k++) {
                        // Mask slot k picks group[k], so each subset keeps the original value
                        // order; mask 101 on {4,A,M} gives [4, M].
                        if (c[k] == 1) {
                            combination.add(group[k]);
                        }
                    }
                    output.add(combination);
                }
            }
            return output;
        }
    }

    /**
     * 从前 k 位为 1 开始，依次把第一个 "10" 换成 "01"，
     * 直到所有 1 都移到末尾，得到 C(n,k) 的全部组合标记
     * 例：n=4, k=2：1100 → 1010 → 0110 → 1001 → 0101 → 0011
     *
     * @param k 取值个数
     * @param n 集合长度
     * @return 遍历得二进制集合
     */
    private static  ArrayList<Integer[]> combinationMasks(int n, int k) {
        PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{new Integer(n),new Integer(k)}, null, changeQuickRedirect, true, 5242,new Class[]{int .class ,int .class},ArrayList.class);
        if (proxyResult.isSupported) {
            return (ArrayList<Integer[]>) proxyResult.result;
        }else {
            // A k of zero or below yields an empty list. The loop below ends only when a swap
            // leaves the last k slots all ones, which needs k < n as subsets provides.
            if (k <= 0)
                return new ArrayList<Integer[]>();
            ArrayList<Integer[]> combinations = new ArrayList<Integer[]>();
            // The start mask has ones in the first k slots: n=4, k=2 gives 1100.
            Integer[] base = new Integer[n];
            for (int i = 0; i < n; i++) {
                base[i] = i < k ? 1 : 0;
            }
            // base is changed in place at every step, so each stored mask must be a clone;
            // otherwise every entry would be the same final array.
            combinations.add(base.clone());
            boolean flag = true;
            while (flag) {
                // Counts the ones left of the first "10" pair, so that after the swap those ones
                // are packed back to the front.
                int onesInHead = 0;
                for (int i = 0; i < n - 1; i++) {
                    if (base[i] == 1 && base[i + 1] == 0) {
                        // From 0110, the first "10" is at i=2 with one 1 before it, so slots 0..1
                        // become 10 and the swap gives 1001.
                        for (int j = 0; j < i; j++) {
                            base[j] = j < onesInHead ? 1 : 0;
                        }
                        base[i] = 0;
                        base[i + 1] = 1;
                        Integer[] combination = base.clone();
                        combinations.add(combination);
                        // The Integer values join into a string of n digits; the scan stops once
                        // the last k digits hold no 0, as with 0011 for n=4, k=2.
                        String joinString = TextUtils.join("", combination);
                        String tail = joinString.substring(n - k);
                        flag = tail.contains("0");
                        // The break restarts the scan from i=0 on the new mask.
                        break;
                    } else {
                        if (base[i] == 1) {
                            onesInHead++;
                        }
                    }
                }
            }
            return combinations;
        }
    }

    /**
     * Adds v under the ';'-joined key. An existing entry gains v's stock and takes v's price and
     * picture, so those two come from the last SKU merged. Otherwise a new SkuModel built from v
     * is stored, and later stock updates act on that instance, not on v. Example: "M" holding
     * stock 3, merged with a SKU of stock 5, ends with stock 8.
     */
    private static  void mergeInto(HashMap<String, SkuModel> output, ArrayList<String> parts, SkuModel v) {
        if (PatchProxy.proxy( new Object[]{output,parts,v}, null, changeQuickRedirect, true, 5243,new Class[]{HashMap.class,ArrayList.class,SkuModel.class},void.class).isSupported) {
            return;
        }else {
            String key = TextUtils.join(";", parts);
            Set<String> keySet = output.keySet();
            if (keySet.contains(key)) {
                output.get(key).setStock(output.get(key).getStock() + v.getStock());
                output.get(key).setPrice(v.getPrice());
                output.get(key).setPicture(v.getPicture());
            } else {
                output.put(key, new SkuModel(v));
            }
        }
    }

    /**
     * 获取最高价和最低价之间的价格区间
     */
    public static  String priceRange(List<Double> prices){
        PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{prices}, null, changeQuickRedirect, true, 5244,new Class[]{List.class},String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }else {
            // Both bounds are seeded from the first element, so the list must not be empty; get(0)
            // on an empty list throws.
            double high=prices.get(0);
            double low=prices.get(0);
            for (int i = 0; i < prices.size(); i++) {
                if (prices.get(i)>high)
                    high=prices.get(i);
                if (prices.get(i)<low)
                    low=prices.get(i);
            }
            // [12.0, 9.5, 15.0] gives "9.5-15.0"; when every price is equal only one value is
            // returned, e.g. "8.0".
            if (high>low)
                return low+"-"+high;
            else
                return ""+high;
        }
    }

    /**
     * 根据各规格的选中情况更新选中的SKU，并刷新弹出窗口中的提示文字
     */
    public static  void updateSelection(SkuState skuState){
        if (PatchProxy.proxy( new Object[]{skuState}, null, changeQuickRedirect, true, 5245,new Class[]{SkuState.class},void.class).isSupported) {
            return;
        }else {
            StringBuilder builder = new StringBuilder();
            StringBuilder itemStringBuilder = new StringBuilder();
            List<String> hasNotSelect = new ArrayList<>();
            // labels must be index-aligned with items: getLabels().get(i) names the group of
            // getItems().get(i).
            for (int i = 0; i < skuState.getItems().size(); i++) {
                if (skuState.getItems().get(i).getSelectedItem() == null) {
                    hasNotSelect.add(skuState.getLabels().get(i));
                }
            }
            // Some groups are unselected: the prompt lists their labels, e.g. "请选择：颜色 尺码", and
            // empty item text is passed.
            if (hasNotSelect.size() > 0) {
                for (int i = 0; i < hasNotSelect.size(); i++) {
                    if (i == 0)
                        builder.append("请选择：");
                    if (i == hasNotSelect.size() - 1)
                        builder.append(hasNotSelect.get(i));
                    else
                        builder.append(hasNotSelect.get(i) + " ");
                }
                StringBuilder skuBuilder = new StringBuilder();
                // Ids are joined with ';' in items order and the last ';' is cut, so skuMap keys
                // must list values in the same group order. A partial key resolves only if the map
                // holds partial keys, as expandSkuMap's output does; Map.get gives null for an
                // absent key, and that null becomes the selected SKU.
                for (int i = 0; i < skuState.getItems().size(); i++) {
                    if (skuState.getItems().get(i).getSelectedItem() != null) {
                        skuBuilder.append(skuState.getItems().get(i).getSelectedItem().getSkuId() + ";");
                    }
                }
                if (!TextUtils.isEmpty(skuBuilder.toString())) {
                    skuState.setSelectedSku(skuState.getSkuMap().get(skuBuilder.substring(0, skuBuilder.length() - 1)));
                } else {
                    skuState.setSelectedSku(skuState.getDefaultSku());
                }
                skuState.getPopWindow().updateSkuInfo(skuState.getSelectedSku(), builder.toString(),"");
            } else {
                // Every group is selected: this builds "已选： 红 L " and "颜色：红，尺码：L".
                for (int i = 0; i < skuState.getItems().size(); i++) {
                    if (i == 0)
                        builder.append("已选： ");
                    builder.append(skuState.getItems().get(i).getSelectedItem().getName() + " ");
                    itemStringBuilder.append(skuState.getLabels().get(i) + "：" + skuState.getItems().get(i).getSelectedItem().getName());
                    if (i < skuState.getItems().size() - 1)
                        itemStringBuilder.append("，");
                }
                StringBuilder skuBuilder = new StringBuilder();
                for (int i = 0; i < skuState.getItems().size(); i++) {
                    skuBuilder.append(skuState.getItems().get(i).getSelectedItem().getSkuId() + ";");
                }
                // skuBuilder is empty only when items is empty, which also reaches this branch, so
                // the default SKU is shown with empty texts.
                if (!TextUtils.isEmpty(skuBuilder.toString())) {
                    skuState.setSelectedSku(skuState.getSkuMap().get(skuBuilder.substring(0, skuBuilder.length() - 1)));
                } else {
                    skuState.setSelectedSku(skuState.getDefaultSku());
                }
                skuState.getPopWindow().updateSkuInfo(skuState.getSelectedSku(), builder.toString(), itemStringBuilder.toString());
            }

        }
    }
    /**
     * 删除重复项
     * @param resultList 传入的集合
     * @return 输出的不含重复项的集合
     */
    public static  List<String> distinct(List<String> resultList) {
        PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{resultList}, null, changeQuickRedirect, true, 5246,new Class[]{List.class},List.class);
        if (proxyResult.isSupported) {
            return (List<String>) proxyResult.result;
        }else {
            Set<String> set = new HashSet<>();
            List<String> newList = new ArrayList<>();
            for (String element : resultList) {
                // HashSet.add returns false for a value already seen, so the first occurrence of
                // each string is kept in its original order.
                if (set.add(element))
                    newList.add(element);
            }
            return newList;
        }
    }

    public static  String[] split(String v, String seperator) {
        PatchProxyResult proxyResult = PatchProxy.proxy( new Object[]{v,seperator}, null, changeQuickRedirect, true, 5247,new Class[]{String.class,String.class},String[].class);
        if (proxyResult.isSupported) {
            return (String[]) proxyResult.result;
        }else {
            // String.split treats seperator as a regular expression, so characters such as '.' or
            // '|' need escaping, and trailing empty strings are dropped.
            return v.split(seperator);
        }
    }
}
