/*
 * Keeps one value of type T next to two abstract steps, doInBackground and doOnUi, that a subclass
 * fills in. Nothing in this class calls either step, so the caller picks the threads and the
 * order. Both steps read the value through getValue.
 */
package com.lorridor.utils.rxjava;

import com.meituan.robust.ChangeQuickRedirect;

import rx.Observable;

/**
 * @desc 耗时任务之后，接着执行UI任务，并且可以传递参数的工具类
 */
public abstract class CommonRxTask<T> {
    public static ChangeQuickRedirect patchRedirect;

    private T value;

    public CommonRxTask(T value) {
        setValue(value);
    }

    /**
     * Leaves value null until setValue is called.
     */
    public CommonRxTask(){

    }

    /**
     * 传递值
     */
    public T getValue() {
        return value;
    }

    /**
     * 设置值
     */
    public void setValue(T value) {
        this.value = value;
    }

    public abstract void doInBackground();

    public abstract void doOnUi();

    /**
     * A non-static inner class, so each instance needs an enclosing CommonRxTask. It implements
     * the raw OnSubscribe type and keeps a value of its own, apart from the outer value.
     */
    public abstract  class MyOnSubscribe<C> implements Observable.OnSubscribe{
        public static ChangeQuickRedirect patchRedirect;

        private C value;

        public MyOnSubscribe(C value){
            setValue(value);
        }

        /**
         * 传递值
         */
        public C getValue() {
            return value;
        }

        /**
         * 设置值
         */
        public void setValue(C value) {
            this.value = value;
        }

    }
}
