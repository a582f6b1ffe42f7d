/*
 * Serves category, top-list and activity data for a shop. Each method pairs an observer with one
 * ZyIndexRepository stream and passes both to the inherited execute. All four methods share the
 * injected repository, which is null until the factory or members injector sets it, and each
 * returns early when a patch reports the call as supported.
 */
package com.belrilin.modules.zy.injection;

import com.belrilin.di.executor.PostExecutionThread;
import com.belrilin.di.executor.ThreadExecutor;
import com.belrilin.domain.interactor.MultiUseCase;
import com.belrilin.modules.zy.entity.ActCatListEntity;
import com.belrilin.modules.zy.entity.TopListEntity;
import com.belrilin.modules.zy.entity.ZyActivityCategotyEntity;
import com.belrilin.modules.zy.entity.ZyCategoryBeanListEntity;
import com.belrilin.modules.zy.repository.ZyIndexRepository;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class IndexUseCase extends MultiUseCase {

    /**
     * Package-private and unset by the constructor, so it is null until injection.
     */
    @Inject
    ZyIndexRepository repository;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Inject
    public IndexUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }


    //逛主页
    public void getZyCategories(DisposableObserver<ZyCategoryBeanListEntity> observer, String shopId) {
        // Only the shop id is needed, and it goes to repository.getCategoryList.
        if (PatchProxy.proxy(new Object[]{observer, shopId}, this, changeQuickRedirect, false, 4148, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        execute(observer, repository.getCategoryList(shopId));
    }

    //top影响力
    public void getTopList(DisposableObserver<TopListEntity> observer, String shopId, String category, String size) {
        if (PatchProxy.proxy(new Object[]{observer, shopId, category, size}, this, changeQuickRedirect, false, 4149, new Class[]{DisposableObserver.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // size is a String and is not parsed or validated here, so whatever text the caller gives
        // is forwarded.
        execute(observer, repository.getTopList(shopId, category, size));
    }

    //活动主页分类
    public void getActivityCategories(DisposableObserver<ZyActivityCategotyEntity> observer, String shopId) {
        if (PatchProxy.proxy(new Object[]{observer, shopId}, this, changeQuickRedirect, false, 4150, new Class[]{DisposableObserver.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Maps to repository.getActivityCategory with the shop id alone.
        execute(observer, repository.getActivityCategory(shopId));
    }

    //活动分类
    public void getActCatList(DisposableObserver<ActCatListEntity> observer, String shopId, String categoryId, String extend) {
        if (PatchProxy.proxy(new Object[]{observer, shopId, categoryId, extend}, this, changeQuickRedirect, false, 4151, new Class[]{DisposableObserver.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // categoryId and extend are passed through unchanged after shopId.
        execute(observer, repository.getActCatList(shopId, categoryId, extend));
    }
}
