/*
 * Shows a permissions screen made of a notice with a tappable privacy-policy link and a list of
 * permission explanations. Tapping any row opens the system app-details settings for this app.
 * onCreate picks the policy link and formats it into a string resource as HTML, then sets up a
 * RecyclerView with AlertAdapter over alertItems. AlertAdapter creates AlertViewHolder rows and
 * binds each AlertBean's title and message.
 */
package com.belrilin.modules.app.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.coupon.entity.WebviewConfigEntity;
import com.meituan.robust.patch.annotaion.Modify;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.AlertBean;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionSettingActivity extends MVPBaseActivity {

    /**
     * These are fixed title and description pairs shown in list order. AlertAdapter keeps this
     * same list instance, so changes to it appear only after the adapter is notified.
     */
    public final List<AlertBean> alertItems =  new ArrayList<>(Arrays.asList(new AlertBean("访问电话权限","根据您的设备确认您的账户安全"),
            new AlertBean("访问位置定位权限","根据您的位置提供个性化产品或服务"),
            new AlertBean("访问存储权限","用于上传、下载图片或视频"),
            new AlertBean("访问摄像头权限","用于扫描二维码、拍摄图片视频等"),
            new AlertBean("访问麦克风权限","用于客服语音功能"),
            new AlertBean("访问日历","用于提醒活动开始")));

    @Override
    public String returnPageName() {
        return "权限设置";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_permission_set;
    }

    @Override
    @Modify
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("权限设置");
        TextView tvAnn = findViewById(R.id.tv_ann);
        String privacyLink = "http://policy.example/h5s/protocol/privacyPolicy?_protocol=20200514";
        // The link from the app-wide webview config is used when present; the built-in default is
        // used when the config is null or its privacy link is empty.
        WebviewConfigEntity webviewConfig = XsjApp.getInstance().getWebviewConfig();
        if (webviewConfig != null) {
            privacyLink = webviewConfig.getPrivacyProtocol();
            if (TextUtils.isEmpty(webviewConfig.getPrivacyProtocol())) {
                privacyLink = "http://policy.example/h5s/protocol/privacyPolicy?_protocol=20200514";
            }
        }tvAnn.setText(Html.fromHtml(String.format(getString(R.string.permission_pricacy_text),
                URLEncoder.encode(privacyLink), "《悦购隐私政策》")));
        // The URL-encoded link and its label fill the string resource's placeholders, and
        // Html.fromHtml turns them into a link span. Without LinkMovementMethod that span would
        // render but ignore taps.
        tvAnn.setMovementMethod(LinkMovementMethod.getInstance());
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AlertAdapter(this,alertItems));
    }

    @Override
    public void initReqAction() {}

    public class AlertViewHolder extends BaseViewHolder {
        public TextView titleView;
        public TextView descView;
        /**
         * Inflates the row layout through BaseViewHolder and keeps the title and description
         * views, so bindAlert needs no further lookups.
         */
        public AlertViewHolder(Context context, ViewGroup vg) {
            super(context, vg, R.layout.vh_permission_item);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        public void bindAlert(AlertBean item){
            titleView.setText(item.getTitle());
            descView.setText(item.getMsg());
        }
    }

    public class AlertAdapter extends RecyclerView.Adapter<AlertViewHolder> {
        public List<AlertBean> items;
        public Context context;
        public AlertAdapter(Context context, List<AlertBean> data) {
            this.items = data;
            this.context = context;
        }

        @NonNull
        @Override
        public AlertViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AlertViewHolder(context,parent);
        }

        @Override
        public void onBindViewHolder(@NonNull AlertViewHolder holder, int position) {
            holder.bindAlert(items.get(position));
            // Every row does the same thing: it opens the system application-details settings page
            // for this package, where permissions can be changed. startActivity here is the
            // enclosing activity's.
            holder.itemView.setOnClickListener((v)->{
                Intent intent = new Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS")//跳转到系统应用详情
                        .setData(Uri.fromParts("package", context.getPackageName(), null));//包名
                startActivity(intent);
            });

        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

}
