/*
 * Binds SearchCourseActivity's annotated fields to views in its layout, wires four click targets
 * to its onViewClicked, and undoes all of it in unbind. The constructor finds each view by id
 * through Utils, which fails if a required view is missing or has the wrong type, and keeps the
 * clickable views so their listeners can be removed later. Each listener is a
 * DebouncingOnClickListener, which filters rapid repeat clicks. Every click handler and unbind
 * first ask the PatchProxy hook whether a replacement is supported and return early when it is.
 * unbind may run only once; a second call throws.
 */
package com.belrilin.modules.college.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.weight.FlowLayout;

public class SearchCourseActivity_ViewBinding implements Unbinder {
    /**
     * Shared static hook handed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held so unbind can clear the activity's fields; set to null by unbind, which is how a
     * repeated unbind is detected.
     */
    private SearchCourseActivity
            target;
    /**
     * The clickable views are stored only so unbind can detach their listeners and drop the
     * references.
     */
    private View
            viewHistory;
    private View
            viewSearchBack;
    private View
            viewSearch;
    private View
            viewClear;

    @UiThread

    public SearchCourseActivity_ViewBinding(SearchCourseActivity searchCourseActivity) {

        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(searchCourseActivity, searchCourseActivity.getWindow().getDecorView());

    }

    @UiThread

    public SearchCourseActivity_ViewBinding(final SearchCourseActivity searchCourseActivity, View view) {

        this.target = searchCourseActivity;

        // Each lookup writes straight into the activity's package-visible field, which is why
        // those fields cannot be private.
        searchCourseActivity.etSearchKey = Utils.findRequiredViewAsType(view, R.id.et_search_key, "field 'etSearchKey'", EditText.class);

        searchCourseActivity.flHotSearchHistory = Utils.findRequiredViewAsType(view, R.id.fl_hot_search_history, "field 'flHotSearchHistory'", FlowLayout.class);

        // ll_history is both a bound field and a click target, so one lookup is cast to
        // LinearLayout and also reused for the listener; the description string names both for the
        // failure message.
        View findRequiredView = Utils.findRequiredView(view, R.id.ll_history, "field 'llHistory' and method 'onViewClicked'");

        searchCourseActivity.llHistory = Utils.castView(findRequiredView, R.id.ll_history, "field 'llHistory'", LinearLayout.class);

        this.viewHistory = findRequiredView;

        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {

                // When the hook reports support, the click is consumed here and onViewClicked is
                // never reached.
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2038, new Class[]{View.class}, Void.TYPE).isSupported) {

                    return;

                }

                // All four targets call the same onViewClicked, which tells them apart by view id.
                searchCourseActivity.onViewClicked(view);

            }

        });

        // The back, search and clear views have click handlers but no fields, so they are only
        // looked up, never cast.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_search_back, "method 'onViewClicked'");

        this.viewSearchBack = findRequiredView2;

        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {

                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2039, new Class[]{View.class}, Void.TYPE).isSupported) {

                    return;

                }

                searchCourseActivity.onViewClicked(view);

            }

        });

        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_search, "method 'onViewClicked'");

        this.viewSearch = findRequiredView3;

        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {

                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2040, new Class[]{View.class}, Void.TYPE).isSupported) {

                    return;

                }

                searchCourseActivity.onViewClicked(view);

            }

        });

        View findRequiredView4 = Utils.findRequiredView(view, R.id.tv_clear, "method 'onViewClicked'");

        this.viewClear = findRequiredView4;

        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {

            public void doClick(View view) {

                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2041, new Class[]{View.class}, Void.TYPE).isSupported) {

                    return;

                }

                searchCourseActivity.onViewClicked(view);

            }

        });

    }

    @CallSuper

    public void unbind() {

        // The same early-return check guards unbind, leaving bindings untouched when a replacement
        // handles the call.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2037, new Class[0], Void.TYPE).isSupported) {

            return;

        }

        SearchCourseActivity searchCourseActivity = this.target;

        // A non-null target means bindings are live: the activity's view fields are nulled and
        // every listener is detached, so neither side keeps the other reachable.
        if (searchCourseActivity != null) {

            this.target = null;

            searchCourseActivity.etSearchKey = null;

            searchCourseActivity.flHotSearchHistory = null;

            searchCourseActivity.llHistory = null;

            this.viewHistory.setOnClickListener(null);

            this.viewHistory = null;

            this.viewSearchBack.setOnClickListener(null);

            this.viewSearchBack = null;

            this.viewSearch.setOnClickListener(null);

            this.viewSearch = null;

            this.viewClear.setOnClickListener(null);

            this.viewClear = null;

            return;

        }

        // Reached only when target is already null, so calling unbind twice fails loudly instead
        // of dereferencing cleared views.
        throw new IllegalStateException("Bindings already cleared.");

    }

}
