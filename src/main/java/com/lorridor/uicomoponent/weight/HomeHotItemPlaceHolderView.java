/*
 * A LinearLayout that inflates a placeholder layout and fills its RecyclerView with two fixed
 * placeholder rows, with the list's own vertical and nested scrolling turned off.
 */
package com.lorridor.uicomoponent.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.uicomoponent.R;

public class HomeHotItemPlaceHolderView extends LinearLayout {

    public Context context;
    public RecyclerView recyclerView;
    public HotItemAdapter adapter;

    public HomeHotItemPlaceHolderView(Context context) {
        this(context, null);
    }

    public HomeHotItemPlaceHolderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHotItemPlaceHolderView(Context context, @Nullable AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // init runs from the constructor after context is stored, because inflation needs it.
        init();

    }

    public void init() {
        inflate(context, R.layout.coupon_vh_index_hot_item_placeholder, this);
        recyclerView = findViewById(R.id.pl_recycler_view);
        // Returning false stops the list from scrolling vertically by itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new HotItemAdapter();
        recyclerView.setAdapter(adapter);

    }

    /**
     * Serves a constant number of placeholder rows whose content comes entirely from the inflated
     * child layout.
     */
    public class HotItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass; the row is inflated
            // without attaching, leaving RecyclerView to add it.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.coupon_vh_index_hot_item_child_placeholder, parent, false)) {
            };
        }

        /**
         * Nothing is bound, so each row shows its layout as inflated.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        }

        @Override
        public int getItemCount() {
            return 2;
        }
    }

}
