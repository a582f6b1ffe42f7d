/*
 * Runs a dialog-style screen where the user types or scans a code and sends it to be checked. A
 * successful check stores the response in a local table and on the application object, and saves
 * the code in shared preferences. It then broadcasts the response fields under the sqb_init action
 * and swaps the input panel for a success panel. Scanning opens a capture screen and feeds the
 * decoded result into the same check, so both entry paths meet in checkOrder.
 */
package com.lorridor.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.activity.CaptureActivity;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.database.history.SqbInitTable;
import com.lorridor.common.bean.ActiveResp;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.utils.Logger;

import java.net.URLDecoder;

public class SqbDialogActivity extends Activity implements View.OnClickListener{

    private View bgView;
    private LinearLayout inputLL,sucLL;
    private TextView sureBtn,sucBtn;
    private EditText orderNum;
    private ImageView scanShow;
    private RelativeLayout rl;
    private int REQUEST_CODE = 1;
    /**
     * onActivityResult compares the scanner's result code with this value, 161, so only results
     * returned with that code are handled.
     */
    private int RESULT_OK = 161;
    private String code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //hide the window title
        setContentView(R.layout.layout_show_alert);
        initView();
    }
    private void initView(){
        bgView = findViewById(R.id.dl_alpha_bg);
        inputLL = (LinearLayout)findViewById(R.id.content_view);
        sucLL = (LinearLayout)findViewById(R.id.order_success);
        sureBtn = (TextView)findViewById(R.id.sure_input_order);
        sucBtn = (TextView)findViewById(R.id.suc_buy_btn);
        scanShow = (ImageView)findViewById(R.id.qrcode_show);
        orderNum = (EditText)findViewById(R.id.order_input);
        bgView.setOnClickListener(this);
        sucBtn.setOnClickListener(this);
        sureBtn.setOnClickListener(this);
        scanShow.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dl_alpha_bg:
                finish();
                break;
            case R.id.sure_input_order:
                // Trimming turns input made only of spaces into an empty string, which checkOrder
                // rejects.
                String order = orderNum.getText().toString().trim();
                checkOrder(order);
                break;
            case R.id.qrcode_show:
                dealScan();
                break;
            case R.id.suc_buy_btn:
                finish();
                break;
        }

    }
    private void checkOrder(String code){
        // "".equals(null) is false, so a null code passes the first test, fails the null test and
        // gets the tip toast.
        if(!"".equals(code) && code != null){

            // Request 653 carries the code as its only parameter, and its reply is parsed as an
            // ActiveResp.
            NetworkClient.getInstance().get(653, ActiveResp.class,
                    new NetworkCallback() {
                        @Override
                        public void onResponse(boolean isSuccess, Object msgOrBean) {
                            if(isSuccess){
                                ActiveResp resp = (ActiveResp) msgOrBean;
                                SqbInitTable.getInstance().save(resp);
                                XsjApp.getInstance().setSqbInfo(resp);
                                // Listeners for sqb_init get every response field, plus the
                                // submitted code, in one bundle under bundle_sqb_cookie.
                                Intent intent = new Intent("sqb_init");
                                Bundle cookieBundle=new Bundle();
                                cookieBundle.putInt("sqb_appid",resp.getAppId());
                                cookieBundle.putString("sqb_logo",resp.getLogo());
                                cookieBundle.putString("sqb_name",resp.getName());
                                cookieBundle.putString("sqb_pid",resp.getPid());
                                cookieBundle.putString("sqb_qq",resp.getQq());
                                cookieBundle.putString("sqb_wechat",resp.getWechat());
                                cookieBundle.putString("sqb_code",code);
                                intent.putExtra("bundle_sqb_cookie",cookieBundle);
                                // The code is saved before the broadcast, so a receiver that reads
                                // the sqb_code preference when sqb_init arrives finds the new
                                // value.
                                saveCode(code);
                                sendBroadcast(intent);
                                // After this only the background and the success button are live,
                                // and both close the activity.
                                changeStatus();
                            }else{
                                showToast(msgOrBean.toString());
                            }
                        }
                    },new NameValue("code", code));

        }else{
            showToast(getString(R.string.order_account_not_null_tip));
        }

    }
    /**
     * The result comes back through onActivityResult with REQUEST_CODE 1.
     */
    private void dealScan(){
        Intent intent = new Intent(this,CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
    }

    private void changeStatus(){
        inputLL.setVisibility(View.GONE);
        sucLL.setVisibility(View.VISIBLE);
    }

    private void saveCode(String code){
        SharedPreferences sp = getSharedPreferences("sqb_shar",MODE_PRIVATE);
        // commit writes synchronously and returns only after the value is stored, unlike apply.
        sp.edit().putString("sqb_code",code).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = data.getExtras();
                String code = bundle.getString("qr_scan_result");
                if(code != null && !"".equals(code)){
                    // Results without the sqbkl marker are rejected. For accepted results only the
                    // text after the last '=' is used, so "x?c=a%2Bb" becomes "a+b" once
                    // URL-decoded.
                    if(!code.contains("sqbkl")){
                        showToast(getString(R.string.invalid_scan));
                    }else{
                        String dCode = "";
                        try{
                            dCode = URLDecoder.decode(code.substring(code.lastIndexOf("=") + 1),"UTF-8");
                        }catch (Exception e){
                            showToast(getString(R.string.scan_fail));
                        }
                        checkOrder(dCode);
                    }
                }else{
                    showToast(getString(R.string.scan_fail));
                }
            }
        }
    }
    private void showToast(String msg) {
        // Empty or null messages are dropped without showing anything.
        if (!TextUtils.isEmpty(msg)) {
            Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            // If inflating the custom layout fails, the toast keeps its default view and is still
            // shown, centred.
            try {
                View v = LayoutInflater.from(this).inflate(R.layout.base_toast_layout, null);
                TextView textView = (TextView) v.findViewById(R.id.tv_toast_message);
                textView.setText(msg);
                toast.setView(v);
            } catch (Exception e) {
                Logger.p(e);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
