/*
 * Quantity stepper: a layout with reduce and add text buttons around a count, where each tap
 * changes the count by one. Every change, whether from a tap or from bindData, goes through
 * refreshNum. refreshNum reports the count to the listener first, then writes the text and greys
 * and disables reduce at a count of 1 and add once the count reaches the cap.
 * setOnNumChangeListener must be called before bindData or any tap, because refreshNum calls the
 * listener without a null check.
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

public class DealNumView extends RelativeLayout implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView addButton;
    private TextView reduceButton;
    private TextView numText;
    /**
     * -1 means no upper limit; refreshNum disables add only when max is not -1.
     */
    private int maxNum = -1;
    private int num = 1;
    /**
     * Text colors for clickable and disabled buttons, read from resources during construction.
     */
    private int enabledColor = getResources().getColor(R.color.color_949393);
    private int disabledColor = getResources().getColor(R.color.color_D8D8D8);
    private int stock;

    public interface OnNumChangeListener {
        void onNumChange(int num);
    }

    private OnNumChangeListener numChangeListener;

    public DealNumView(Context context) {
        this(context, null);
    }

    public DealNumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DealNumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    private void initView(Context context){
        if(!PatchProxy.proxy(new Object[]{context},this,changeQuickRedirect,false,5993,new Class[]{Context.class},Void.TYPE).isSupported) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.view_add_num, this);
            addButton = (TextView) view.findViewById(R.id.tv_add);
            reduceButton = (TextView) view.findViewById(R.id.tv_reduce);
            numText = (TextView) view.findViewById(R.id.tv_num);
            // Both buttons share this view's onClick, which tells them apart by id.
            addButton.setOnClickListener(this);
            reduceButton.setOnClickListener(this);
        }
    }

    public void setOnNumChangeListener(OnNumChangeListener numChangeListener){
        this.numChangeListener=numChangeListener;
    }

    @Override
    public void onClick( View view) {
        if(!PatchProxy.proxy(new Object[]{view},this,changeQuickRedirect,false,5994,new Class[]{View.class},Void.TYPE).isSupported) {
            switch (view.getId()) {
                case R.id.tv_reduce:
                    // At a count of 1, refreshNum has made reduce unclickable, so taps do not
                    // lower the count below 1.
                    num--;
                    break;
                case R.id.tv_add:
                    num++;
                    break;
                default:
                    break;
            }
            refreshNum(maxNum, num);
        }
    }

    /**
     * Sets the cap and the current count together and redraws; pass -1 as max for no cap. Example:
     * bindData(3, 2) enables both buttons, and one add tap gives 3, which disables add.
     */
    public void bindData(int max, int num) {
        if(!PatchProxy.proxy(new Object[]{max, num},this,changeQuickRedirect,false,5995,new Class[]{Integer.TYPE, Integer.TYPE},Void.TYPE).isSupported) {
            this.maxNum = max;
            this.num = num;
            refreshNum(max, num);
        }
    }

    private void refreshNum(int max, int num) {
        if(!PatchProxy.proxy(new Object[]{max, num},this,changeQuickRedirect,false,5996,new Class[]{Integer.TYPE, Integer.TYPE},Void.TYPE).isSupported) {
            numChangeListener.onNumChange(num);
            if (num == 1) {
                numText.setText("1");
                setButtonEnabled(reduceButton, false);
            } else {
                numText.setText(num + "");
                this.num = num;
                setButtonEnabled(reduceButton, true);
            }
            // Example: max 5 and num 5 disable add, while max -1 keeps add enabled for any count.
            if (num >= max && max != -1) {
                setButtonEnabled(addButton, false);
                numText.setText(num + "");
            } else {
                setButtonEnabled(addButton, true);
                numText.setText(num + "");
            }
        }
    }

    /**
     * Only the text color and clickability change; the view keeps its click listener.
     */
    private void setButtonEnabled(TextView button, boolean enabled) {
        if(!PatchProxy.proxy(new Object[]{button,new Byte((byte)(enabled?1:0))},this,changeQuickRedirect,false,5997,new Class[]{TextView.class,Boolean.TYPE},Void.TYPE).isSupported) {
            if (enabled) {
                button.setTextColor(enabledColor);
                button.setClickable(true);
            } else {
                button.setTextColor(disabledColor);
                button.setClickable(false);
            }
        }
    }
}
