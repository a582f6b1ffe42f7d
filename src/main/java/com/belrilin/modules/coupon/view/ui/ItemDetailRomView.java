/*
 * Shows a list of CouponItem entries in a two-column grid inside a LinearLayout inflated from
 * coupon_view_item_detail_rom. The constructor builds a compact CouponWallAdapter, a two-span
 * GridLayoutManager, a span-size lookup and a spacing decoration. Both the lookup and the
 * decoration ask that same adapter for each position's view type. setRomData loads the items,
 * marks the list as ended without a footer, and only then attaches the adapter to the
 * RecyclerView.
 */
package com.belrilin.modules.coupon.view.ui;

import android.content.Context;
import android.graphics.Rect;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.adapter.CouponWallAdapter;
import com.lorridor.bean.CouponItem;

import java.util.List;

public class ItemDetailRomView extends LinearLayout {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Shared by the span lookup and the item decoration; it is created before either is installed,
   * so both always see a non-null adapter.
   */
  private CouponWallAdapter adapter;
  private RecyclerView recyclerView;
  private Context context;

  public ItemDetailRomView(Context context) {
    this(context, null);
  }

  public ItemDetailRomView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ItemDetailRomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.context = context;
    inflate(context, R.layout.coupon_view_item_detail_rom, this);
    recyclerView = findViewById(R.id.rom_recycler_view);
    adapter = new CouponWallAdapter(context);
    adapter.setCompact(true);
    GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
    recyclerView.setLayoutManager(layoutManager);
    // Nested scrolling is turned off so that an enclosing scrolling parent handles the scroll
    // instead of this grid.
    recyclerView.setNestedScrollingEnabled(false);
    // Adds the decoration only if none is present yet, so the offsets are not applied twice.
    if (recyclerView.getItemDecorationCount() < 1) {
      recyclerView.addItemDecoration(new CouponItemDecoration());
    }
    layoutManager.setSpanSizeLookup(
        new GridLayoutManager.SpanSizeLookup() {
          public static ChangeQuickRedirect changeQuickRedirect;

          public int getSpanSize(int position) {
            PatchProxyResult proxyResult =
                PatchProxy.proxy(
                    new Object[] {new Integer(position)},
                    this,
                    changeQuickRedirect,
                    false,
                    3195,
                    new Class[] {int.class},
                    int.class);
            if (proxyResult.isSupported) {
              return (int) proxyResult.result;
            }
            // A view type not matched by the switch keeps the default of one span, which is half
            // of the two-column row.
            int spanCount = 1;
            // full-width rows for view types 1 and 65537, half-width for type 2
            switch (adapter.getItemViewType(position)) {
              case CouponWallAdapter.VIEW_TYPE_COVER:
              case CouponWallAdapter.TYPE_FOOTER:
                spanCount = 2;
                break;
              case CouponWallAdapter.VIEW_TYPE_ITEM:
                spanCount = 1;
                break;
            }
            return spanCount;
          }
        });
  }

  public void setRomData(List<CouponItem> data) {
    if (PatchProxy.proxy(
            new Object[] {data},
            this,
            changeQuickRedirect,
            false,
            3194,
            new Class[] {List.class},
            void.class)
        .isSupported) {
      return;
    }
    // The adapter is attached here rather than in the constructor, so the grid shows nothing until
    // data arrives. Calling this again re-attaches the same adapter and reloads all items.
    adapter.setCoupons(data);
    adapter.setEnd(true);
    adapter.setKeyword("super");
    adapter.setUseFooter(false);
    recyclerView.setAdapter(adapter);
    adapter.notifyDataSetChanged();
  }

  /**
   * Adds spacing only for cells of view type 2. A cell in span 0 gets the wide space_25px inset on
   * the left and the narrow space_08px gap on the right; a cell in span 1 gets the mirror. The two
   * columns therefore meet with two narrow gaps and sit inset from both edges. Every such cell
   * also gets space_16px below, and other types keep the offsets from the superclass call.
   */
  class CouponItemDecoration extends RecyclerView.ItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void getItemOffsets(
        Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      if (PatchProxy.proxy(
              new Object[] {outRect, view, parent, state},
              this,
              changeQuickRedirect,
              false,
              3196,
              new Class[] {Rect.class, View.class, RecyclerView.class, RecyclerView.State.class},
              void.class)
          .isSupported) {
        return;
      }
      super.getItemOffsets(outRect, view, parent, state);
      int position = parent.getChildAdapterPosition(view);
      // The span index comes from the layout params that GridLayoutManager assigns to each child
      // and tells which column, 0 or 1, the cell occupies.
      GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
      int spanIndex = params.getSpanIndex();

      switch (adapter.getItemViewType(position)) {
        case 2:
          if (spanIndex == 0) {
            outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_08px);
            outRect.left = getResources().getDimensionPixelOffset(R.dimen.space_25px);
          } else {
            outRect.left = getResources().getDimensionPixelOffset(R.dimen.space_08px);
            outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_25px);
          }
          outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.space_16px);
          break;
      }
    }
  }
}
