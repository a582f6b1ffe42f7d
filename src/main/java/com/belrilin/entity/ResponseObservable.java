package com.belrilin.entity;

import d.a.l;

/**
 * Fixes the emitted item type to ResponseBody<T>, so subclasses only choose T.
 */
public abstract class ResponseObservable<T> extends l<ResponseBody<T>> {

}
