/*
 * Displays a price as two text views from view_rmb, a currency mark and a number, whose colors,
 * sizes, boldness, spacing and starting text come from XML attributes. All constructors lead to
 * the three-argument one, which reads the attributes into fields and then inflates and styles the
 * children, so the fields must be filled before initViews runs. After that, the setters change
 * text and colors directly on the child views.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrilin.ui.DemiTextView;
import com.lorridor.R;

public class RmbLayout extends RelativeLayout{

    private TextView rmbView;
    private DemiTextView numView;
    private String numText;
    private float rmbTextSize; //RMB字体
    private float numTextSize; // RMB价格字体
    private float numMarginStart;
    private int rmbColor; //RMB 颜色
    private int numColor; // 数字颜色
    private boolean numBold; // 数字字体变粗
    private boolean rmbBold; // RMB字体变粗

    private Context context;

    public RmbLayout(Context context) {
        this(context, null);
    }

    public RmbLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RmbLayout(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        this.context = context;
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs){
        // Attributes are read by index within the RmbLayout styleable, so the indices must follow
        // that styleable's declaration order. The number color falls back to the currency color,
        // so setting only the first tints both. Size defaults come from sp2px and scale with the
        // font setting, and missing number text leaves numText null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RmbLayout);
        rmbColor = typedArray.getColor(0, ContextCompat.getColor(context,R.color.color_FF0000));
        numColor = typedArray.getColor(1, rmbColor);
        rmbTextSize = typedArray.getDimension(2, sp2px(11));
        numTextSize = typedArray.getDimension(3, sp2px(18));
        numMarginStart = typedArray.getDimension(6, sp2px(2));
        rmbBold = typedArray.getBoolean(4, false);
        numBold = typedArray.getBoolean(5, false);
        numText = typedArray.getString(7);
        // Recycled before initViews, which reads only the copied fields.
        typedArray.recycle();
        initViews();
    }

    private void initViews(){
        // Inflating with this layout as parent attaches the children here, so they can be found
        // with findViewById on this.
        inflate(context, R.layout.view_rmb,this);
        rmbView = (TextView) findViewById(R.id.tv_rmb);
        numView = (DemiTextView) findViewById(R.id.tv_num);
        RelativeLayout.LayoutParams params = (LayoutParams) numView.getLayoutParams();
        // The margin is truncated to whole pixels, so 4.8 px becomes 4.
        params.setMarginStart((int)numMarginStart);
        numView.setLayoutParams(params);
        numView.setText(numText);
        numView.getPaint().setFakeBoldText(numBold);
        numView.setTextColor(numColor);
        // The sizes are already in pixels, so COMPLEX_UNIT_PX avoids scaling them a second time.
        numView.setTextSize(TypedValue.COMPLEX_UNIT_PX, numTextSize);
        rmbView.getPaint().setFakeBoldText(rmbBold);
        rmbView.setTextColor(rmbColor);
        rmbView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rmbTextSize);
    }

    public void setNumText(String text){
        numView.setText(text);
    }

    /**
     * Only rmbColor is updated; the numColor field keeps its old value, even though the number
     * view now shows the new color.
     */
    public void setRmbAndNumColor(int color){
        rmbColor = color;
        rmbView.setTextColor(rmbColor);
        numView.setTextColor(rmbColor);
    }

    public void setNumColor(int color){
        numColor = color;
        numView.setTextColor(numColor);
    }


    /**
     * Adding 0.5 before truncation rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
     * 0.5 = 5.0, so 5.
     */
    public int dp2px(float dp) {
        final float scale = this.context.getResources().getDisplayMetrics().density;
        return (int)(dp * scale + 0.5F);
    }

    /**
     * 通过sp值转换成px
     * @param sp sp值
     * @return px值
     */
    public int sp2px(float sp) {
        // scaledDensity includes the user's font scale: 11 sp at 2.0 gives 22 + 0.5 = 22.5,
        // truncated to 22.
        float scale = this.context.getResources().getDisplayMetrics().scaledDensity;
        return (int)(sp * scale + 0.5F);
    }

}
