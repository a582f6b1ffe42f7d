/*
 * Activity without a toolbar that leaves its layout choice to BaseActivity's default.
 */
package com.lorridor.activity;

import com.lorridor.base.BaseActivity;

public class CouponBcActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return super.getLayoutResId();
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }
}
