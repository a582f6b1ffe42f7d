/*
 * Shows menu items as tappable tags in a full-screen flow layout, one tag per distinct name, with
 * selected items in a highlight color. Tapping a tag dismisses the dialog and reports the item's
 * index in menuItems to the listener, while tapping either of the two surrounding views just
 * dismisses. updateMenuItems swaps in a new list and rebuilds the tags.
 */
package com.belrilin.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorridor.R;
import com.lorridor.bean.MoreMenuBean;
import com.lorridor.uicomoponent.weight.FlowLayout;

import com.lorridor.common.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodProvinceDialog extends Dialog {
    public List<MoreMenuBean> menuItems;
    public OnItemClickListener itemClickListener;

    public FlowLayout flowLayout;
    public Context context;
    public LayoutInflater inflater;

    /**
     * Areas around the menu; a tap on either closes the dialog.
     */
    public View viewOne, viewTwo;

    public GoodProvinceDialog(Context context, List<MoreMenuBean> items) {
        super(context, R.style.pop_style_01);
        this.context = context;
        this.menuItems = items;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_more_menu);
        this.getWindow().setWindowAnimations(R.style.GoodProvince);
        LinearLayout ll_main = findViewById(R.id.ll_main);
        ViewGroup.LayoutParams params = ll_main.getLayoutParams();
        params.width = DisplayUtils.getInstance(context).getScreenWidth();
        params.height = DisplayUtils.getInstance(context).getScreenHeight();

        inflater = LayoutInflater.from(context);
        flowLayout = findViewById(R.id.fl_good_province);
        viewOne = findViewById(R.id.view_one);
        viewTwo = findViewById(R.id.view_two);
        viewOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Runs once flowLayout is found. Before onCreate, populateMenu returns early, so a list
        // handed to updateMenuItems at that point is only stored and gets drawn here.
        populateMenu();
    }

    private void populateMenu() {
        // names already shown, so each name is added only once
        List<String> listNo = new ArrayList<>();
        if (flowLayout == null) {
            return;
        }
        if (menuItems == null || menuItems.size() <= 0) {
            return;
        }

        // Clears old tags so a rebuild does not stack new ones on top.
        flowLayout.removeAllViews();
        for (int i = 0; i < menuItems.size(); i++) {
            if (!listNo.contains(menuItems.get(i).getName())) {
                View itemView = inflater.inflate(R.layout.more_menu_text_item, flowLayout, false);
                TextView content = itemView.findViewById(R.id.tv_search_content);
                if (menuItems.get(i).isSeleted()) {
                    content.setTextColor(ContextCompat.getColor(context, R.color.color_6894FF));
                } else {
                    content.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
                }
                content.setText(menuItems.get(i).getName());
                // position is the index in the full menuItems list, duplicates included: for names
                // [A, B, A] the tags report 0 and 1, and index 2 is never shown.
                final int position = i;
                itemView.setOnClickListener(view -> {
                    // The dialog is dismissed before the listener runs.
                    dismiss();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, position);
                    }
                });
                flowLayout.addView(itemView);
                listNo.add(menuItems.get(i).getName());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * A null or empty list is ignored and the current tags stay.
     */
    public void updateMenuItems( List<MoreMenuBean> items) {
        if (items != null && items.size() > 0) {
            menuItems = items;
            populateMenu();
        }
    }

}
