/*
 * Gives each subclass a fixed startup order: the base activity's onCreate, then ButterKnife view
 * binding, then an optional status-bar tint, then the initViews and initData2 hooks, which do
 * nothing by default. onDestroy releases the ButterKnife bindings after the base teardown.
 * getViewComponent assembles a new ViewComponent from the activity's API module, view module and
 * app component each time it is called.
 */
package com.belrilin.domain.base;

import android.os.Bundle;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;

/**
 * 所有mvp架构下的activity的基类
 */

public abstract class MVPBaseActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{savedInstanceState},this,changeQuickRedirect,false,560,new Class[]{Bundle.class},Void.TYPE).isSupported) {
        } else {
            super.onCreate(savedInstanceState);
            // Binding runs before initViews and initData2, so those hooks can rely on the bound
            // view fields.
            unbinder = ButterKnife.bind(this);
            // Tinting needs both a statusBar view supplied by BaseActivity and a subclass that
            // opts in through useStatusBarColor.
            if (null != statusBar && useStatusBarColor()) {
                statusBar.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.color_f8f8f8));
            }
            initViews();
            initData2();
        }
    }

    public void initViews(){};

    public void initData2(){};

    //mvp里页面是否需要改变默认白色的状态栏颜色
    public boolean useStatusBarColor() {
        return false;
    }

    //构建当前页面的ViewComponent
    public ViewComponent getViewComponent() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,561,new Class[0],ViewComponent.class);
        // Nothing is cached here, so each call builds a separate component with its own providers.
        return patchProxyResult.isSupported?(ViewComponent)patchProxyResult.result:ViewComponentImpl.builder().setApiModule(this.getApiModule()).setViewModule(this.getViewModule()).setAppComponent(this.getAppComponent()).build();
    }


    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public void onDestroy() {
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,562,new Class[0],Void.TYPE).isSupported) {
        } else {
            super.onDestroy();
            // Guards the case where onCreate was handled by a patch and never set the unbinder.
            if (unbinder != null) {
                unbinder.unbind();
            }
        }
    }
}
