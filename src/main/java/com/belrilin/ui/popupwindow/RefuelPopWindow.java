/*
 * Shows a full-width popup with a vertical list of gasoline options, toggled open or closed
 * relative to an anchor view. The constructor inflates the layout and, when the list is non-empty,
 * attaches a RecyclerView adapter before configuring the window. A row click reported by the
 * adapter dismisses the popup and forwards the view and position to the registered listener, while
 * tapping the background only dismisses.
 */
package com.belrilin.ui.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.belrilin.event.BindEventBus;
import com.lorridor.R;
import com.lorridor.adapter.RefulePopWindowAdapter;
import com.lorridor.bean.refuel.DiscountsRefuleBean;

import java.util.List;

@BindEventBus
public class RefuelPopWindow extends PopupWindow {

    private Context context;
    private LinearLayout mainLayout;
    private RecyclerView recyclerView;
    private LayoutInflater inflater;
    View rootView;
    private RefulePopWindowAdapter adapter;

    private List<DiscountsRefuleBean.GasolineBean> gasolineList;
    private OnItemClickListener itemClickListener;

    /**
     * initViews must run first so that rootView exists when setupWindow passes it to
     * setContentView.
     */
    public RefuelPopWindow(Context context, List<DiscountsRefuleBean.GasolineBean> gasolineBeans) {
        super(context);
        this.context = context;
        this.gasolineList = gasolineBeans;
        initViews();
        setupWindow();
    }

    private void initViews() {
        this.inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.pop_refuel, null);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        mainLayout = (LinearLayout) rootView.findViewById(R.id.ll_main);
        mainLayout.setOnClickListener(new RefuelDismissListener(this));

        // With a null or empty list no layout manager or adapter is set, so the list area stays
        // empty and adapter remains null.
        if(gasolineList != null && gasolineList.size() > 0){
            LinearLayoutManager linearLayoutManagerVertical = new LinearLayoutManager(context);
            linearLayoutManagerVertical.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManagerVertical);
            adapter = new RefulePopWindowAdapter(context, gasolineList);
            adapter.setRefOnClickListener(new RefulePopWindowAdapter.RefOnItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    // Dismissal happens before the outer listener runs. With no listener
                    // registered, the click just closes the popup.
                    dismiss();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, postion);
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        }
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

    /**
     * Toggles the menu (open -> close, close -> open)
     */
    public void toggleDropDown(View parent, int xPos, int yPos) {
        this.toggleDropDownWithOffset(parent, xPos, yPos, Gravity.NO_GRAVITY);
    }

    /**
     * The gravity-aware showAsDropDown needs API 19 or later, and on older versions the call drops
     * the gravity argument.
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

    /**
     * Unlike the drop-down toggle, this positions the window within the parent's window using
     * gravity plus the x and y offsets.
     */
    public void toggleAtLocation(View parent, int gravity, int x, int y) {
        if (!isShowing()) {
            showAtLocation(parent, gravity, x, y);
        } else {
            dismiss();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Requires the constructor to have received a non-empty list, since that is the only path that
     * creates the adapter. It then redraws the rows the adapter holds.
     */
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
