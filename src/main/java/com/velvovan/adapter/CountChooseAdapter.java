/*
 * Shows a list of option groups, each binding a SkuTagAdapter and its label into a flow layout,
 * with an optional footer row holding a quantity stepper. SkuState supplies parallel items and
 * labels lists, plus the selected SKU whose stock caps the quantity. The footer is an inner class,
 * so its buttons write the adapter's selectedCount directly, and getSelectedCount and
 * isAtStockLimit read that shared value. setMode rebinds the last row so refreshState applies the
 * new mode. setEnabled only takes effect on the footer's next bind.
 */
package com.velvovan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovan.Sku.SkuState;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CountChooseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When a Robust patch is loaded here, each PatchProxy.proxy call runs the patched code and
     * skips the original body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Colors are resolved once here and shared by every footer instance; mode starts as
     * MODE_SINGLE.
     */
    public CountChooseAdapter(Context context) {
        this.context = context;
        this.mode = MODE_SINGLE;
        enabledColor = context.getResources().getColor(R.color.color_505050);
        disabledColor = context.getResources().getColor(R.color.color_D8D8D8);
    }

    public boolean isFooterHidden() {
        return footerHidden;
    }

    public void setFooterHidden(boolean footerHidden) {
        this.footerHidden = footerHidden;
    }

    /**
     * When true, getItemCount drops the trailing footer row and getItemViewType never returns
     * VIEW_TYPE_FOOT. Changing it does not notify the RecyclerView by itself.
     */
    boolean footerHidden;
    /**
     * Holds the most recently created footer holder; it is replaced each time onCreateViewHolder
     * inflates a new one.
     */
    StandardFootView footView;

    public StandardFootView getFootView() {
        return footView;
    }

    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTI = 2;
    public static final int MODE_LIMIT = 3;

    private Context context;

    /**选中的数目*/
    int selectedCount;

    /**商品信息*/
    private SkuState skuInfo;
    /**是否在选择中*/
    private boolean enabled;

    /**
     * Only MODE_MULTI is checked, in refreshState; any other value takes the plain enabled branch
     * there.
     */
    private int mode;

    public int getSelectedCount() {
        return selectedCount;
    }

    private int enabledColor;
    private int disabledColor;


    /**
     * RecyclerView.Adapter's default view type is 0, which option rows use, so -1 stays distinct
     * from them.
     */
    public static final int VIEW_TYPE_FOOT = -1;
    // 创建新View，被LayoutManager所调用
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 5692, new Class[]{ViewGroup.class, int.class},
                RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }

        // The footer inflates standard_top_item and is remembered in footView so callers can reach
        // its countText.
        if (viewType == VIEW_TYPE_FOOT){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.standard_top_item, parent, false);
            footView = new StandardFootView(view);

            return footView;
        }
        else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_standard, parent, false);
            return new SkuViewHolder(view);
        }
    }

    // 替换View的内容，被LayoutManager所调用
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(position)}, this, changeQuickRedirect, false, 5693,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Option rows read items and labels at the same position, so both lists need an entry for
        // every option row. With skuInfo null, no option row is bound.
        if (viewHolder.getItemViewType() == VIEW_TYPE_FOOT){
            ((StandardFootView)viewHolder).refreshState();
        }
        else if (skuInfo != null){
            ((SkuViewHolder) viewHolder).bind(skuInfo.getItems().get(position), skuInfo.getLabels().get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect,
              false, 5694, new Class[]{int.class}, int.class);
      if (result.isSupported) {
          return ((Integer) result.result).intValue();
      }
      // Only the last position is the footer, and only while it is shown. E.g. 2 option groups
      // with the footer visible give a count of 3, so position 2 is the footer and positions 0 and
      // 1 use the default type.
      if (!footerHidden && (position + 1 == getItemCount())){
          return VIEW_TYPE_FOOT;
      }
      return super.getItemViewType(position);
    }

    public void setMode(int mode) {
        if (PatchProxy.proxy(new Object[]{new Integer(mode)}, this, changeQuickRedirect, false, 5695,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // The footer is the last row, so rebinding it runs refreshState with the new mode; while
        // the footer is hidden, the last option row is rebound instead.
        this.mode = mode;
        notifyItemChangedAt(getItemCount() - 1);
    }

    public void notifyItemChangedAt(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5696,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // Skips the notify when the position is past the end, e.g. position 0 on an adapter with
        // no rows.
        if (getItemCount() > position) {
            notifyItemChanged(position);
        }
    }

    public void setSkuInfo(SkuState skuInfo) {
        this.skuInfo = skuInfo;
    }

    public boolean isAtStockLimit(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5697,
                new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True when the selected SKU's stock does not exceed the chosen count, e.g. stock 3 with 3
        // selected. False whenever there is no skuInfo or no selected SKU.
        if (skuInfo != null && skuInfo.getSelectedSku() != null){
            if (skuInfo.getSelectedSku().getStock() <= selectedCount){
                return true;
            }
        }
        return false;
    }

    // 获取数据的数量
    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5698,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        if (skuInfo == null){
            return 0;
        }
        // One row per option group, plus one for the footer unless it is hidden; with no skuInfo
        // there are no rows at all.
        return footerHidden ? skuInfo.getItems().size() : skuInfo.getItems().size() + 1;
    }

    /**
     * Read only by refreshState, so a change shows after the footer is next bound.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public class SkuViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private TextView titleText;

        private TagFlowLayout tagLayout;

        public View rootView;
        public SkuViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            tagLayout = (TagFlowLayout) itemView.findViewById(R.id.standard_fl);
            titleText = (TextView) itemView.findViewById(R.id.standard_tv);
        }

        private void bind(SkuTagAdapter tagAdapter, String title) {
            if (PatchProxy.proxy(new Object[]{tagAdapter, title}, this, changeQuickRedirect, false, 5699,
                    new Class[]{SkuTagAdapter.class, String.class}, void.class).isSupported) {
                return;
            }
            // A null tag adapter leaves the flow layout as it was, but the title is still set.
            if (tagAdapter != null){
                // Tag taps go to whatever click listener the tag adapter itself provides.
                tagLayout.setOnTagClickListener(tagAdapter.getOnTagClickListener());
                tagLayout.setAdapter(tagAdapter);
            }


            titleText.setText(title);
        }
    }

    /**
     * 最后一个不是跟sku有关的，这是数量选择部分
     */
    public class StandardFootView extends RecyclerView.ViewHolder implements View.OnClickListener{
        public static ChangeQuickRedirect changeQuickRedirect;

        private TextView addButton;
        private TextView reduceButton;
        public TextView countText;

        /**
         * Starts the stepper at 1 with reduce disabled. This needs skuInfo and its selected SKU to
         * be non-null when the footer is first created. A stock of 0 starts it at 0 instead, with
         * both buttons disabled.
         */
        public StandardFootView(View view){
            super(view);
            addButton = view.findViewById(R.id.pop_add);
            reduceButton = view.findViewById(R.id.pop_reduce);
            countText= view.findViewById(R.id.pop_num);
            countText.setText("1");
            // Writes the adapter's shared count, which getSelectedCount and isAtStockLimit read.
            selectedCount = 1;
            reduceButton.setTextColor(disabledColor);
            reduceButton.setEnabled(false);
            reduceButton.setOnClickListener(this);
            addButton.setOnClickListener(this);
            if (0 == skuInfo.getSelectedSku().getStock()){ //刚开始就是库存为0时，不能再add
                reduceButton.setTextColor(disabledColor);
                reduceButton.setEnabled(false);
                countText.setText("0");
                selectedCount = 0;
                addButton.setTextColor(disabledColor);
                addButton.setEnabled(false);
            }
        }

        private void refreshState(){
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5700,
                    new Class[0], void.class).isSupported) {
                return;
            }
            // selectedCount takes the displayed number, and the text keeps showing that number.
            selectedCount = Integer.parseInt(countText.getText().toString());
            countText.setText(String.valueOf(selectedCount));
            // When selection is off, the text is forced to "1" and both buttons are disabled and
            // greyed.
            if (!enabled){
                countText.setText("1");
                reduceButton.setEnabled(false);
                addButton.setEnabled(false);
                reduceButton.setTextColor(disabledColor);
                addButton.setTextColor(disabledColor);
            }
            else {
                reduceButton.setEnabled(true);
                addButton.setEnabled(true);
                addButton.setTextColor(enabledColor);
                // In multi mode, a count of 0 is raised to 1 when the SKU has stock, e.g. text "0"
                // with stock 5 becomes "1". Reduce is then disabled because 1 is the floor.
                if (mode == MODE_MULTI && skuInfo.getSelectedSku().getStock() != 0 && selectedCount == 0){
                    selectedCount = 1;
                    countText.setText("1");
                    reduceButton.setTextColor(disabledColor);
                    reduceButton.setEnabled(false);
                    addButton.setTextColor(enabledColor);
                    addButton.setEnabled(true);
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5701,
                    new Class[]{View.class}, void.class).isSupported) {
                return;
            }
            // Any other view id is ignored.
            switch (v.getId()){
                case R.id.pop_reduce:
                    decreaseCount();
                    break;
                case R.id.pop_add:
                    increaseCount();
                    break;
            }
        }

        private void increaseCount(){
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5702,
                    new Class[0], void.class).isSupported) {
                return;
            }
            String countString = countText.getText().toString();
            int count = Integer.parseInt(countString);

            // Stock is narrowed to int for comparison with the displayed count.
            int stock = (int) skuInfo.getSelectedSku().getStock();

            count = Integer.parseInt(countString);
            // A press at or above stock only greys out add, e.g. count 5 with stock 5 stays at 5.
            if (count >= stock) {
                addButton.setTextColor(disabledColor);
                addButton.setEnabled(false);
                return;
            }
            count ++;

            countText.setText(String.valueOf(count));
            selectedCount = count;
            reduceButton.setTextColor(enabledColor);
            reduceButton.setEnabled(true);
            // Reaching stock disables add at once. E.g. with stock 2, a press at count 1 gives 2
            // and add greys out.
            if (count >= stock) {
                addButton.setTextColor(disabledColor);
                addButton.setEnabled(false);
            }
        }

        private void decreaseCount(){
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5703,
                    new Class[0], void.class).isSupported) {
                return;
            }

            String countString = countText.getText().toString();
            int count = Integer.parseInt(countString);
            // The floor is 1, e.g. a press at 2 gives 1. Only a press made when the count is
            // already 1 disables reduce.
            if (count > 1) {
                count--;
                countText.setText(String.valueOf(count));
                selectedCount = count;
            }
            else {
                reduceButton.setTextColor(disabledColor);
                reduceButton.setEnabled(false);
            }
            // Every reduce press re-enables add, even one that leaves the count unchanged at 1.
            addButton.setTextColor(enabledColor);
            addButton.setEnabled(true);
        }
    }

}
