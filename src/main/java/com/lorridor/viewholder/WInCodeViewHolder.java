/*
 * Shows one lottery code and its status in the vh_win_code layout. bindCode writes the code as
 * text, then maps status 1 and 2 to grey color_B1AEAE and status 3 to red color_FF332C, each with
 * its own fixed label.
 */
package com.lorridor.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.MyWInCodeBean;

public class WInCodeViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect patchRedirect;
    public TextView tvCode;
    public TextView tvStatus;

    public WInCodeViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_win_code);
        tvCode = (TextView) itemView.findViewById(R.id.tv_code);
        tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
    }

    public void bindCode(MyWInCodeBean code) {
        if (PatchProxy.proxy(new Object[]{code}, this, patchRedirect, false, 11113, new Class[]{MyWInCodeBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Concatenating with "" turns getCode() into a String whatever its type, so setText
        // receives text rather than being read as a resource id if the code is an int.
        tvCode.setText(code.getCode() + "");
        if (code.getStatus() == 1) {
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_B1AEAE));
            tvStatus.setText("抽奖中");
        } else if (code.getStatus() == 2) {
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_B1AEAE));
            tvStatus.setText("未中奖");
        } else if (code.getStatus() == 3) {
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_FF332C));
            tvStatus.setText("中奖码");
        }
    }
}
