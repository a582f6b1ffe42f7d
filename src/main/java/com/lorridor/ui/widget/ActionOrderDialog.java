/*
 * Wraps a Dialog whose single layout holds an order-input panel and a success panel. Clicks on the
 * confirm text, the QR image and the success button all go to MyClickListener as the clicked
 * view's id. builder inflates the views and creates the dialog, so it must run before show,
 * dismiss, changeStatus or getInput. changeStatus hides the input panel and shows the success
 * panel in the same dialog.
 */
package com.lorridor.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorridor.R;

public class ActionOrderDialog implements View.OnClickListener{

    private Context context;
    private Dialog dialog;
    private Display display;
    private TextView sureBtn;
    private EditText editText;
    private ImageView imageView;
    private LinearLayout editView;
    private LinearLayout sucView;
    private TextView sucBtn;
    private MyClickListener listener;

    public ActionOrderDialog(Context context, MyClickListener listener){
        this.context = context;
        this.listener = listener;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display is kept so that builder can use the screen width and height as the layout's
        // minimum size.
        display = windowManager.getDefaultDisplay();
    }

    public ActionOrderDialog builder(){
        View view = LayoutInflater.from(context).inflate(R.layout.layout_show_alert, null);
        view.setMinimumWidth(display.getWidth());
        view.setMinimumHeight(display.getHeight());
        editView = (LinearLayout)view.findViewById(R.id.content_view);
        sucView = (LinearLayout)view.findViewById(R.id.order_success);
        editText = (EditText) view.findViewById(R.id.order_input);
        sureBtn = (TextView) view.findViewById(R.id.sure_input_order);
        imageView = (ImageView)view.findViewById(R.id.qrcode_show);
        sucBtn = (TextView)view.findViewById(R.id.suc_buy_btn);
        sureBtn.setOnClickListener(this);
        imageView.setOnClickListener(this);
        sucBtn.setOnClickListener(this);
        dialog = new Dialog(context, R.style.OrderDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        // With top gravity, y is an offset down from the top edge, so the dialog sits 100 pixels
        // below the top.
        lp.y = 100;
        window.setAttributes(lp);
        return this;
    }

    @Override
    public void onClick(View v) {
        // One handler serves all three views. The receiver tells them apart by id, for example
        // R.id.sure_input_order for confirm.
        listener.onDialogClick(v.getId());
    }

    public void dismiss() {
        dialog.dismiss();
    }
    public void show() {
        dialog.show();
    }

    public void changeStatus(){
        editView.setVisibility(View.GONE);
        // The input panel is hidden rather than removed, so getInput still returns the text typed
        // before the switch.
        sucView.setVisibility(View.VISIBLE);
    }

    public String getInput(){
        // The text is trimmed, so input made only of spaces gives an empty string.
        return editText.getText().toString().trim();
    }

    public interface MyClickListener{
        void onDialogClick(int id);
    }

}
