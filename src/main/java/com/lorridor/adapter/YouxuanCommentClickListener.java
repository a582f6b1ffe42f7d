/*
 * Click handler that binds an image item and a text string to a YouxuanCommentAdapter and, unless
 * a Robust patch takes over, passes both with the clicked view to copyComment. The text is fixed
 * when the listener is built, not read from the view at click time.
 */
package com.lorridor.adapter;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.bean.ImageItemBean;

public final class YouxuanCommentClickListener implements View.OnClickListener {

	public static ChangeQuickRedirect patchRedirect;
	private final YouxuanCommentAdapter adapter;
	private final ImageItemBean item;
	private final String text;

	YouxuanCommentClickListener(YouxuanCommentAdapter adapter, ImageItemBean item, String text) {
		this.adapter = adapter;
		this.item = item;
		this.text = text;
	}

	public void onClick(View v) {
		if (!PatchProxy.proxy(new Object[]{v}, this, patchRedirect, false, 7851, new Class[]{View.class}, Void.TYPE).isSupported) {
			adapter.copyComment(this.item, this.text, v);
		}
	}
}
