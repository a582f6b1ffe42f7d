/*
 * Builds the activity-level dependency graph. builder() returns an ActivityComponentBuilder, which
 * must receive both an ActivityModule and an AppComponent before build() creates the component.
 * The constructor's initialize step wraps ActivityFactory in a DoubleCheck provider, so
 * getActivity() returns one BaseActivity per component. Every method first offers the call to
 * PatchProxy, and when PatchProxy reports it as supported, the method returns the patch result
 * instead of running its own body.
 */
package com.belrilin.di.dagger.component;

import com.belrilin.di.dagger.factory.ActivityFactory;
import com.belrilin.di.dagger.factory.ActivityModule;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityComponentImpl implements ActivityComponent {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Memoized by DoubleCheck, so the first get() creates the activity through ActivityFactory and
   * later calls return that same object.
   */
  private Provider<BaseActivity> baseActivityProvider;

  private ActivityComponentImpl(ActivityComponentBuilder builder) {
    
    initialize(builder);
  }

  public static ActivityComponentBuilder builder() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1, new Class[0], ActivityComponentBuilder.class);
    if (proxy.isSupported) {
      return (ActivityComponentBuilder) proxy.result;
    } else {
      return new ActivityComponentBuilder();
    }
  }

  /**
   * Reads builder.apiModule directly, so it relies on build() having already rejected a null
   * module.
   */
  private void initialize(final ActivityComponentBuilder builder) {
    if(PatchProxy.proxy(new Object[]{builder},this, changeQuickRedirect,false,2,new Class[]{ActivityComponentBuilder.class},Void.TYPE).isSupported) {
    } else {
      this.baseActivityProvider = DoubleCheck.provider(ActivityFactory.create(builder.apiModule));}
    }

  @Override
  public BaseActivity getActivity() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3, new Class[0], BaseActivity.class);
    if (proxy.isSupported) {
      return (BaseActivity)proxy.result;
    } else {
      return this.baseActivityProvider.get();
    }
  }

  public static final class ActivityComponentBuilder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ActivityModule apiModule;

    private AppComponent appComponent;

    private ActivityComponentBuilder() {
    }

    /**
     * Both parts are checked here rather than in the setters, because the setters only reject null
     * arguments and cannot see a setter that was never called. For example, calling only
     * setApiModule leads to an IllegalStateException naming AppComponent.
     */
    public ActivityComponent build() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4, new Class[0], ActivityComponent.class);
      if(proxy.isSupported) {
        return (ActivityComponent)proxy.result;
      } else {
        if (apiModule == null) {
          throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
        }
        if (appComponent == null) {
          throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new ActivityComponentImpl(this);
      }
    }

    public ActivityComponentBuilder setApiModule(ActivityModule apiModule) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{apiModule}, this, changeQuickRedirect, false, 5, new Class[]{ActivityModule.class}, ActivityComponentBuilder.class);
      if(proxy.isSupported) {
        return (ActivityComponentBuilder)proxy.result;
      } else {
        // Preconditions.checkNotNull throws on null, so a null module fails at this call rather
        // than later. Returning this lets the setters chain.
        this.apiModule = Preconditions.checkNotNull(apiModule);
        return this;
      }
    }

    public ActivityComponentBuilder setAppComponent(AppComponent appComponent) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{appComponent}, this, changeQuickRedirect, false, 6, new Class[]{AppComponent.class}, ActivityComponentBuilder.class);
      if (proxy.isSupported) {
        return (ActivityComponentBuilder)proxy.result;
      } else {
        // Null is rejected here, just as in setApiModule, and the builder is returned for
        // chaining.
        Preconditions.checkNotNull(appComponent);
        this.appComponent = appComponent;
        return this;
      }
    }
  }
}
