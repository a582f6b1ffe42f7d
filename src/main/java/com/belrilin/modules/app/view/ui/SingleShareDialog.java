/*
 * Shows a bottom-anchored, screen-wide sheet with an optional title, one or two horizontally
 * scrolling rows of share entries and a cancel button. Entries come through the constructors, and
 * the title and row click listeners through setters. initViews reads all of them once when the
 * dialog is created, so they must be set before it is first shown. The second row and its divider
 * appear only when a non-empty second list was given, and the cancel button dismisses the dialog.
 */
package com.belrilin.modules.app.view.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.belrilin.modules.app.entity.SingShareEntity;
import com.belrilin.modules.app.view.adapter.SingleShareAdapter;
import com.lorridor.R;
import com.lorridor.common.utils.DisplayUtils;

import java.util.List;

public class SingleShareDialog extends Dialog implements View.OnClickListener {
    private RecyclerView firstRecyclerView;
    private RecyclerView secondRecyclerView;
    private TextView titleView;
    private TextView cancelView;
    private View divider;

    private SingleShareAdapter firstAdapter;
    private SingleShareAdapter secondAdapter;

    /**
     * Each listener is handed to its row's adapter only if set before creation; a later call does
     * not reach a dialog already created.
     */
    private SingleShareAdapter.OnMyItemClickListener firstItemClickListener;
    private SingleShareAdapter.OnMyItemClickListener secondItemClickListener;

    private String title;
    private List<SingShareEntity> firstItems;
    private List<SingShareEntity> secondItems;

    private Context context;

    /**
     * Single-row variant; secondItems stays null, so the second row and divider are hidden.
     */
    public SingleShareDialog(@NonNull Context context, List<SingShareEntity> firstItems) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.firstItems = firstItems;
    }

    public SingleShareDialog(@NonNull Context context, List<SingShareEntity> firstItems, List<SingShareEntity> secondItems) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_share);
        // Full screen width and bottom gravity make the dialog sit along the bottom edge.
        Window dialogWindow = getWindow();
        dialogWindow.getAttributes().width = DisplayUtils.getInstance(context).getScreenWidth();
        dialogWindow.setGravity(Gravity.BOTTOM);

        initViews();
    }

    private void initViews() {
        firstRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        secondRecyclerView = (RecyclerView) findViewById(R.id.recycler_view2);
        divider = findViewById(R.id.view_line);
        titleView = (TextView) findViewById(R.id.tv_title);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);

        if (firstRecyclerView != null) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) firstRecyclerView.getLayoutParams();
            // With a title, the first row sits 16dp below it; without one, the title is removed
            // and the row gets a larger 27dp top margin.
            if (!TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
                mlp.setMargins(0, DisplayUtils.getInstance(context).dp2px(16), 0, 0);
            } else {
                titleView.setVisibility(View.GONE);
                mlp.setMargins(0, DisplayUtils.getInstance(context).dp2px(27), 0, 0);
            }
        }

        // An empty or null first list leaves the first row without a layout manager or adapter.
        if (firstItems != null && firstItems.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            firstRecyclerView.setLayoutManager(linearLayoutManager);
            firstRecyclerView.addItemDecoration(new SpacesItemDecoration(DisplayUtils.getInstance(context).dp2px(14)));
            firstAdapter = new SingleShareAdapter(context, firstItems);
            firstRecyclerView.setAdapter(firstAdapter);

            if (firstItemClickListener != null) {
                firstAdapter.setOnMyItemClickListener(firstItemClickListener);
            }
        }

        // The divider and second row are shown and hidden together, depending only on the second
        // list.
        if (secondItems != null && secondItems.size() > 0) {
            divider.setVisibility(View.VISIBLE);
            secondRecyclerView.setVisibility(View.VISIBLE);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            secondRecyclerView.setLayoutManager(linearLayoutManager);
            secondRecyclerView.addItemDecoration(new SpacesItemDecoration(DisplayUtils.getInstance(context).dp2px(14)));
            secondAdapter = new SingleShareAdapter(context, secondItems);
            secondRecyclerView.setAdapter(secondAdapter);

            if (secondItemClickListener != null) {
                secondAdapter.setOnMyItemClickListener(secondItemClickListener);
            }
        } else {
            divider.setVisibility(View.GONE);
            secondRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view is registered with this listener; any other id is ignored.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            default:
                break;
        }
    }

    public void setDialogTitle(String title) {
        this.title = title;
    }

    public void setOneItemClickListener(SingleShareAdapter.OnMyItemClickListener listener) {
        this.firstItemClickListener = listener;
    }

    public void setTwoItemClickListener(SingleShareAdapter.OnMyItemClickListener listener) {
        this.secondItemClickListener = listener;
    }

    /**
     * Adds spacing to the right of every item and to the left of the first only, so with spacing s
     * a row is padded by s at both ends and by s between neighbours.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpacesItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = spacing;
            // 第一项左侧也留出间距
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = spacing;
            }
        }
    }
}
