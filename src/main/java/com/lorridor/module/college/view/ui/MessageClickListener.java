/*
 * Opens one message's link through LinkRouter when its text is tapped, using the context stored on
 * the owning CollegeMessageView. onClick carries the CheckUserActivate annotation.
 */
package com.lorridor.module.college.view.ui;

import android.view.View;

import com.belrilin.annotation.aspectj.check.CheckUserActivate;
import com.lorridor.module.college.bean.MessageBean;

import app.common.router.LinkRouter;

public class MessageClickListener implements View.OnClickListener {
    private final CollegeMessageView messageView;
    private final MessageBean.MessageItem item;

    public MessageClickListener(CollegeMessageView messageView, MessageBean.MessageItem item) {
        this.messageView = messageView;
        this.item = item;
    }

    @Override
    @CheckUserActivate
    public void onClick(View v) {
        LinkRouter.openLink(messageView.context, item.getLink());
    }
}
