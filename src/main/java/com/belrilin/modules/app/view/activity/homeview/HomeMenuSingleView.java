/*
 * Shows a horizontally scrolling menu laid out as a two-row grid, with a custom scroll bar under
 * it. The constructors inflate the layout and find the grid and scroll bar through init, so both
 * views exist before bindMenuData is called. bindMenuData then builds the grid, adds spacing
 * between cells, attaches the adapter, and shows the scroll bar only when the list is long. The
 * spacing decoration reads the outer view's context to turn a dimension resource into pixels.
 */
package com.belrilin.modules.app.view.activity.homeview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.ui.RecyclerHorizontalScrollBar;
import com.lorridor.R;
import com.lorridor.adapter.HotMenuSingleAdapter;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;

import java.util.List;

public class HomeMenuSingleView extends LinearLayout {


	public Context context;

	public HomeMenuSingleView(Context context) {
		this(context, null);
	}

	public HomeMenuSingleView(Context context, @Nullable AttributeSet attrs) {

		this(context, attrs, 0);
	}

	public HomeMenuSingleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		init();
	}


	public void init() {
		inflate(context, R.layout.vh_hot_single_menu, this);
		recyclerView = findViewById(R.id.recycler_view_menu);
		scrollBar = findViewById(R.id.scroll_bar);
	}


	public RecyclerView recyclerView;
	public RecyclerHorizontalScrollBar scrollBar;
	public int bgColor;


	public void bindMenuData(List<HotMenuBean> hmbList) {
		// The colour is read before the null check, so even a null list updates bgColor.
		bgColor = ContextCompat.getColor(context, R.color.color_141414);
		// A null list returns early and leaves the view's visibility as it was.
		if (hmbList == null) return;
		setVisibility(VISIBLE);
		// Span count 2 on a horizontal grid gives two rows that fill column by column; 12 items
		// make 6 columns.
		GridLayoutManager layoutManager = new GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		};
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setNestedScrollingEnabled(false);

		// Without this guard, each later bind would add one more decoration, and the cell offsets
		// would stack up.
		if (recyclerView.getItemDecorationCount() == 0) {
			recyclerView.addItemDecoration(new SpaceItemDecoration());
		}
		recyclerView.setAdapter(new HotMenuSingleAdapter(context, hmbList, bgColor, 36));

		// With 10 items (5 columns) the bar stays hidden; 11 items show it, and the bar gets the
		// item count.
		if (hmbList.size() > 10) {
			scrollBar.setVisibility(VISIBLE);
			scrollBar.setWithRecyclerView(recyclerView, hmbList.size());
		} else {
			scrollBar.setVisibility(GONE);
		}
	}

	/**
	 * This is an inner class, not a static one, because it needs the outer view's context to
	 * resolve the spacing dimension.
	 */
	public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			super.getItemOffsets(outRect, view, parent, state);
			// Only the left and top edges get the gap; right and bottom stay at the zero the base
			// call set.
			outRect.left = context.getResources().getDimensionPixelOffset(R.dimen.space_08px);
			outRect.top = context.getResources().getDimensionPixelOffset(R.dimen.space_08px);
		}
	}
}
