package com.lorridor.activity;

import android.view.View;

/**
 * Forwards every click, with the clicked view, to IncomeActitiy.onIncomeListClick.
 */
public final class IncomeListClickListener implements View.OnClickListener {
    private final IncomeActitiy incomeActivity;

    IncomeListClickListener(IncomeActitiy activity) {
        this.incomeActivity = activity;
    }

    @Override
    public void onClick(View view) {
        this.incomeActivity.onIncomeListClick(view);
    }
}
