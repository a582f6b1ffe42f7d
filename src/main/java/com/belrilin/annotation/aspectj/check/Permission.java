package com.belrilin.annotation.aspectj.check;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @FileName: com.belrilin.annotation.aspectj.check.Permission.java
 * @description: 权限注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Permission {
    //权限集合
    String[] value();

    //是否需要显示我们自己的对话框
    boolean isNeedShowDialog() default false;

    //权限在权限说明对话框被点击确定后显示的权限管理界面
    String permissionPageType() default "";

    //默认的权限拒绝提醒，点击后尝试继续权限申请
    String permissionDeniedTip() default "请开启权限";

    //如果权限被拒绝过并且选中了不再提示（或某些厂商拒绝过都认为是选中了不再提示），需要在自己的提醒对话框中提醒用户，点击跳转到对应的应用详情界面进行授权
    String permissionDeniedWithNeverAskTip() default "请在设置中开启权限";

    //权限对话框类型
    int permissionDialogType() default 1;

}
