/*
 * Turns a top bar between an expanded end (full-width input, search button, ad image and a text
 * group) and a collapsed end (narrower input, a horizontal menu list and a first-text label).
 * setAnimatorOffset blends the two ends step by step from an offset between 0 and verticalHeight.
 * setViewImmState snaps straight to one end. Both lazily cache the input's layout params and its
 * first measured width in startWidth, which is shared state, so the input must have been laid out
 * before the first call. bindData fills the menu list with one MenuItemView per HotMenuBean.
 */
package com.belrilin.modules.app.view.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;
import com.lorridor.bean.PreStyleBean;
import com.lorridor.common.utils.DisplayUtils;

import java.util.List;

public class IndexTopView extends FrameLayout {


    /**
     * Offset span from the expanded end to the collapsed end; verticalHeight starts from it, and
     * the alpha and translation maths divide by it.
     */
    public static final int MOVE_DISTANCE = 200;

    /**
     * Handed to each PatchProxy.proxy call below; when a call reports isSupported, the method
     * returns at once without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.tv_first_text)
    TextView tvFirstText;

    @BindView(R.id.search_btn)
    TextView searchBtn;

    @BindView(R.id.sdv_ad_homepage)
    SimpleDraweeView sdvAdHomepage;

    @BindView(R.id.top_recycler_view)
    RecyclerView topRecyclerView;

    @BindView(R.id.ll_text_expand)
    LinearLayout llTextExpand;

    @BindView(R.id.ll_input_view)
    LinearLayout llInputView;

    private List<HotMenuBean> menuList;

    /**
     * Read and written only by setExpand, which returns early when the requested state already
     * matches.
     */
    private boolean expanded = true;

    private boolean preStyle = false;

    /**
     * Duration in milliseconds shared by the alpha and width animators.
     */
    private final int animDuration = 500;

    int verticalHeight = MOVE_DISTANCE;


    /**
     * Zero means the input has not been measured yet; once non-zero it is kept as the expanded-end
     * width.
     */
    int startWidth = 0;

    /**
     * The cast assumes the input's parent is a RelativeLayout; this one object is mutated and
     * reapplied on every width change.
     */
    RelativeLayout.LayoutParams searchViewLayoutParams;

    /**
     * 属性动画 透明度
     */
    ValueAnimator alphaAnimator;

    /**
     * 属性动画 移动动画
     */
    ValueAnimator distanceAnimator;

    /**
     * Last offset applied; -1 means none, so the first real offset always runs and a failed
     * measure can be retried with the same value.
     */
    private int animatorOffset = -1;

    /**
     * End state last snapped to by setViewImmState; it starts expanded.
     */
    private boolean viewImmState = true;

    private Context context;

    public IndexTopView(@NonNull Context context) {
        this(context, null);
    }

    public IndexTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexTopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View contentView = inflate(context, R.layout.app_view_index_top_bar, this);
        ButterKnife.bind(this, contentView);
        PreStyleBean preStyleBean = XsjApp.getInstance().getPreStyle();
        // A missing style bean counts as the normal style; only getIsPre() == 1 switches on the
        // pre style, which swaps the input background and hides the search button for good.
        preStyle = preStyleBean != null && preStyleBean.getIsPre() == 1;
        if (preStyle) {
            llInputView.setBackground(ContextCompat.getDrawable(context, R.drawable.r8_ffffff));
            searchBtn.setVisibility(View.GONE);
        }
    }

    public List<HotMenuBean> getList() {
        return menuList;
    }

    public void bindData(final List<HotMenuBean> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 1445, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        // Null or empty input keeps the current adapter and menuList untouched.
        if (list == null || list.size() == 0) {
            return;
        }
        menuList = list;
        topRecyclerView.setNestedScrollingEnabled(false);
        // A new adapter is built on each call; it reads the captured list, which is the same
        // reference stored in menuList.
        topRecyclerView.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
                MenuItemView menuItemView = new MenuItemView(IndexTopView.this.context);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to
                // wrap the item view.
                return new RecyclerView.ViewHolder(menuItemView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
                MenuItemView itemView = (MenuItemView) viewHolder.itemView;
                // Recycled views are rebound here, so setData must overwrite both the icon and the
                // click target.
                itemView.setData(list.get(position));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });

    }

    /**
     * 是否需要折叠
     */
    @Deprecated
    public void setExpand(boolean check) {
        if (this.expanded == check) {
            return;
        }
        // Does nothing until the menu list has laid out at least one child.
        if (topRecyclerView.getChildCount() == 0) {
            return;
        }
        this.expanded = check;
        if (expanded) {
            int startSize = llInputView.getWidth();
            int endSize = getRealWidth() - sdvAdHomepage.getWidth() - DisplayUtils.getInstance(getContext()).dp2px(4);
        } else {
            int startSize = llInputView.getWidth();
            int endSize = getRealWidth() - topRecyclerView.getWidth();
        }
    }

    public void setAnimatorOffset(int offset) {
        if (PatchProxy.proxy(new Object[]{new Integer(offset)}, this, changeQuickRedirect, false, 1446,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        if (animatorOffset == offset) {
            return;
        }
        animatorOffset = offset;
        if (searchViewLayoutParams == null) {
            searchViewLayoutParams = (RelativeLayout.LayoutParams) llInputView.getLayoutParams();
        }
        // The width is read only once; if layout has not happened yet, animatorOffset is reset to
        // -1 so the same offset is not skipped on the next call.
        if (startWidth == 0) {
            startWidth = llInputView.getWidth();
            if (startWidth == 0) {
                animatorOffset = -1;
                return;
            }
        }
        // Number of pixels the input must shrink to reach the collapsed width of getRealWidth()
        // minus the list width. Example: startWidth 900, real width 1000, list 200 gives endSize
        // 100.
        int endSize = Math.abs(startWidth - getRealWidth() + topRecyclerView.getWidth());
        // Offset units per pixel of shrink. With endSize 100 this is 200/100 = 2. If endSize is 0
        // the float division gives Infinity, and the width then stays at startWidth.
        float preOffsetParam = (float) verticalHeight / (float) endSize;
        // Offset 100 gives 100/2 = 50, so the width becomes 850. Offset 200 gives 100, so the
        // width becomes 800, which is exactly the collapsed width.
        int offsetParam = (int) (offset / preOffsetParam);
        searchViewLayoutParams.width = startWidth - offsetParam;
        llInputView.setLayoutParams(searchViewLayoutParams);
        //透明度
        float translateParam = 1.0f / (float) verticalHeight;
        float translateOffset = offset * translateParam;
        llTextExpand.setAlpha(1 - translateOffset);
        searchBtn.setAlpha(1 - translateOffset);
        sdvAdHomepage.setAlpha(1 - translateOffset);
        // The list only becomes visible once progress passes 0, so at offset 0 it cannot be hit.
        topRecyclerView.setVisibility(translateOffset > 0 ? VISIBLE : INVISIBLE);
        topRecyclerView.setAlpha(translateOffset);
        tvFirstText.setAlpha(translateOffset);
        //移动
        llTextExpand.setTranslationX(offset);
        tvFirstText.setTranslationX(verticalHeight - offset);
        topRecyclerView.setTranslationY((verticalHeight - offset) / 2);
        sdvAdHomepage.setTranslationY((offset) / 2);

    }

    public void setViewImmState(boolean currentViewImmState) {
        if (PatchProxy.proxy(new Object[]{new Byte(currentViewImmState ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 1447, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Returns early only when the end state is unchanged and the text group's alpha already
        // matches that end. This lets a call re-snap the bar after setAnimatorOffset has left it
        // part way.
        if (this.viewImmState == currentViewImmState && ((currentViewImmState
                && llTextExpand.getAlpha() == 1.0f) || (!currentViewImmState
                && llTextExpand.getAlpha() == 0f))) {
            return;
        }
        this.viewImmState = currentViewImmState;
        if (searchViewLayoutParams == null) {
            searchViewLayoutParams = (RelativeLayout.LayoutParams) llInputView.getLayoutParams();
        }
        if (startWidth == 0) {
            startWidth = llInputView.getWidth();
        }
        // The expanded end restores the measured startWidth; the collapsed end uses the same
        // target width as offset verticalHeight in setAnimatorOffset.
        int offsetParam = currentViewImmState ? startWidth : getRealWidth() - topRecyclerView.getWidth();
        searchViewLayoutParams.width = offsetParam;
        llInputView.setLayoutParams(searchViewLayoutParams);
        //透明度
        searchBtn.setAlpha(currentViewImmState ? 1 : 0);
        sdvAdHomepage.setAlpha(currentViewImmState ? 1 : 0);
        llTextExpand.setAlpha(currentViewImmState ? 1 : 0);
        // Every value below equals what setAnimatorOffset gives at offset 0 (true) or at offset
        // verticalHeight (false).
        topRecyclerView.setVisibility(currentViewImmState ? INVISIBLE : VISIBLE);
        topRecyclerView.setAlpha(currentViewImmState ? 0 : 1);
        tvFirstText.setAlpha(currentViewImmState ? 0 : 1);
        //移动
        llTextExpand.setTranslationX(currentViewImmState ? 0 : verticalHeight);
        tvFirstText.setTranslationX(currentViewImmState ? verticalHeight : 0);
        topRecyclerView.setTranslationY(currentViewImmState ? verticalHeight / 2 : 0);
        sdvAdHomepage.setTranslationY(currentViewImmState ? 0 : verticalHeight / 2);
    }


    /**
     * 第一动画 透明过渡动画
     */
    private void startAlphaAnimator(final boolean isExpanded) {
        if (PatchProxy.proxy(new Object[]{new Byte(isExpanded ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect,
                false, 1448, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Cancels a running fade so two animators never write the same alphas at once.
        if (alphaAnimator != null && alphaAnimator.isRunning()) {
            alphaAnimator.cancel();
        }
        // Views that will fade in are set to alpha 0 first and made visible, so they do not flash
        // at full opacity before the first frame. In the pre style the search button stays hidden.
        if (isExpanded) {
            searchBtn.setAlpha(0);
            sdvAdHomepage.setAlpha(0);
            if (!preStyle) {
                searchBtn.setVisibility(View.VISIBLE);
            }
            sdvAdHomepage.setVisibility(View.VISIBLE);
        } else {
            topRecyclerView.setAlpha(0);
            topRecyclerView.setVisibility(VISIBLE);
        }

        alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
        alphaAnimator.setDuration(animDuration);
        // Each frame passes the animated value, from 0 to 1, to updateAlpha.
        alphaAnimator.addUpdateListener(animation -> updateAlpha(isExpanded, animation));
        alphaAnimator.start();
    }

    void updateAlpha(boolean isExpanded, ValueAnimator animation) {
        float alpha = (float) animation.getAnimatedValue();
        if (isExpanded) {
            searchBtn.setAlpha(alpha);
            sdvAdHomepage.setAlpha(alpha);
            topRecyclerView.setAlpha(1.0f - alpha);
            // The list is hidden only on the final frame, so it can no longer be hit once it is
            // fully transparent.
            if (alpha == 1) {
                topRecyclerView.setVisibility(INVISIBLE);
            }
            llTextExpand.setAlpha(alpha);
            tvFirstText.setAlpha(1.0f - alpha);
        } else {
            searchBtn.setAlpha(1.0f - alpha);
            sdvAdHomepage.setAlpha(1.0f - alpha);
            topRecyclerView.setAlpha(alpha);
            tvFirstText.setAlpha(alpha);
            llTextExpand.setAlpha(1.0f - alpha);
        }
    }


    /**
     * 第二动画 宽度改变
     */
    private void startMoveAnimator(int startWidth, int endWidth) {
        if (PatchProxy.proxy(new Object[]{new Integer(startWidth), new Integer(endWidth)}, this, changeQuickRedirect,
                false, 1449, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        if (distanceAnimator != null && distanceAnimator.isRunning()) {
            distanceAnimator.cancel();
        }

        // The layout params are read once, and each frame mutates that same object.
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) llInputView.getLayoutParams();
        distanceAnimator = ValueAnimator.ofInt(startWidth, endWidth);
        distanceAnimator.setDuration(animDuration);
        distanceAnimator.addUpdateListener(animation -> updateMove(layoutParam, animation));
        distanceAnimator.start();
    }

    void updateMove(RelativeLayout.LayoutParams layoutParam, ValueAnimator animation) {
        int width = (int) animation.getAnimatedValue();
        layoutParam.width = width;
        // setLayoutParams triggers a relayout, which applies the new width for this frame.
        llInputView.setLayoutParams(layoutParam);
    }

    private int getRealWidth() {
        // When the proxy reports isSupported, its boxed result is returned instead of the computed
        // width.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1450, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Screen width less twice the space_30px dimension. This value is the full-width reference
        // from which the list width or the ad width is subtracted.
        return DisplayUtils.getInstance(getContext()).getScreenWidth() - getContext().getResources().getDimensionPixelSize(R.dimen.space_30px) * 2;
    }
}
