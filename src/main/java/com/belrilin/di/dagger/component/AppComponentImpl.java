/*
 * Holds the application-wide dependency graph built from one AppModule. The builder insists on the
 * module, and the constructor's initialize step turns each factory into a DoubleCheck provider. As
 * a result, every getter lazily creates its object on first use and then returns that shared
 * instance for the life of the component. Two wiring steps are ordered: the thread executor
 * combines the module with a JobExecutor factory, and the post-execution thread combines the
 * module with the UIThread provider. As elsewhere, each method first lets PatchProxy supply a
 * replacement result.
 */
package com.belrilin.di.dagger.component;

import android.content.Context;

import com.google.gson.Gson;
import com.belrilin.di.dagger.factory.AppModule;
import com.belrilin.di.dagger.factory.ContextFactory;
import com.belrilin.di.dagger.factory.GsonFactory;
import com.belrilin.di.dagger.factory.PostExecutionThreadFactory;
import com.belrilin.di.dagger.factory.RetrofitBuilderFactory;
import com.belrilin.di.dagger.factory.RetrofitFactory;
import com.belrilin.di.dagger.factory.ThreadExecutorFactory;
import com.belrilin.di.dagger.factory.XsjAppFactory;
import com.belrilin.di.executor.JobExecutorFactory;
import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.di.executor.UIThread;
import com.belrilin.di.executor.UIThreadFactory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
  public static ChangeQuickRedirect changeQuickRedirect;

  private Provider<XsjApp> xsjAppProvider;

  private Provider<Context> contextProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<UIThread> uiThreadProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Retrofit.Builder> retrofitBuilderProvider;

  private Provider<Retrofit> retrofitProvider;

  private AppComponentImpl(AppComponentBuilder builder) {
    
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 7, new Class[0], AppComponentBuilder.class);
    if (proxy.isSupported) {
      return (AppComponentBuilder)proxy.result;
    } else {
      return new AppComponentBuilder();
    }
  }

  /**
   * Runs from the constructor, so every provider field is assigned before build() hands the
   * component out.
   */
  private void initialize(final AppComponentBuilder builder) {
    if(PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 8, new Class[]{AppComponentBuilder.class}, Void.TYPE).isSupported) {
    } else {
      this.xsjAppProvider = DoubleCheck.provider(XsjAppFactory.create(builder.appModule));
      this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));
      // Passes the shared JobExecutorFactory rather than an executor, and the DoubleCheck wrapper
      // makes sure this component yields only one ThreadExecutor.
      this.threadExecutorProvider = DoubleCheck.provider(ThreadExecutorFactory.create(builder.appModule, JobExecutorFactory.create()));
      // This memoized UIThread provider is handed to the next line, so the post-execution thread
      // is built from this same cached UIThread.
      this.uiThreadProvider = DoubleCheck.provider(UIThreadFactory.create());
      // Must stay after the line above; if the order were reversed, this line would read
      // uiThreadProvider while it is still null.
      this.postExecutionThreadProvider = DoubleCheck.provider(PostExecutionThreadFactory.create(builder.appModule, this.uiThreadProvider));
      // These remaining providers take only the module, so their order relative to each other does
      // not matter.
      this.gsonProvider = DoubleCheck.provider(GsonFactory.create(builder.appModule));
      this.retrofitBuilderProvider = DoubleCheck.provider(RetrofitBuilderFactory.create(builder.appModule));
      this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(builder.appModule));
    }
  }

  @Override
  public void inject(BaseActivity baseActivity) {
  }

  @Override
  public XsjApp getXsjApp() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9, new Class[0], XsjApp.class);
    if (proxy.isSupported) {
      return (XsjApp)proxy.result;
    } else {
      // The first call runs XsjAppFactory against the module; later calls return the cached
      // object. The other getters below work the same way.
      return this.xsjAppProvider.get();
    }
  }

  @Override
  public Context getContext() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10, new Class[0], Context.class);
    if (proxy.isSupported) {
      return (Context)proxy.result;
    } else {
      return this.contextProvider.get();
    }
  }

  @Override
  public ThreadExecutor getThreadExecutor() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11, new Class[0], ThreadExecutor.class);
    if (proxy.isSupported) {
      return (ThreadExecutor)proxy.result;
    } else {
      return this.threadExecutorProvider.get();
    }
  }

  @Override
  public PostExecutionThread getPostExecutionThread() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12, new Class[0], PostExecutionThread.class);
    if (proxy.isSupported) {
      return (PostExecutionThread)proxy.result;
    } else {
      // Returns the module's PostExecutionThread, which was built from the cached UIThread.
      return this.postExecutionThreadProvider.get();
    }
  }

  @Override
  public Gson getGson() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13, new Class[0], Gson.class);
    if (proxy.isSupported) {
      return (Gson)proxy.result;
    } else {
      return this.gsonProvider.get();
    }
  }

  @Override
  public Retrofit.Builder getRetrofitBuilder() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14, new Class[0], Retrofit.Builder.class);
    if (proxy.isSupported) {
      return (Retrofit.Builder)proxy.result;
    } else {
      // The same Retrofit.Builder instance is returned on every call, so settings one caller
      // applies to it are visible to the next caller.
      return this.retrofitBuilderProvider.get();
    }
  }

  @Override
  public Retrofit getRetrofit() {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15, new Class[0], Retrofit.class);
    if (proxy.isSupported) {
      return (Retrofit)proxy.result;
    } else {
      return this.retrofitProvider.get();
    }
  }

  public static final class AppComponentBuilder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AppModule appModule;

    private AppComponentBuilder() {
    }

    /**
     * Only appModule is required. For example, builder().build() without setAppModule throws an
     * IllegalStateException naming AppModule before any provider exists.
     */
    public AppComponent build() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16, new Class[0], AppComponent.class);
      if (proxy.isSupported) {
        return (AppComponent)proxy.result;
      } else {
        if (appModule == null) {
          throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
        }
        return new AppComponentImpl(this);
      }
    }

    public AppComponentBuilder setAppModule(AppModule appModule) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{appModule}, this, changeQuickRedirect, false, 17, new Class[]{AppModule.class}, AppComponentBuilder.class);
      if (proxy.isSupported) {
        return (AppComponentBuilder)proxy.result;
      } else {
        // Rejects null here and returns the builder, so the calls can chain.
        this.appModule = Preconditions.checkNotNull(appModule);
        return this;
      }
    }
  }
}
