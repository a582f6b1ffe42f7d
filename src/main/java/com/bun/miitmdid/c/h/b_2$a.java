/*
 * Runnable that captures an outer b_2 instance and a SupplierListener when it is built, so that
 * the native run() can use both whenever it is executed.
 */
package com.bun.miitmdid.c.h;

import androidx.annotation.Keep;

import com.bun.supplier.SupplierListener;

@Keep
public class b_2$a implements Runnable {
    @Keep
    final b_2 val$b; // 外部类实例
    @Keep
    final SupplierListener val$a; // 监听器接口

    // 构造时传入外部类实例和监听器接口
    @Keep
    b_2$a(b_2 outer, SupplierListener supplierListener)
    {
        this.val$b = outer;
        this.val$a = supplierListener;
    }

    @Override
    @Keep
    public native void run();
}
