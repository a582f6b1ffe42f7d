/*
 * Hosts a search screen without a toolbar. On creation it reads an optional numeric searchType
 * from the URI parameters, defaulting to 1. It builds a FindCouponFragment for that type, places
 * it in the fragmentContainer view and reports a screen event.
 */
package com.lorridor.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.fragment.FindCouponFragment;

public class SearchHsActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void initReqAction() {

    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_hs_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // PatchProxy guard: when an installed patch reports the call as supported, the patch has
        // handled it and the original body is skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6792,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // A missing map or an empty value gives 1; for example searchType=3 gives 3. A non-numeric
        // value makes Integer.parseInt throw NumberFormatException.
        int searchType = mUriParams != null && !TextUtils.isEmpty(mUriParams.get("searchType")) ? Integer.parseInt(mUriParams.get("searchType")) : 1;
        Fragment fragment = FindCouponFragment.getInstance(searchType);
        addFragment(R.id.fragmentContainer, fragment);
        // The event carries no extra parameters, hence the empty pair array.
        EventTracker.reportEventWithParams(XsjApp.getAppContext(), "scr_search", new NameValuePair[0]);
    }
}
