/*
 * A selectable item view that inflates a title and a notification dot into itself, then lets
 * callers set the title, toggle selected state and show or hide the dot. Both constructors call
 * initView, which fills the three view fields the setters rely on. Each setter first calls
 * PatchProxy.proxy and returns at once if its result reports isSupported, leaving the views
 * untouched.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class ItemViewWithPoint extends RelativeLayout {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;

    private RelativeLayout mainLayout;//主布局
    private TextView titleView;
    private View dotView;//通知点
    /**
     * Mirrors the dot's visibility as last set through setNewPoint; it stays false until then,
     * whatever the inflated layout shows.
     */
    private boolean newPoint;//是否显示通知点

    public void setSelect(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10052, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both the title and the main layout are selected together so state-based styling on
        // either changes as one item; reset clears the same pair.
        titleView.setSelected(true);
        mainLayout.setSelected(true);
    }

    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10053, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        titleView.setSelected(false);
        mainLayout.setSelected(false);
    }

    // 定义接口，动态的点击监听(需要什么样的监听，就定义什么类型的接口)
    public interface OnTabViewSelect {
        void onSelect();
    }

    // 声明接口变量
    private OnTabViewSelect tabViewSelectListener;

    // 为接口设置set方法，用于让用户调用
    public void setOnViewClick(OnTabViewSelect listener) {
        tabViewSelectListener = listener;
    }

    public ItemViewWithPoint(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ItemViewWithPoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10054, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);//取得XML中的内容转化为View
        // Passing this as root attaches the inflated content as children of this view, so the
        // findViewById calls below find it.
        inflater.inflate(R.layout.layout_select_item_view, this);
        titleView = (TextView)findViewById(R.id.tv_title);
        mainLayout = (RelativeLayout)findViewById(R.id.rl_main);
        dotView = findViewById(R.id.dot_view);
    }

    public void setTitle(String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 10055, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        titleView.setText(title);

    }

    public void setNewPoint(boolean newPoint) {
        // The boolean goes into the proxy's argument array as a Byte of 1 or 0, with Boolean.TYPE
        // as its declared type.
        if (PatchProxy.proxy(new Object[]{new Byte(newPoint ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10056, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.newPoint = newPoint;
        if (newPoint){
            dotView.setVisibility(View.VISIBLE);
        }else{
            // GONE rather than INVISIBLE, so a hidden dot takes no space in the layout.
            dotView.setVisibility(View.GONE);
        }

    }

    public boolean getNewPoint() {
        return newPoint;
    }



}
