/*
 * Hosts a ZyRedListFragment in R.id.container and passes it a bundle name, an activity id and a
 * source type read from the launching intent. initializeInjector builds a Dagger view component
 * from the base activity's app, view and API modules and then injects this activity. getComponent
 * hands that same component to code that asks for it through HasComponent.
 */
package com.belrilin.modules.zy.view.activity;

import android.text.TextUtils;

import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.DaggerViewComponentImpl;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.zy.view.fragment.ZyRedListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;

public class ZyRedListActivity extends MVPBaseActivity implements HasComponent {
    public static ChangeQuickRedirect quickRedirect;
    public static final String TYPE_ON = "1";
    public static final String TYPE_OFF = "0";
    private ViewComponent viewComponent;
    /**
     * Default used when the intent has no bundle_name extra or an empty one.
     */
    private String bundleName = "1";

    private String fromType;
    private String activityId;

    @Override
    public Object getComponent() {
        // Returns null until initializeInjector has assigned viewComponent.
        return getViewComponent2();
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 4475, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initViews();
        setPageId("1011");
        setTextTitle("大牌秒杀红包");
        if (getIntent() != null) {
            // An empty extra is ignored, so the default "1" stays. fromType and activityId below
            // are copied as they are and can be null.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("bundle_name"))) {
                bundleName = getIntent().getStringExtra("bundle_name");
            }
            fromType = getIntent().getStringExtra("fromType");
            activityId = getIntent().getStringExtra("bundle_activity_id");
        }
        // All three values go to the fragment's factory, so the fragment sees the defaults chosen
        // above.
        addFragment(R.id.container, ZyRedListFragment.getInstance(bundleName, activityId, fromType));
    }

    @Override
    public void initializeInjector() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 4476, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initializeInjector();
        // The component is built only here, and each module comes from the base activity, so
        // super.initializeInjector runs first.
        this.viewComponent = DaggerViewComponentImpl.builder()
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .build();
        this.viewComponent.inject(this);
    }

    public ViewComponent getViewComponent2() {
        return this.viewComponent;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DACKNEW;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nrw_activity_zy_list_valid;
    }
}
