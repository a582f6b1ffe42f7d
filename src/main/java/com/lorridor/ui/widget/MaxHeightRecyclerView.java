/*
 * Caps the list's height at half the screen height, whatever height the parent offers, and passes
 * width measuring through unchanged.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.common.utils.DisplayUtils;

public class MaxHeightRecyclerView extends RecyclerView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private  Context context; //上下文


    public MaxHeightRecyclerView(@NonNull Context context) {
        this(context,null);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {

        if (PatchProxy.proxy(new Object[]{widthSpec, heightSpec}, this, changeQuickRedirect, false, 10062, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // The incoming heightSpec is replaced, not combined: on a 1920-pixel screen it becomes
            // AT_MOST 960, so a short list wraps its content and a longer one stops at 960.
            heightSpec = MeasureSpec.makeMeasureSpec(DisplayUtils.getInstance(context).getScreenHeight()/2, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            // If this fails, heightSpec keeps the parent's value and measuring goes on uncapped.
            e.printStackTrace();
        }
        super.onMeasure(widthSpec, heightSpec);
    }

}
