/*
 * Forwards item clicks from an AdapterView to the owning SearchAllResultActivity's
 * onSuggestItemClick, passing parent, view, position and id unchanged, unless a Robust patch
 * claims the call first.
 */
package com.belrilin.modules.coupon.view.activity;

import android.view.View;
import android.widget.AdapterView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class SearchAllResultItemClickListener
        implements AdapterView.OnItemClickListener
{
    public static ChangeQuickRedirect changeQuickRedirect;
    private final SearchAllResultActivity activity;

    SearchAllResultItemClickListener(SearchAllResultActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // position and id are boxed into the argument array for the patch lookup. A supporting
        // patch skips the forward below.
        if (PatchProxy.proxy(new Object[] { parent, view, new Integer(position), new Long(id) }, this, changeQuickRedirect, false, 2677, new Class[] { AdapterView.class, View.class, Integer.TYPE, Long.TYPE }, Void.TYPE).isSupported)
            return;
        this.activity.onSuggestItemClick(parent, view, position, id);
    }
}
