package com.belrilin.di.dagger.component;

import android.content.Context;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.google.gson.Gson;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;

import retrofit2.Retrofit;

/**
 * 应用级组件，向页面组件提供全局单例。
 */
public interface AppComponent {
    void inject(BaseActivity baseActivity);

    XsjApp getXsjApp();

    Context getContext();

    ThreadExecutor getThreadExecutor();

    PostExecutionThread getPostExecutionThread();

    Gson getGson();

    Retrofit.Builder getRetrofitBuilder();

    Retrofit getRetrofit();

    // ViewComponentImpl 使用的名字
    default XsjApp app() { return getXsjApp(); }

    default ThreadExecutor threadExecutor() { return getThreadExecutor(); }

    default PostExecutionThread postExecutionThread() { return getPostExecutionThread(); }

    default Retrofit retrofit() { return getRetrofit(); }

    default Retrofit.Builder retrofitBuilder() { return getRetrofitBuilder(); }

    /** 自营（zy）仓库自己设 baseUrl，所以拿的是 Builder。 */
    default Retrofit.Builder zyRetrofit() { return getRetrofitBuilder(); }
}
