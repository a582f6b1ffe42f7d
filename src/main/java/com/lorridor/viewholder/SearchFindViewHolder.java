/*
 * Binds one discovery entry of the search page into a list row with a title and an icon, and makes
 * a tap on the row log an analytics event and open the entry's link through ShareHelper. A tap
 * runs b, which builds an AspectJ join point from the static pointcut prepared at class load.
 * After the tracking and sharing work finishes or throws, b hands that join point and its own
 * SearchHotButtonClick annotation to ClickAspect.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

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

public class SearchFindViewHolder extends BaseViewHolder {

    public TextView titleView;
    public SimpleDraweeView iconView;

    /**
     * Join point metadata built by initPointcuts from the static initializer, then read by b on
     * every click.
     */
    public static JoinPoint.StaticPart pointcut = null;

    /**
     * Lazily cached annotation of b, filled on the first click and reused afterwards.
     */
    public static Annotation annotation = null;

    public SearchFindViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.vh_search_find);
        titleView = (TextView) itemView.findViewById(R.id.tv_title);
        iconView = (SimpleDraweeView) itemView.findViewById(R.id.sdv_icon);
    }

    /**
     * A null bean returns before anything changes. An empty title or icon leaves its view showing
     * what it held before. The click listener is replaced on each bind, so it captures the bean
     * bound last.
     */
    public void bind(SearchHotBean.SearchFindBean findBean) {
        if (findBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(findBean.getTitle())) {
            titleView.setText(findBean.getTitle());
        }
        if (!TextUtils.isEmpty(findBean.getIcon())) {
            FrescoUtils.loadImage(findBean.getIcon(), iconView);
        }
        itemView.setOnClickListener(v -> b(findBean));
    }

    @SearchHotButtonClick(2)
    public void b(SearchHotBean.SearchFindBean findBean) {
        // Catching Throwable lets the checked NoSuchMethodException from the annotation lookup,
        // and anything thrown by tracking or sharing, be rethrown unchanged by sneakyThrow, so b
        // needs no throws clause.
        try {
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, findBean);
            try {
                if (!TextUtils.isEmpty(findBean.getTitle())) {
                    EventTracker.track(context, "search_discover_click", new RequestParam("title", findBean.getTitle()));
                }
                ShareHelper.share(findBean.getIsOauth(), findBean.getIsLogin(), findBean.getCpsId(), findBean.getLinkParams(), findBean.getShareImage(), findBean.getShareText(), findBean.getShareRequest(), findBean.getLink(), findBean.getIsAddParamrter(), context);
            } finally {
                // Hand the join point and this method's click annotation to the aspect
                ClickAspect aspect = ClickAspect.aspectOf();
                Annotation clickAnnotation = SearchFindViewHolder.annotation;
                if (clickAnnotation == null) {
                    clickAnnotation = SearchFindViewHolder.class.getDeclaredMethod("b", SearchHotBean.SearchFindBean.class)
                            .getAnnotation(SearchHotButtonClick.class);
                    SearchFindViewHolder.annotation = clickAnnotation;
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
        // Runs when the class loads, so pointcut is set before any instance can be clicked.
        initPointcuts();
    }

    public static void initPointcuts() {
        Factory factory = new Factory("SearchFindViewHolder.java", SearchFindViewHolder.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onItemClick", "com.lorridor.viewholder.SearchFindViewHolder", "com.lorridor.network.bean.SearchHotBean$SearchFindBean", "bean", "", "void"), 53);
    }
}
