/*
 * Hosts a GenderFragment in the shared fragment-container layout under a toolbar with a dark back
 * button. During init the title comes from the launching intent's "bundle_title" extra.
 * getFragment then builds the fragment once, passing it a "cid" cut from the end of the activity's
 * URI, and a transaction puts it into R.id.container. Each method first asks PatchProxy whether a
 * patch handles the call, and returns early when it does.
 */
package com.lorridor.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.fragment.GenderFragment;

public class GenderActivity extends BaseActivity {
    public static ChangeQuickRedirect patchRedirect;//patch flag

    private GenderFragment genderFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports the call as supported, a patch has already run in place of this
        // body, so the default work below is skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 6384, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 6385, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.init(savedInstanceState);
        // Both the intent and its extras are checked because getExtras() returns null when the
        // activity was started without extras; a missing key still passes null to setTextTitle.
        if (getIntent() != null && getIntent().getExtras() != null) {
            setTextTitle(getIntent().getExtras().getString("bundle_title"));
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace swaps out whatever fragment the container already holds instead of stacking a
        // second one on top.
        ft.replace(R.id.container, getFragment());
        ft.commit();
    }

    @Override
    public void initReqAction() {

    }

    public GenderFragment getFragment() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6386, new Class[0], GenderFragment.class);
        if (patchResult.isSupported) {
            return (GenderFragment) patchResult.result;
        }

        String cid = "";
        if (getUri() != null) {
            String path = getUri().toString();
            // Keeps the text after the last "=": a URI ending in "cid=42" yields "42". With no "="
            // at all, lastIndexOf gives -1, so the whole URI string becomes the cid.
            cid = path.substring(path.lastIndexOf("=") + 1);

        }

        // The fragment is built and given its arguments only on the first call. Later calls return
        // the cached instance and never refresh its cid.
        if (genderFragment == null) {
            genderFragment = GenderFragment.getInstance();
            Bundle bundle = new Bundle();
            bundle.putString("cid", cid);
            genderFragment.setArguments(bundle);
        }
        return genderFragment;

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

}
