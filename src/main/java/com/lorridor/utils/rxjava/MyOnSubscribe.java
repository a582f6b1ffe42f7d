/*
 * Abstract Observable.OnSubscribe<C> that stores one C value from its constructor. A subclass
 * supplies the subscribe call and can read or replace the value.
 */
package com.lorridor.utils.rxjava;

import com.meituan.robust.ChangeQuickRedirect;

import rx.Observable;

public abstract class MyOnSubscribe<C> implements Observable.OnSubscribe<C>{
    public static ChangeQuickRedirect patchRedirect;

    private C value;

    public MyOnSubscribe(C value){
        setValue(value);
    }
    public C getValue() {
        return value;
    }

    public void setValue(C value) {
        this.value = value;
    }

}
