/*
 * Countdown label that inflates a layout holding one TextView. On setTime it splits the given time
 * with TimeUtils.toTimeBean and shows hours, minutes and seconds after a fixed Chinese prefix
 * meaning time left until the end. It keeps no timer of its own, so callers must call setTime each
 * time the shown value should change.
 */
package com.velvovan.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.bean.TimeBean;
import com.lorridor.common.utils.TimeUtils;

public class DetailTimeCountDownView extends RelativeLayout{
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView timeText;
    public DetailTimeCountDownView(Context context) {
        this(context, null);
    }

    public DetailTimeCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DetailTimeCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    private void initView(Context context){
        if(!PatchProxy.proxy(new Object[]{context},this,changeQuickRedirect,false,5998,new Class[]{Context.class},Void.TYPE).isSupported) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.view_time_cuntdown, this);
            timeText = (TextView) view.findViewById(R.id.tv_less_time_ing);
        }
    }
    public void setTime(long time){
        if(!PatchProxy.proxy(new Object[]{new Long(time)},this,changeQuickRedirect,false,5999,new Class[]{Long.TYPE},Void.TYPE).isSupported) {
            TimeBean timeBean = TimeUtils.toTimeBean(time);
            // The hour is turned into a String by concatenation, while minutes and seconds go to
            // %s as returned, so their padding depends on TimeBean.
            timeText.setText(String.format("距结束剩%s:%s:%s"
                    , timeBean.getHour() + ""
                    , timeBean.getMin()
                    , timeBean.getSec()));
        }
    }
}
