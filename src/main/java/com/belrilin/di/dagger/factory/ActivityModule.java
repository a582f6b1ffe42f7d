/*
 * Dagger module that keeps the activity given to its constructor and supplies it, view-scoped, as
 * the BaseActivity binding.
 */
package com.belrilin.di.dagger.factory;

import com.belrilin.di.dagger.ViewScope;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.base.BaseActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the stored activity unchanged; a null is not rejected here but in ActivityFactory.
     */
    @ViewScope
    @Provides
    BaseActivity provideBaseActivity() {
        return this.activity;
    }
}
