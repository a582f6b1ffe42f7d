/*
 * Adds no behavior of its own; onCreate only calls through to BaseActivity.
 */
package com.lorridor.activity;

import android.os.Bundle;

import com.lorridor.base.BaseActivity;

public class LoginActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
