/*
 * Shows the activity_sqb_order layout and holds no other logic or state.
 */
package com.lorridor.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.lorridor.R;

public class SqbOrderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sqb_order);
    }
}
