/*
 * Shows the user's history list by placing an ItemHistoryFragment into R.id.container of the
 * activity_history layout. onCreate sets the title from the my_history string resource. init hides
 * the row found by R.id.ll_edit_layout before committing the fragment transaction. getFragment
 * creates the fragment lazily and reuses it afterwards, so repeated init calls hand the same
 * instance to replace.
 */
package com.lorridor.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.fragment.ItemHistoryFragment;

public class HistoryActivity extends BaseActivity {
    public static ChangeQuickRedirect patchRedirect;//patch flag

    /**
     * Looked up and hidden in init; nothing else in this class reads it afterwards.
     */
    private LinearLayout editLayout;//编辑根布局

    private ItemHistoryFragment itemHistoryFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 6387, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The title is set after super.onCreate and comes from a string resource, not from an
        // intent extra.
        setTextTitle(getResources().getString(R.string.my_history));
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public void init(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 6388, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.init(savedInstanceState);
        // Looked up only after super.init has run, then hidden at once so the page opens without
        // the edit controls.
        editLayout = (LinearLayout) findViewById(R.id.ll_edit_layout);
        editLayout.setVisibility(View.GONE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.container, getFragment());
        ft.commit();
    }


    public ItemHistoryFragment getFragment() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 6389, new Class[0], ItemHistoryFragment.class);
        if (patchResult.isSupported) {
            return (ItemHistoryFragment) patchResult.result;
        }
        // The first call builds the fragment; every later call returns that same object, so its
        // state survives repeated transactions.
        if (itemHistoryFragment == null) {
            itemHistoryFragment = new ItemHistoryFragment();
        }
        return itemHistoryFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_history;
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
