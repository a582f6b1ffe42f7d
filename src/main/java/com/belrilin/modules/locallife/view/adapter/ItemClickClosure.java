package com.belrilin.modules.locallife.view.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The body of ItemClickListener.onClick that the login advice runs when it lets the click through:
 * opens the shop's detail page.
 */
public class ItemClickClosure extends AroundClosure {

    public ItemClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) throws Throwable {
        Object[] args = this.state;
        ItemClickListener.openDetail((ItemClickListener) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
