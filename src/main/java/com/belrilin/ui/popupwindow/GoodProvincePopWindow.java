/*
 * Shows a full-width popup that lists menu entries as tappable chips in a flow layout, toggled
 * open or closed relative to an anchor view. The constructor inflates the layout and builds the
 * chips, then configures the window. populateItems rebuilds the chips whenever updateItems
 * supplies a non-empty list. Tapping a chip dismisses the popup and reports that entry's index to
 * the registered listener, while tapping the background only dismisses.
 */
package com.belrilin.ui.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.bean.MoreMenuBean;
import com.lorridor.uicomoponent.weight.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodProvincePopWindow extends PopupWindow {

    private Context context;
    private LinearLayout mainLayout;
    private FlowLayout provinceLayout;
    private LayoutInflater inflater;
    View rootView;
    private List<MoreMenuBean> menuItems;
    private OnItemClickListener itemClickListener;

    /**
     * initViews must run before setupWindow, because setupWindow hands the rootView it inflates to
     * setContentView.
     */
    public GoodProvincePopWindow(Context context, List<MoreMenuBean> menuItemList) {
        super(context);
        this.context = context;
        this.menuItems = menuItemList;
        initViews();
        setupWindow();
    }

    private void initViews() {
        this.inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the window size set in setupWindow decides its dimensions.
        this.rootView = inflater.inflate(R.layout.pop_more_menu, null);

        provinceLayout = (FlowLayout) rootView.findViewById(R.id.fl_good_province);
        mainLayout = rootView.findViewById(R.id.ll_main);
        mainLayout.setOnClickListener(new GoodProvinceDismissListener(this));

        populateItems();
    }

    final void onDismissClick(View view) {
        dismiss();
    }

    private void setupWindow() {
        setContentView(this.rootView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.popmenu_animation);

        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(false);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void toggleDropDown(View parent, int xPos, int yPos) {
        this.toggleDropDownWithOffset(parent, xPos, yPos, Gravity.NO_GRAVITY);
    }

    /**
     * The gravity overload of showAsDropDown exists only from API 19, so older devices fall back
     * to the three-argument form and ignore gravity.
     */
    public void toggleDropDownWithOffset(View parent, int xPos, int yPos, int gravity) {
        if (!isShowing()) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                showAsDropDown(parent, xPos, yPos, gravity);
            } else {
                showAsDropDown(parent, xPos, yPos);
            }
        } else {
            dismiss();
        }
    }

    public void toggleAtLocation(View parent, int gravity, int x, int y) {
        if (!isShowing()) {
            showAtLocation(parent, gravity, x, y);
        } else {
            dismiss();
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Deduplicates by name and keeps the first occurrence, but each chip keeps its index in the
     * full list. Names [A, B, A, C] give chips A, B and C with positions 0, 1 and 3.
     */
    private void populateItems() {
        // names already added, to skip duplicates
        List<String> list = new ArrayList<String>();
        // A null or empty list returns before clearing, so any chips already shown stay.
        if (menuItems != null && menuItems.size() > 0) {
            // Clearing first lets updateItems rebuild the chips instead of appending to the old
            // ones.
            provinceLayout.removeAllViews();
            for (int i = 0; i < menuItems.size(); i++) {
                if (!list.contains(menuItems.get(i).getName())) {
                    View itemView = inflater.inflate(R.layout.more_menu_text_item, provinceLayout, false);
                    TextView textView = (TextView) itemView.findViewById(R.id.tv_search_content);
                    LinearLayout itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_contain);
                    // Selected entries get a different background and text colour from unselected
                    // ones.
                    if (menuItems.get(i).isSeleted()) {
                        itemLayout.setBackgroundResource(R.drawable.r16_ffeeee);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
                    } else {
                        itemLayout.setBackgroundResource(R.drawable.r16_f0f0f0);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
                    }
                    textView.setText(menuItems.get(i).getName());
                    itemView.setOnClickListener(new GoodProvinceItemListener(this, i));
                    provinceLayout.addView(itemView);
                    list.add(menuItems.get(i).getName());
                }
            }
        }
    }

    /**
     * Dismisses before calling back, so the listener sees the popup already closed. With no
     * listener registered, the click only dismisses.
     */
    final void onItemClicked(int position, View view) {
        dismiss();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, position);
        }
    }

    /**
     * A null or empty list is ignored, keeping the previous items and chips.
     */
    public void updateItems(List<MoreMenuBean> newBeanLists) {
        if (newBeanLists != null && newBeanLists.size() > 0) {
            this.menuItems = newBeanLists;
            populateItems();
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
