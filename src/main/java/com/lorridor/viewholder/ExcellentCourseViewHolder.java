/*
 * Binds a CourseBean to a list row, sizing the image area to full screen width at a 14:9 aspect
 * and filling in image, title, content and formatted time. Tapping the row opens the course URL
 * when isOpen is 1, and otherwise shows a centered dialog. The row's share area and the dialog's
 * button both send the same "share_to_course_action" broadcast with the row position and the bean,
 * so a single receiver handles sharing from either path.
 */
package com.lorridor.viewholder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.CourseBean;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.ScreenUtils;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.utils.UiHelper;

public class ExcellentCourseViewHolder extends BaseViewHolder {


    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImg;


    public ExcellentCourseViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_excellent_course);
        // Binding happens after super so that itemView already holds the inflated
        // vh_excellent_course layout.
        ButterKnife.bind(this, itemView);
    }


    public void bindData(CourseBean info, final int pos) {

        // The cast requires rlView's parent to be a LinearLayout, or it throws ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rlView.getLayoutParams();
        lp.width = ScreenUtils.getScreenWidth();
        // Integer math truncates: a 1080 px screen gives 1080 * 9 / 14 = 694 px.
        lp.height = ScreenUtils.getScreenWidth() * 9 / 14;
        rlView.setLayoutParams(lp);

        FrescoUtils.loadSimpleDraweeView(info.getImage().getSmallImg(), sdvImg);
        tvContent.setText(info.getContents());
        tvTitle.setText(info.getTitle());
        tvTime.setText(TimeUtils.returnThreeTime(info.getTime()));
        itemView.setOnClickListener(v -> {
            // Any value other than 1, including 0, leads to the dialog instead of opening the URL.
            if (info.getIsOpen() == 1) {
                UiHelper.startActivity(context, info.getUrl());
            } else {
                showDialog(pos,info);
            }
        });
        llShare.setOnClickListener(v -> {
            Intent i = new Intent("share_to_course_action");
            // The "id" extra carries the adapter position passed in, not a course identifier.
            i.putExtra("id", pos);
            i.putExtra("bean", info);
            context.sendBroadcast(i);
        });
    }

    //未使用
    private void showBotDialog() {

    }

    //显示弹框
    private void showDialog(int id,CourseBean info) {
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        BaseActivity c = (BaseActivity) context;
        final Dialog dialog = new Dialog(c, R.style.pop_style_01);
        View v = View.inflate(context, R.layout.activity_notice_normal, null);

        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
        ImageView ivImg = (ImageView) v.findViewById(R.id.iv_img);
        ImageView ivClose = (ImageView) v.findViewById(R.id.iv_close);
        TextView tvContent = (TextView) v.findViewById(R.id.tv_content);
        TextView tvBtn = (TextView) v.findViewById(R.id.tv_btn);

        ivClose.setOnClickListener(v1 -> {
            dialog.dismiss();
        });

        ivImg.setImageResource(R.drawable.ic_open_to_share);
        tvTitle.setText("暂不支持直接查看");
        tvContent.setText("分享给微信好友，并在微信中打开链接\n查看文章内容");
        tvBtn.setText("立即分享到微信");

        tvBtn.setOnClickListener(v1 -> {
            Intent i = new Intent("share_to_course_action");
            i.putExtra("id", id);
            i.putExtra("bean",info);
            context.sendBroadcast(i);
            // The dialog is dismissed only after the share broadcast has been sent.
            dialog.dismiss();
        });

        dialog.setContentView(v);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }


    //分享至微信
    private void doShare(int id){
        Intent i = new Intent("share_to_course_action");
        i.putExtra("id", id);
        context.sendBroadcast(i);
    }

}
