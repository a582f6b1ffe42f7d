/*
 * Chooses one of three share fragments from the "show_share_type" URI parameter and an app-wide
 * flag. It places the chosen fragment in the frame_layout container under a matching title.
 * ButterKnife binds the views in onCreate, and the stored Unbinder releases them in onDestroy.
 */
package com.lorridor.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.fragment.ShareMiniFragment;
import com.lorridor.fragment.ShareNormalFragment;
import com.lorridor.fragment.ShareXsjFragment;

public class NewShareActivity extends BaseActivity {
    public static ChangeQuickRedirect changeRedirect;

    /**
     * The fragment added in onCreate. This class does not swap it afterwards.
     */
    Fragment currentFragment;
    private Unbinder unbinder;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    /**
     * Defaults to "0", which selects the invite-friends branch.
     */
    private String showShareType = "0";


    @Override
    public int getLayoutResId() {
        return R.layout.activity_share_qr;
    }

    @Override
    public boolean getScrollToFinish() {
        return true;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeRedirect, false, 6659, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setPageId("1040");
        unbinder = ButterKnife.bind(this);

        // mUriParams comes from BaseActivity. A missing key falls back to "0". Only "1" picks the
        // mini fragment, so "2" takes the invite branch. That branch uses ShareXsjFragment when
        // isXsjShareEnabled() is true and ShareNormalFragment otherwise.
        showShareType= mUriParams.get("show_share_type")!=null?mUriParams.get("show_share_type"):"0";
        if ("1".equals(showShareType)){
            setTextTitle(getString(R.string.share_mini_programm_text));
            currentFragment =new ShareMiniFragment();
        }else{
            setTextTitle(getString(R.string.share_invater_friend));
            if (XsjApp.getInstance().isXsjShareEnabled()){
                currentFragment = new ShareXsjFragment();
            }else {
                currentFragment =new ShareNormalFragment();
            }
        }
        // The fragment is added to the container, not used to replace its contents.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_layout,currentFragment);
        transaction.commit();

    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeRedirect, false, 6660, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The null check keeps onDestroy from failing if onCreate returned before binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
