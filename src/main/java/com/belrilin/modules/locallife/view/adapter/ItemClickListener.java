/*
 * Handles a tap on a MeiTuan row of LocalLifeAdapter by running the login-check aspect and then
 * the tracking aspect around a join point for onClick. It also provides openDetail, which opens
 * the shop detail route with the row's shop id and the adapter's coordinates. The static
 * initializer builds the join point's static part once. Each aspect's annotation is read
 * reflectively on the first click and cached in a static field for later clicks. Any throwable
 * from either aspect is rethrown unchanged through sneakyThrow.
 */
package com.belrilin.modules.locallife.view.adapter;

import android.os.Bundle;
import android.view.View;

import com.belrilin.annotation.aspectj.check.CheckLogin;
import com.belrilin.annotation.aspectj.point.locallife.LocalLifeHome;

import com.belrilin.annotation.aspectj.check.CheckLoginAspect;
import com.belrilin.annotation.aspectj.point.locallife.LocalLifeHomeAspect;
import app.common.router.LinkRouter;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.runtime.reflect.Factory;

public class ItemClickListener implements View.OnClickListener {

    /**
     * Adapter and position captured at bind time; openDetail reads the shop and coordinates from
     * them when it runs, not when the listener is made.
     */
    public final LocalLifeAdapter owner;
    public final int position;


    public ItemClickListener(LocalLifeAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    //为外部调用的onClick方法添加AOP切片
    //以下是AOP代码
    @CheckLogin
    @LocalLifeHome(eventName = "click_local_home_shop", actionType = "1",  platform = "9")
    @Override
    public void onClick(View v) {
        try {
            // The join point records this listener as both this and target, with the clicked view
            // as its only argument; the same join point reaches both aspects.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            try {
                CheckLoginAspect aspectOfCheckLogin = CheckLoginAspect.aspectOf();
                // The closure's argument array has the same order as openDetail's parameters:
                // listener, view, join point.
                Object[] args = new Object[]{this, v, joinPoint};
                ProceedingJoinPoint checkLoginJoinPoint = new ItemClickClosure(args).linkClosureAndJoinPoint(69648);
                Annotation checkLoginAnnotation = ItemClickListener.checkLoginAnnotation;
                // A null cache triggers one reflective lookup of onClick(View) and stores the
                // result, so later clicks skip reflection.
                if (checkLoginAnnotation == null) {
                    checkLoginAnnotation = ItemClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(CheckLogin.class);
                    ItemClickListener.checkLoginAnnotation = checkLoginAnnotation;
                }
                aspectOfCheckLogin.checkLogin(checkLoginJoinPoint, (CheckLogin) checkLoginAnnotation);
            } finally {
                // Placed in finally so the tracking aspect is invoked even when the login check
                // throws; an exception thrown here would replace the earlier one.
                LocalLifeHomeAspect aspectOfActionTrack = LocalLifeHomeAspect.aspectOf();
                Annotation localLifeHomeAnnotation = ItemClickListener.localLifeHomeAnnotation;
                if (localLifeHomeAnnotation == null) {
                    localLifeHomeAnnotation = ItemClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(LocalLifeHome.class);
                    ItemClickListener.localLifeHomeAnnotation = localLifeHomeAnnotation;
                }
                aspectOfActionTrack.track(joinPoint, (LocalLifeHome) localLifeHomeAnnotation);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler,
            // and checked exceptions leave without being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public static final void openDetail(ItemClickListener self, View v, JoinPoint joinPoint) {
        Bundle bundle = new Bundle();
        // SparseArray.get returns null for a position with no entry, so this must only run for
        // positions the adapter stored as TYPE_MEITUAN.
        bundle.putString("shopId", LocalLifeAdapter.getMeiTuanItems(self.owner).get(self.position).getShopId());
        bundle.putDouble("lng", self.owner.longitude);
        bundle.putDouble("lat", self.owner.latitude);
        LinkRouter.open(LocalLifeAdapter.getHostContext(self.owner), "xsj://app/local_life/detial", bundle);
    }

    public static JoinPoint.StaticPart joinPointStaticPart;
    public static Annotation checkLoginAnnotation;
    public static Annotation localLifeHomeAnnotation;

    static {
        initJoinPoints();
    }

    /**
     * 初始化;寻找切点
     */
    public static void initJoinPoints() {
        // Runs from the static initializer, so the static part exists before any instance's
        // onClick builds a join point from it.
        Factory factory = new Factory("LocalLifeAdapter.java", ItemClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.belrilin.modules.locallife.view.adapter.LocalLifeAdapter$1", "android.view.View", "v", "", "void"), 98);
    }

    // 把受检异常原样抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, whatever
        // its type.
        throw (T) thrown;
    }
}
