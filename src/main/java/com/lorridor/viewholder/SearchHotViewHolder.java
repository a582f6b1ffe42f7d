/*
 * Binds one ranked hot-search entry into a list row with a rank number, title, count text, image
 * and icon, and makes a tap log an analytics event and open the entry's link through ShareHelper.
 * The rank shown is the adapter position plus one, and its color depends on that position. A tap
 * runs a, which wraps the work in an AspectJ join point built from the static pointcut set up at
 * class load. After the work completes or throws, a hands that join point and its own
 * SearchHotButtonClick annotation to ClickAspect.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.annotation.aspectj.point.search.searchpage.SearchHotButtonClick;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.network.bean.SearchHotBean;

import lib.aspect.point.search.page.ClickAspect;
import lib.base.util.param.RequestParam;
import lib.base.util.stat.EventTracker;
import lib.base.link.ShareHelper;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.reflect.Factory;

public class SearchHotViewHolder extends BaseViewHolder {
    public TextView numberView;
    public TextView titleView;
    public TextView subtitleView;
    public SimpleDraweeView imageView;
    public SimpleDraweeView iconView;

    /**
     * Join point metadata created by initPointcuts from the static initializer and read by a on
     * each click.
     */
    public static JoinPoint.StaticPart pointcut = null;
    /**
     * Cache for the annotation on a, looked up by reflection on the first click and reused later.
     */
    public static Annotation annotation = null;

    public SearchHotViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.vh_search_hot);
        numberView = (TextView) itemView.findViewById(R.id.tv_number);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        subtitleView = (TextView) itemView.findViewById(R.id.tv_subtitle);
        imageView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_hot);
        iconView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_hot_icon);
    }

    /**
     * position is zero-based. A null bean returns before any view or listener changes, and an
     * empty field leaves its view as it was.
     */
    public void bind(SearchHotBean.HotSearchBean hotSearchBean, int position) {
        if (hotSearchBean == null) {
            return;
        }
        // The rank is written only when the count text is non-empty, so a row without a count
        // keeps its previous number and color.
        if (!TextUtils.isEmpty(hotSearchBean.getCount())) {
            numberView.setText(position + 1 + "");
            // Positions 0, 1 and 2 each get their own color resource, and every later position
            // shares color_BEBEBE; for example, position 4 shows "5" in color_BEBEBE.
            if (position == 0) {
                numberView.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
            } else if (position == 1) {
                numberView.setTextColor(ContextCompat.getColor(context, R.color.color_FF7300));
            } else if (position == 2) {
                numberView.setTextColor(ContextCompat.getColor(context, R.color.color_FFBA00));
            } else {
                numberView.setTextColor(ContextCompat.getColor(context, R.color.color_BEBEBE));
            }
        }
        if (!TextUtils.isEmpty(hotSearchBean.getTitle())) {
            titleView.setText(hotSearchBean.getTitle());
        }
        if (!TextUtils.isEmpty(hotSearchBean.getCount())) {
            subtitleView.setText(hotSearchBean.getCount());
        }
        if (!TextUtils.isEmpty(hotSearchBean.getImage())) {
            FrescoUtils.loadImage(hotSearchBean.getImage(), imageView);
        }
        if (!TextUtils.isEmpty(hotSearchBean.getIcon())) {
            FrescoUtils.loadImage(hotSearchBean.getIcon(), iconView);
        }
        // Replaced on every bind, so a tap on a recycled row acts on the bean bound last.
        itemView.setOnClickListener(v -> a(hotSearchBean));
    }

    @SearchHotButtonClick(3)
    public void a(SearchHotBean.HotSearchBean hotSearchBean) {
        // Catching Throwable lets the checked NoSuchMethodException from getDeclaredMethod, and
        // anything thrown by tracking or sharing, pass through sneakyThrow unchanged without a
        // throws clause.
        try {
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, hotSearchBean);
            try {
                if (!TextUtils.isEmpty(hotSearchBean.getTitle())) {
                    EventTracker.track(context, "search_rank_click", new RequestParam("title", hotSearchBean.getTitle()));
                }
                ShareHelper.share(hotSearchBean.getIsOauth(), hotSearchBean.getIsLogin(), hotSearchBean.getCpsId(), hotSearchBean.getLinkParams(), hotSearchBean.getShareImage(), hotSearchBean.getShareText(), hotSearchBean.getShareRequest(), hotSearchBean.getLink(), hotSearchBean.getIsAddParamrter(), context);
            } finally {
                // Hand the join point and this method's click annotation to the aspect
                ClickAspect aspect = ClickAspect.aspectOf();
                Annotation clickAnnotation = SearchHotViewHolder.annotation;
                if (clickAnnotation == null) {
                    clickAnnotation = SearchHotViewHolder.class.getDeclaredMethod("a", SearchHotBean.HotSearchBean.class)
                            .getAnnotation(SearchHotButtonClick.class);
                    SearchHotViewHolder.annotation = clickAnnotation;
                }
                aspect.afterSearchHotButtonClick(joinPoint, (SearchHotButtonClick) clickAnnotation);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initPointcuts();
    }

    public static void initPointcuts() {
        Factory factory = new Factory("SearchHotViewHolder.java", SearchHotViewHolder.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.lorridor.viewholder.SearchHotViewHolder", "com.lorridor.network.bean.SearchHotBean$HotSearchBean", "bean", "", "void"), 77);
    }
}
