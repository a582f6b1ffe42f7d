/*
 * Presents a feedback form. Two text watchers copy the content and phone fields into activity
 * fields as the user types. The toolbar's right-hand submit text calls doSubmit, which checks the
 * content and posts both values. Opening the screen reports a tracking event with the id from
 * getUserIdIfisLogin. On success a reply toast appears and the screen closes two seconds later.
 */
package com.lorridor.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;

public class SuggestionIndexActivity extends BaseActivity {

    /**
     * Stays null until the first edit, and doSubmit treats null the same as empty.
     */
    private String content;
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.reportSingleValueEvent(this, "suggestion_feedback_click", "user_id", XsjApp.getInstance().getUserIdIfisLogin());
        setTextTitle(getString(R.string.mine_suggestion));
        setRightText(R.string.submit,0);
        setRightTextColor(R.color.text_color_1);
        setRightTextSize(getResources().getDimensionPixelSize(R.dimen.text_size_16));
        setRightTextViewOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSubmit();
            }
        });

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        final EditText etContent=(EditText) findViewById(R.id.et_content);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copied on every change, so doSubmit never has to read the views.
                content=etContent.getText().toString();
            }
        });
        final EditText etPhone=(EditText) findViewById(R.id.et_phone_number);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                phone=etPhone.getText().toString();
            }
        });

    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    private void doSubmit() {
        // Content made only of spaces also fails: "   " trims to "" and shows the error tip. When
        // the check passes, the untrimmed text is what gets sent.
        if(TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
            showToast(getString(R.string.error_suggestion_tip));
            return;
        }
        RequestParams req=new RequestParams();
        req.put("content",content);
        // Phone is optional and is left out of the request when empty.
        if(!TextUtils.isEmpty(phone))
        req.put("phone",phone);
        // Request 535 is sent as a POST with the parameters as name-value pairs.
        NetworkClient.getInstance().enqueue2(535, HttpType.POST, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object msgOrBean) {
                if(isSuccess){
                    showToast(getString(R.string.server_back));
                    // The two-second delay gives time to read the reply toast before finish closes
                    // the screen.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    },2000);
                }else{
                    // On failure the form stays open with its text, so the user can submit again.
                    showToast(msgOrBean.toString());
                }
            }
        },req.toNameValuePairs());
    }

    @Override
    protected String getTag() {
        return "SuggestionIndexActivity";
    }
}
