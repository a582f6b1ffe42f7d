/*
 * Spaces the items of a grid RecyclerView. Every item gets a top gap. The column at span index 0
 * gets a wide left and a narrow right inset, and other columns get the mirror image, so the outer
 * edges are wider than the gutter between columns.
 */
package com.college.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.R;
import com.lorridor.common.BaseApplication;

public class SuperDayFotterItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The cast requires a GridLayoutManager and throws ClassCastException with any other
        // manager. With more than two spans, every column past the first gets the right-column
        // insets.
        if (((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex() == 0) {
            outRect.right = BaseApplication.instance.getResources().getDimensionPixelOffset(R.dimen.space_08px);
            outRect.left = BaseApplication.instance.getResources().getDimensionPixelOffset(R.dimen.space_28px);
        }else{
            outRect.left = BaseApplication.instance.getResources().getDimensionPixelOffset(R.dimen.space_08px);
            outRect.right = BaseApplication.instance.getResources().getDimensionPixelOffset(R.dimen.space_28px);
        }
        outRect.top = BaseApplication.instance.getResources().getDimensionPixelOffset(R.dimen.space_16px);
    }
}
