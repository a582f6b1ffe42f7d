/*
 * Binds a course card and wires its taps. The card shows the course's small image, content, title
 * and time. For type 1, a tap on the card opens the course URL; for any other type, it shows a
 * centred dialog offering to share instead. The share area and the dialog's button both post the
 * course object on the default EventBus and leave the sharing to its subscribers; the button also
 * dismisses the dialog.
 */
package com.lorridor.viewholder;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.CourseBean;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

import org.greenrobot.eventbus.EventBus;

public class RealBattleViewHolder extends BaseViewHolder {

    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.sdv_image)
    SimpleDraweeView sdvImg;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_share)
    LinearLayout llShare;

    public RealBattleViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_real_battle);
        ButterKnife.bind(this, itemView);
    }

    public void bindCourse(CourseBean course, int position, int type) {
        if (PatchProxy.proxy(new Object[]{course, new Integer(position), new Integer(type)}, this, changeQuickRedirect, false, 11076, new Class[]{CourseBean.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // course and its image must be non-null, because getImage().getSmallImg() runs before
        // anything else.
        FrescoUtils.loadSimpleDraweeView(course.getImage().getSmallImg(), sdvImg);
        tvContent.setText(course.getContents());
        tvTitle.setText(course.getTitle());
        tvTime.setText(course.getTime());
        // Listeners are replaced on every bind, so a recycled card always acts on its latest
        // course and position.
        if (type == 1) {
            itemView.setOnClickListener(v -> openUrl(course, v));
        } else {
            itemView.setOnClickListener(v -> onItemClick(position, course, v));
        }
        // The share area hands the course to EventBus.getDefault().post whatever the type is.
        llShare.setOnClickListener(v -> postCourseEvent(course, v));
    }

    final void openUrl(CourseBean course, View view) {
        // The URL comes straight from the course, and the holder's own context is used to open it.
        UiHelper.openUrlFromContext(context, course.getUrl());
    }

    final void onItemClick(int position, CourseBean course, View view) {
        showShareDialog(position, course);
    }

    /**
     * Static because it uses only the course and the default EventBus instance.
     */
    static final void postCourseEvent(CourseBean course, View view) {
        EventBus.getDefault().post(course);
    }

    private void showShareDialog(int position, CourseBean bean) {
        if(PatchProxy.proxy(new Object[]{new Integer(position), bean}, this, changeQuickRedirect, false, 11077, new Class[]{Integer.TYPE, CourseBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The context must be a BaseActivity; any other context throws ClassCastException here,
        // before the dialog is built.
        BaseActivity myActivity = (BaseActivity) context;
        final Dialog dialog = new Dialog(myActivity, R.style.pop_style_01);
        // The layout is inflated with no parent, and setContentView below attaches it to the
        // dialog.
        View noticeView = View.inflate(context, R.layout.activity_notice_normal, null);
        TextView title = (TextView) noticeView.findViewById(R.id.tv_title);
        ImageView imgUrl = (ImageView) noticeView.findViewById(R.id.iv_img);
        ImageView closeImg = (ImageView) noticeView.findViewById(R.id.iv_close);
        TextView content = (TextView) noticeView.findViewById(R.id.tv_content);
        TextView btn = (TextView) noticeView.findViewById(R.id.tv_btn);
        // The close icon only dismisses. The button first passes the bean to EventBus.getDefault().post and
        // then dismisses.
        closeImg.setOnClickListener(v -> dismissDialog(dialog, v));
        // The image and texts are fixed, so the dialog shows the same prompt for every course.
        imgUrl.setImageResource(R.drawable.ic_open_to_share);
        title.setText("暂不支持直接查看");
        content.setText("分享给微信好友，并在微信中打开链接\n查看文章内容");
        btn.setText("立即分享到微信");
        btn.setOnClickListener(v -> postCourseAndDismiss(bean, dialog, v));
        dialog.setContentView(noticeView);
        // The window is taken after setContentView and before show, so the centre gravity applies
        // when the dialog first appears.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    static final void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The post comes before the dismiss, and both run in the same tap handler.
     */
    static final void postCourseAndDismiss(CourseBean bean, Dialog dialog, View view) {
        EventBus.getDefault().post(bean);
        dialog.dismiss();
    }
}
