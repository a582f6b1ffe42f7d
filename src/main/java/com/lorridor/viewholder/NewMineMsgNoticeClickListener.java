/*
 * Passes a click on a notice row to NewMineMsgViewHolder.onNoticeClick together with the
 * NoticeItemBean captured at construction, so a rebound row needs a new listener for the new
 * notice.
 */
package com.lorridor.viewholder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.NoticeItemBean;

/**
 * 通知条目的点击事件
 */
public final class NewMineMsgNoticeClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect patchRedirect;

    private final NewMineMsgViewHolder viewHolder;
    private final NoticeItemBean notice;


    NewMineMsgNoticeClickListener(final NewMineMsgViewHolder viewHolder, final NoticeItemBean notice) {
        this.viewHolder = viewHolder;
        this.notice = notice;
    }

    @Override
    public void onClick(View view) {
        // A Robust patch that handles onClick returns isSupported, and the notice is not
        // forwarded.
        if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 11059, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewHolder.onNoticeClick(this.notice, view);
    }
}
