/*
 * Declares an abstract RxJava Observable type whose items are ResponseBody values wrapping T.
 */
package com.belrilin.entity;

import io.reactivex.Observable;

public abstract class ResponseObservable<T> extends Observable<ResponseBody<T>> {

}
