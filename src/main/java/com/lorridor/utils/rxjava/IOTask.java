/*
 * Carries one value of type T, set by its only constructor, for a subclass's doInBackground to
 * read through getValue.
 */
package com.lorridor.utils.rxjava;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * @desc 耗时任务，可以传递参数
 */
public abstract class IOTask<T> {
    public static ChangeQuickRedirect patchRedirect;

    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public IOTask(T value){
        setValue(value);
    }

    public abstract void doInBackground();
}
