/*
 * Connects SearchCourseResultActivity to its layout: four fields are filled by id lookup and four
 * clickable views are routed to onViewClicked. Two of those views, ll_empty and iv_to_top, serve
 * as both field and click target and are found once, then cast; the back and search buttons are
 * found only for their handlers. Each click handler and unbind first consult the PatchProxy hook
 * and return early when it reports support. unbind clears the fields and listeners and throws if
 * called a second time.
 */
package com.belrilin.modules.college.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class SearchCourseResultActivity_ViewBinding implements Unbinder {
    /**
     * Static hook passed to every PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only between binding and unbind, which uses it to tell a first unbind from a
     * repeated one.
     */
    private SearchCourseResultActivity
            target;
    /**
     * Clickable views kept so unbind can remove their listeners.
     */
    private View
            viewEmpty;
    private View
            viewToTop;
    private View
            viewSearchBack;
    private View
            viewSearch;

    @UiThread

    public SearchCourseResultActivity_ViewBinding(SearchCourseResultActivity searchCourseResultActivity) {

        // Searches from the decor view, so the activity's content must be set before this
        // constructor is called.
        this(searchCourseResultActivity, searchCourseResultActivity.getWindow().getDecorView());

    }

    @UiThread

    public SearchCourseResultActivity_ViewBinding(final SearchCourseResultActivity searchCourseResultActivity, View view) {

        this.target = searchCourseResultActivity;

        searchCourseResultActivity.etSearchKey = Utils.findRequiredViewAsType(view, R.id.et_search_key, "field 'etSearchKey'", EditText.class);

        // A missing view or one of the wrong type makes the lookup fail here rather than at first
        // use.
        searchCourseResultActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        // One lookup serves both the llEmpty field and the click listener; the description names
        // both for the error message.
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_empty, "field 'llEmpty' and method 'onViewClicked'");

        searchCourseResultActivity.llEmpty = Utils.castView(findRequiredView, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);

        this.viewEmpty = findRequiredView;

        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {

                // A supported hook consumes the click, and onViewClicked is skipped.
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2055, new Class[]{View.class}, Void.TYPE).isSupported) {

                    return;

                }

                searchCourseResultActivity.onViewClicked(view);

            }

        });

        // iv_to_top is bound the same way, giving the activity ivTop for both the scroll
        // visibility update and the jump-to-top click.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_to_top, "field 'ivTop' and method 'onViewClicked'");

        searchCourseResultActivity.ivTop = Utils.castView(findRequiredView2, R.id.iv_to_top, "field 'ivTop'", ImageView.class);

        this.viewToTop = findRequiredView2;

        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {

                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2056, new Class[]{View.class}, Void.TYPE).isSupported) {

                    return;

                }

                searchCourseResultActivity.onViewClicked(view);

            }

        });

        // The back and search buttons need no field, so they are looked up only to attach
        // handlers.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.iv_search_back, "method 'onViewClicked'");

        this.viewSearchBack = findRequiredView3;

        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {

                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2057, new Class[]{View.class}, Void.TYPE).isSupported) {

                    return;

                }

                searchCourseResultActivity.onViewClicked(view);

            }

        });

        View findRequiredView4 = Utils.findRequiredView(view, R.id.tv_search, "method 'onViewClicked'");

        this.viewSearch = findRequiredView4;

        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {

                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2058, new Class[]{View.class}, Void.TYPE).isSupported) {

                    return;

                }

                searchCourseResultActivity.onViewClicked(view);

            }

        });

    }

    @CallSuper

    public void unbind() {

        // The same hook check guards unbind, leaving every binding in place when a replacement
        // handles the call.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2054, new Class[0], Void.TYPE).isSupported) {

            return;

        }

        SearchCourseResultActivity searchCourseResultActivity = this.target;

        // Fields are nulled and listeners detached only while target is still set, so the views
        // stop referencing the activity.
        if (searchCourseResultActivity != null) {

            this.target = null;

            searchCourseResultActivity.etSearchKey = null;

            searchCourseResultActivity.recyclerView = null;

            searchCourseResultActivity.llEmpty = null;

            searchCourseResultActivity.ivTop = null;

            this.viewEmpty.setOnClickListener(null);

            this.viewEmpty = null;

            this.viewToTop.setOnClickListener(null);

            this.viewToTop = null;

            this.viewSearchBack.setOnClickListener(null);

            this.viewSearchBack = null;

            this.viewSearch.setOnClickListener(null);

            this.viewSearch = null;

            return;

        }

        // Reached when target is already null, so a second unbind fails instead of touching
        // cleared views.
        throw new IllegalStateException("Bindings already cleared.");

    }

}
