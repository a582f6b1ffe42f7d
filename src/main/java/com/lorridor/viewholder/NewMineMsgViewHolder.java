/*
 * Shows notices as a rotating line inside a ViewFlipper. Each notice becomes a white 12sp TextView
 * whose tap opens that notice's link through onNoticeClick.
 */
package com.lorridor.viewholder;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.NoticeItemBean;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class NewMineMsgViewHolder extends BaseViewHolder {

    /**
     * Passed to the PatchProxy.proxy call in bindNotices. A supported result skips the method
     * body.
     */
    public static ChangeQuickRedirect patchRedirect;
    private ViewFlipper viewFlipper;

    public NewMineMsgViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_mine_indactor);
        viewFlipper = (ViewFlipper)itemView.findViewById(R.id.view_flipper);
    }

    public void bindNotices(List<NoticeItemBean> datas){
        if (PatchProxy.proxy(new Object[]{ datas}, this, patchRedirect, false, 11058, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list returns early, so the views and flipping state from an earlier bind
        // remain.
        if(datas == null || datas.size() < 1){
            return;
        }
        // Clears old notices first, so rebinding does not append duplicates.
        viewFlipper.removeAllViews();
        for(NoticeItemBean data:datas){
            TextView noticeTV = new TextView(context);
            noticeTV.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            noticeTV.setTextSize(TypedValue.COMPLEX_UNIT_SP,12f);
            noticeTV.setText(data.getTitle());
            noticeTV.setTextColor(ContextCompat.getColor(context,R.color.color_FFFFFF));
            noticeTV.setOnClickListener(new NewMineMsgNoticeClickListener(this,data));
            viewFlipper.addView(noticeTV);
        }
        // Rotation runs only with two or more notices. A single notice stops any flipping started
        // by an earlier bind.
        if (datas.size() > 1){
            viewFlipper.startFlipping();
        }else{
            viewFlipper.stopFlipping();
        }
    }

    /**
     * Opens the notice's link through UiHelper with this holder's context.
     */
    final void onNoticeClick(NoticeItemBean data,View view){
        UiHelper.openUrlFromContext(context,data.getLink());
    }
}
