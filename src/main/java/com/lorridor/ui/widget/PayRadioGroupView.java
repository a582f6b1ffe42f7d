/*
 * Shows nine radio buttons from the custom_radio_view layout inside this LinearLayout, and when
 * tv1 changes, resets the checked state so only tv1 stays checked.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorridor.R;

public class PayRadioGroupView extends LinearLayout {
    public PayRadioGroupView(Context context) {
        super(context, null);
    }

    public PayRadioGroupView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated without a parent, so its root's layout_ attributes are ignored and
     * addView applies this LinearLayout's default params; binding must run before setupListeners,
     * which reads tv1.
     */
    public PayRadioGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View payView = LayoutInflater.from(context).inflate(R.layout.custom_radio_view, null);
        ButterKnife.bind(this, payView);
        setupListeners(context);
        addView(payView);
    }

    @BindView(R.id.tv_1)
    RadioButton tv1;
    @BindView(R.id.tv_5)
    RadioButton tv5;
    @BindView(R.id.tv_10)
    RadioButton tv10;
    @BindView(R.id.tv_20)
    RadioButton tv20;
    @BindView(R.id.tv_50)
    RadioButton tv50;
    @BindView(R.id.tv_80)
    RadioButton tv80;
    @BindView(R.id.tv_100)
    RadioButton tv100;
    @BindView(R.id.tv_200)
    RadioButton tv200;
    @BindView(R.id.tv_500)
    RadioButton tv500;
    /**
     * Only tv1 gets a listener: any change to it clears all nine buttons and checks tv1 again, so
     * tv1 ends checked and the others unchecked; the other buttons have no listener here.
     */
    private void setupListeners(Context context){
        tv1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                uncheckAll();
                buttonView.setChecked(true);
            }
        });
    }

    /**
     * Clears every button, tv1 included; the caller then re-checks the one it wants.
     */
    private void uncheckAll(){
        tv1.setChecked(false);
        tv5.setChecked(false);
        tv10.setChecked(false);
        tv20.setChecked(false);
        tv50.setChecked(false);
        tv80.setChecked(false);
        tv100.setChecked(false);
        tv200.setChecked(false);
        tv500.setChecked(false);
    }
}
