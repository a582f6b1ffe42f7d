/*
 * Screen with two buttons, each of which hands a fixed in-app URI to UiHelper.jumpByUri. The back
 * key does not leave it: onBackPressed does nothing, and onKeyDown consumes the back key and shows
 * a toast instead. Every other key goes to the superclass.
 */
package com.lorridor.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.utils.UiHelper;

public class EggPainActivity extends BaseActivity {

    //扫描
    private Button scanning;
    //记录
    private Button record;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        scanning = (Button) findViewById(R.id.bt_btn_scanning);
        scanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scanning and record buttons differ only in the URI they pass.
                String uri = "xsj://scanning";
                UiHelper.jumpByUri(EggPainActivity.this, uri);
            }
        });

        record = (Button) findViewById(R.id.bt_btn_recording);
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String uri = "xsj://record";
                UiHelper.jumpByUri(EggPainActivity.this, uri);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_egg_pain;
    }

    @Override
    protected String getTag() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean doAction = false;
        // Returning true marks the back key as handled, so the default back handling never runs.
        // The toast text points the user to a sideways swipe instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showToast("进来了还想竖着走？给我横着出去 (¬_¬) 侧滑");
            doAction = true;
        } else {
            doAction = super.onKeyDown(keyCode, event);
        }
        return doAction;
    }
}
