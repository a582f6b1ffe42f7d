/*
 * Shows each AmountBean as a radio button labelled "¥ " plus its amount, and tracks one chosen row
 * in selectedPosition. Binding sets each button's checked state from selectedPosition. When the
 * user checks a button, every button collected in radioButtons is unchecked, the tapped one is
 * checked again, and its position is stored and reported through AmountSelectListener. Other
 * buttons' listeners then see isChecked false and do nothing.
 */
package com.lorridor.adapter.cloud;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.lorridor.bean.cloud.AmountBean;
import com.lorridor.viewholder.cloud.ChargeItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChargeAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<AmountBean> amounts;
    private List<RadioButton> radioButtons = new ArrayList<>();

    private AmountSelectListener listener;
    /**
     * Defaults to 0, so the first amount shows as checked until the user picks another.
     */
    private int selectedPosition;

    public ChargeAdapter(Context context, List<AmountBean> amounts, AmountSelectListener amountSelectListener) {
        this.context = context;
        this.amounts = amounts;
        this.listener = amountSelectListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChargeItemViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ChargeItemViewHolder viewHolder = (ChargeItemViewHolder) holder;

        // The listener is removed first so that setting the checked state of a recycled view does
        // not fire a listener from an earlier binding and report a selection the user never made.
        viewHolder.textView.setOnCheckedChangeListener(null);
        if (position == this.selectedPosition) {
            viewHolder.textView.setChecked(true);
        } else {
            viewHolder.textView.setChecked(false);
        }
        radioButtons.add(viewHolder.textView);

        viewHolder.textView.setText("¥ " + amounts.get(position).getAmount());
        viewHolder.textView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    for (RadioButton button : radioButtons) {
                        button.setChecked(false);
                    }
                    buttonView.setChecked(true);
                    // position is the index captured at bind time, and it is passed to the
                    // listener as an index into amounts.
                    selectedPosition = position;
                    listener.onAmountSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return amounts.size();
    }

    public interface AmountSelectListener {
        void onAmountSelected(int i);
    }
}
