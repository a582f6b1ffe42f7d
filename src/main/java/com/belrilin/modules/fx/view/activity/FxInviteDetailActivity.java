/*
 * Hosts the fan-list fragment and passes it the user id and entry mode taken from the launching
 * intent. It also hands a Dagger view component to callers through HasComponent. onCreate sets the
 * title, and initializeInjector builds and injects the component. initViews reads the extras and
 * adds a TeamDetialFragment to frame_layout.
 */
package com.belrilin.modules.fx.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.DaggerViewComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.fx.view.fragment.TeamDetialFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;

/**
 * Description : 粉丝 页面
 */

public class FxInviteDetailActivity extends MVPBaseActivity implements HasComponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read from the "userId" extra. It stays null when the intent carries no extras.
     */
    private String userId;

    /**
     * Defaults to 0 when the extra is missing or there are no extras at all.
     */
    private int entryMode;

    private ViewComponent viewComponent;


    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DACKNEW;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fx_invite_detail;
    }

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3636, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userId = bundle.getString("userId");
            entryMode = bundle.getInt("entryMode", 0);
        }

        TeamDetialFragment teamDetialFragment = new TeamDetialFragment();
        Bundle bundle2 = new Bundle();
        // A null or empty id is left out of the arguments, so the fragment sees the key as absent
        // rather than empty.
        if (!TextUtils.isEmpty(userId)) {
            bundle2.putString("userId", userId);
        }
        bundle2.putInt("entryMode", entryMode);
        teamDetialFragment.setArguments(bundle2);
        // After recreation the restored fragment already fills frame_layout, so the new instance
        // is dropped instead of being stacked on top. commitAllowingStateLoss lets the add go
        // ahead even after state was saved, but such an add is not kept on restore.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, teamDetialFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3635, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setTextTitle("粉丝");
    }

    @Override
    public void initializeInjector() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3637, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initializeInjector();
        // Kept in a field because getComponent hands it out later. It is null until this method
        // runs.
        this.viewComponent = DaggerViewComponent.builder()
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .build();
        this.viewComponent.inject(this);
    }

    @Override
    public Object getComponent() {
        return getViewComponent();
    }


    public ViewComponent getViewComponent() {
        return viewComponent;
    }
}
