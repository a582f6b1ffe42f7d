/*
 * Shows a loading skeleton made only of one placeholder drawable: a banner sized to the screen, a
 * five-column grid of fifteen icon-and-label cells, and a four-column row of tall tiles. The
 * constructor inflates the layout, sizes and wires both lists through initViews, then starts an
 * endless alpha pulse on the placeholder container. Hiding the view with GONE cancels that pulse.
 * The two inner adapters hold no data, and their counts and sizes are fixed.
 */
package com.belrilin.modules.app.view.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.R;

import com.lorridor.common.utils.DisplayUtils;

public class IndexPlaceholderView extends LinearLayout {

    public final View rootView;
    public ObjectAnimator alphaAnimator;

    public IndexPlaceholderView(Context context) {
        this(context, null);
    }

    public IndexPlaceholderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexPlaceholderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come first, because initViews and the animator target both look up
        // children by id and would get null before it.
        rootView = inflate(context, R.layout.app_view_index_placeholder, this);
        initViews();
        // Alpha goes from 1 to 0.8 and back to 1 in each 1000 ms cycle, repeating until cancelled.
        alphaAnimator = ObjectAnimator.ofFloat(findViewById(R.id.ll_placeholder), View.ALPHA, 1, 0.8f, 1);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator.setDuration(1000);
        alphaAnimator.start();
    }

    private void initViews() {
        ImageView topBanner = findViewById(R.id.ph_top_banner);
        LinearLayout.LayoutParams layoutParams = (LayoutParams) topBanner.getLayoutParams();
        // The banner is the screen width less 28dp, and its height is a third of that; on a 1080px
        // screen at density 3 this gives 1080 - 84 = 996px wide and 332px tall.
        int width = DisplayUtils.getInstance(getContext()).getScreenWidth() - DisplayUtils.getInstance(getContext()).dpToPx(28);
        int height = width / 3;
        layoutParams.width = width;
        layoutParams.height = height;
        topBanner.setLayoutParams(layoutParams);

        RecyclerView recView = findViewById(R.id.ph_rec_view);
        // Nested scrolling is off for both lists, so they do not take part in nested scrolling
        // with an enclosing scrolling parent.
        recView.setNestedScrollingEnabled(false);
        recView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        recView.setAdapter(new GridPlaceholderAdapter(getContext()));

        RecyclerView channelRecView = findViewById(R.id.ph_channel_rec_view);
        channelRecView.setNestedScrollingEnabled(false);
        // Four columns over four items puts every channel tile on one row, which the margin rules
        // in ChannelPlaceholderAdapter rely on.
        channelRecView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        channelRecView.setAdapter(new ChannelPlaceholderAdapter(getContext()));
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Only GONE stops the pulse; INVISIBLE leaves it running.
        if (visibility == View.GONE) {
            alphaAnimator.cancel();
        }
    }

    public class GridPlaceholderAdapter extends RecyclerView.Adapter {

        public Context context;
        /**
         * Sizes are converted from dp once here so that binds reuse them; the Top values apply to
         * positions 0 to 4, the first grid row.
         */
        public final int itemHeightTop;
        public final int itemHeightBottom;
        public final int imageSizeTop;
        public final int imageSizeBottom;

        public GridPlaceholderAdapter(Context context) {
            this.context = context;
            imageSizeTop = DisplayUtils.getInstance(context).dpToPx(48);
            imageSizeBottom = DisplayUtils.getInstance(context).dpToPx(36);
            itemHeightTop = DisplayUtils.getInstance(context).dpToPx(72);
            itemHeightBottom = DisplayUtils.getInstance(context).dpToPx(60);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LinearLayout itemView = (LinearLayout) holder.itemView;
            // Positions below 5 get a 72dp cell with a 48dp square icon; the rest get a 60dp cell
            // with a 36dp icon.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, position < 5 ?
                    itemHeightTop : itemHeightBottom));
            itemView.setGravity(Gravity.CENTER);
            itemView.setOrientation(VERTICAL);
            ImageView iconView = new ImageView(context);
            ImageView title = new ImageView(context);
            iconView.setLayoutParams(new LinearLayout.LayoutParams(position < 5 ? imageSizeTop : imageSizeBottom, position < 5 ? imageSizeTop : imageSizeBottom));
            // The label bar is as wide as the icon and as tall as space_30px, with a space_04px
            // gap above it.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(position < 5 ? imageSizeTop : imageSizeBottom, getResources().getDimensionPixelOffset(R.dimen.space_30px));
            lp.setMargins(0, getResources().getDimensionPixelOffset(R.dimen.space_04px), 0, 0);
            title.setLayoutParams(lp);
            iconView.setImageResource(R.drawable.main_banner_placeholder);
            title.setImageResource(R.drawable.main_banner_placeholder);
            // A recycled holder still has the children from its last bind, so they are removed
            // first; otherwise each rebind would stack more views.
            itemView.removeAllViews();
            itemView.addView(iconView);
            itemView.addView(title);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new LinearLayout(context)) {
            };
        }

        @Override
        public int getItemCount() {
            return 15;
        }
    }

    public class ChannelPlaceholderAdapter extends RecyclerView.Adapter {

        public Context context;

        public ChannelPlaceholderAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView itemView = (ImageView) holder.itemView;
            ViewGroup.MarginLayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , DisplayUtils.getInstance(context).dpToPx(112));
            // Position 0 gets only a right margin and position 3 only a left one, so the outer
            // tiles sit flush with the list edges while each gap between neighbours is 4dp + 4dp =
            // 8dp.
            if (position == 0) {
                lp.setMargins(0, 0, DisplayUtils.getInstance(context).dpToPx(4), 0);
            } else if (position == 3) {
                lp.setMargins(DisplayUtils.getInstance(context).dpToPx(4), 0, 0, 0);
            } else {
                lp.setMargins(DisplayUtils.getInstance(context).dpToPx(4), 0, DisplayUtils.getInstance(context).dpToPx(4), 0);
            }
            itemView.setLayoutParams(lp);
            itemView.setImageResource(R.drawable.main_banner_placeholder);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new ImageView(context)) {
            };
        }

        @Override
        public int getItemCount() {
            return 4;
        }
    }
}
