/*
 * Builds and shows a tip dialog from the tip_dialog layout, with a title, a message, an optional
 * sub-message and left and right buttons. The dialog looks up its views in initViews during
 * construction, so each setter can write to them at once. Builder creates the dialog up front, and
 * each chained value setter both remembers the value and pushes it to the dialog. Each one also
 * links itself back through setBuilder, so the values can be read later from getBuilder. Button
 * clicks reach OnClickLeftCallback or OnClickRightCallback with the dialog, and clicks alone do
 * not dismiss it.
 */
package com.lorridor.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;

public class TipDialog extends Dialog {
  /**
   * Assigned by the Builder setters that store text, color or cancelable; null if TipDialog is
   * created directly and no such setter runs.
   */
  private Builder builder;
  private TextView titleView;
  private TextView messageView;
  private TextView subMessageView;
  private TextView leftView;
  private TextView rightView;

  public void setBuilder(Builder builder) {
    this.builder = builder;
  }

  public Builder getBuilder() {
    return this.builder;
  }

  public TipDialog(Context context) {
    super(context);
    // Views are looked up during construction, so every setter below can run before show.
    initViews();
  }

  public TipDialog(Context context, int themeResId) {
    super(context, themeResId);
    initViews();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 10198, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
      return;
    }

    super.onCreate(savedInstanceState);
  }

  private void initViews() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10199, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    setContentView(R.layout.tip_dialog);
    // Each setter below writes to exactly one of these fields, so these ids must exist in
    // tip_dialog.
    messageView = (TextView) findViewById(R.id.tv_dialog_tip);
    subMessageView = (TextView) findViewById(R.id.tv_dialog_tip1);
    titleView = (TextView) findViewById(R.id.tv_title);
    rightView = (TextView) findViewById(R.id.tv_right);
    leftView = (TextView) findViewById(R.id.tv_left);
  }

  public void setTitleText(String title) {
    if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 10200, new Class[]{String.class}, Void.TYPE).isSupported) {
      return;
    }
    // A null or empty title leaves the title view as the layout left it, and a later empty title
    // does not hide a title already shown.
    if (!TextUtils.isEmpty(title)) {
      titleView.setVisibility(View.VISIBLE);
      titleView.setText(title);
    }
  }

  public void setMessageText(String message) {
    if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 10201, new Class[]{String.class}, Void.TYPE).isSupported) {
      return;
    }
    // Applied as given, with no empty check, unlike setTitleText.
    messageView.setText(message);
  }

  public void setSubMessageText(String subMessage) {
    if (PatchProxy.proxy(new Object[]{subMessage}, this, changeQuickRedirect, false, 10202, new Class[]{String.class}, Void.TYPE).isSupported) {
      return;
    }
    // Unlike the title, any value, even null or empty, makes the sub-message visible.
    subMessageView.setVisibility(View.VISIBLE);
    subMessageView.setText(subMessage);
  }

  public void setMessageColor(int color) {
    if (PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 10203, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    messageView.setTextColor(color);
  }

  public void setLeftText(String text) {
    if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 10204, new Class[]{String.class}, Void.TYPE).isSupported) {
      return;
    }
    leftView.setText(text);
  }

  public void setLeftTextColor(int color) {
    if (PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 10205, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    leftView.setTextColor(color);
  }

  public void setLeftOnClickListener(View.OnClickListener listener) {
    if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 10206, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
      return;
    }
    // Replaces any earlier listener on the button; the Builder's callback setters install their
    // wrappers through here.
    leftView.setOnClickListener(listener);
  }

  public void setRightText(String text) {
    if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 10207, new Class[]{String.class}, Void.TYPE).isSupported) {
      return;
    }
    rightView.setText(text);
  }

  public void setRightTextColor(int color) {
    if (PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 10208, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    rightView.setTextColor(color);
  }

  public void setRightOnClickListener(View.OnClickListener listener) {
    if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 10209, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
      return;
    }
    rightView.setOnClickListener(listener);
  }

  public interface OnClickLeftCallback {
    void onClick4(TipDialog dialog);
  }

  public interface OnClickRightCallback {
    void onClick5(TipDialog dialog);
  }

  /**
   * Holds the dialog and the values given to it. Because the dialog exists as soon as the Builder
   * does, each setter writes through immediately instead of waiting for a build step.
   */
  public static class Builder {
    protected Context context;
    protected TipDialog dialog;
    protected int style;
    protected String title;
    protected String message;
    protected String subMessage;
    protected String leftText;
    protected String rightText;
    protected int messageColor;
    protected int leftTextColor;
    protected int rightTextColor;
    protected boolean cancelable;

    public Builder(Context context, int style, int width, int height) {
      this.context = context;
      this.style = style;
      this.dialog = new TipDialog(context, style);
      // style is passed on as the dialog theme, and width is written into the window's layout
      // attribute object.
      this.dialog.getWindow().getAttributes().width = width;
    }

    public final Builder setCancelable(boolean cancelable) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{new Byte(cancelable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10210, new Class[]{Boolean.TYPE}, Builder.class);
      if (result.isSupported) {
        return (Builder) result.result;
      }
      // Each value setter stores the value, applies it to the dialog and re-links this Builder, so
      // getBuilder on the dialog returns this instance and the getters below read the values back.
      this.cancelable = cancelable;
      this.dialog.setCancelable(cancelable);
      this.dialog.setBuilder(this);
      return this;
    }

    public final Builder setMessage(String message) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 10211, new Class[]{String.class}, Builder.class);
      if (result.isSupported) {
        return (Builder) result.result;
      }
      this.message = message;
      this.dialog.setMessageText(message);
      this.dialog.setBuilder(this);
      return this;
    }

    public final Builder setSubMessage(String subMessage) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{subMessage}, this, changeQuickRedirect, false, 10212, new Class[]{String.class}, Builder.class);
      if (result.isSupported) {
        return (Builder) result.result;
      }
      this.subMessage = subMessage;
      this.dialog.setSubMessageText(subMessage);
      this.dialog.setBuilder(this);
      return this;
    }

    public final Builder setTitle(String title) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 10213, new Class[]{String.class}, Builder.class);
      if (result.isSupported) {
        return (Builder) result.result;
      }
      this.title = title;
      // Goes through setTitleText, so an empty title is stored here but not shown.
      this.dialog.setTitleText(title);
      this.dialog.setBuilder(this);
      return this;
    }

    public final Builder setMessageColor(int color) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 10214, new Class[]{Integer.TYPE}, Builder.class);
      if (result.isSupported) {
        return (Builder) result.result;
      }
      this.messageColor = color;
      this.dialog.setMessageColor(color);
      this.dialog.setBuilder(this);
      return this;
    }

    public final Builder setLeftText(String text) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 10215, new Class[]{String.class}, Builder.class);
      if (result.isSupported) {
        return (Builder) result.result;
      }
      this.leftText = text;
      this.dialog.setLeftText(text);
      this.dialog.setBuilder(this);
      return this;
    }

    public final Builder setRightText(String text) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 10216, new Class[]{String.class}, Builder.class);
      if (result.isSupported) {
        return (Builder) result.result;
      }
      this.rightText = text;
      this.dialog.setRightText(text);
      this.dialog.setBuilder(this);
      return this;
    }

    public final Builder setLeftTextColor(int color) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 10217, new Class[]{Integer.TYPE}, Builder.class);
      if (result.isSupported) {
        return (Builder) result.result;
      }
      this.leftTextColor = color;
      this.dialog.setLeftTextColor(color);
      this.dialog.setBuilder(this);
      return this;
    }

    public final Builder setRightTextColor(int color) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 10218, new Class[]{Integer.TYPE}, Builder.class);
      if (result.isSupported) {
        return (Builder) result.result;
      }
      this.rightTextColor = color;
      this.dialog.setRightTextColor(color);
      this.dialog.setBuilder(this);
      return this;
    }

    public final Builder setLeftCallback(TipDialog.OnClickLeftCallback callback) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 10219, new Class[]{OnClickLeftCallback.class}, Builder.class);
      if (result.isSupported) {
        return (Builder) result.result;
      }
      // Inside the listener, dialog is this Builder's field, read at click time, and it is handed
      // to onClick4 along with nothing else.
      this.dialog.setLeftOnClickListener(new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View view) {
          // The click's patch check uses the listener's own redirect field, separate from the
          // Builder's.
          if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10224, new Class[]{View.class}, Void.TYPE).isSupported) {
            callback.onClick4(dialog);
          }
        }
      });
      return this;
    }

    public final Builder setRightCallback(TipDialog.OnClickRightCallback callback) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 10220, new Class[]{OnClickRightCallback.class}, Builder.class);
      if (result.isSupported) {
        return (Builder) result.result;
      }
      // Mirrors setLeftCallback for the right button, calling onClick5 with the Builder's dialog.
      this.dialog.setRightOnClickListener(new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View view) {
          if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10225, new Class[]{View.class}, Void.TYPE).isSupported) {
            callback.onClick5(dialog);
          }
        }
      });
      return this;
    }

    public final Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 10221, new Class[]{DialogInterface.OnCancelListener.class}, Builder.class);
      if (result.isSupported) {
        return (Builder) result.result;
      }
      // Only the dialog keeps this listener; unlike the text and color setters, the Builder stores
      // no copy.
      this.dialog.setOnCancelListener(listener);
      return this;
    }

    /**
     * The getters return what the setters stored: colors are 0 and texts are null when never set,
     * and cancelable is false until setCancelable runs.
     */
    public boolean isCancelable() {
      return this.cancelable;
    }

    public String getLeftText() {
      return this.leftText;
    }

    public int getLeftTextColor() {
      return this.leftTextColor;
    }

    public String getRightText() {
      return this.rightText;
    }

    public int getRightTextColor() {
      return this.rightTextColor;
    }

    public String getMessage() {
      return this.message;
    }

    public int getMessageColor() {
      return this.messageColor;
    }

    public final TipDialog getDialog() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10222, new Class[0], TipDialog.class);
      if (result.isSupported) {
        return (TipDialog) result.result;
      } else if (this.dialog == null) {
        throw new NullPointerException("The dialog has not been build !");
      } else {
        return this.dialog;
      }
    }

    public final void show() {
      if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10223, new Class[0], Void.TYPE).isSupported && this.dialog != null) {
        // Any exception from show is printed and swallowed, so the caller gets no signal when the
        // dialog fails to appear.
        try {
          this.dialog.show();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

    }

    /**
     * Static, so one redirect is shared by every Builder; the PatchProxy calls inside Builder read
     * this field rather than the outer class's.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  }

  /**
   * Shared by every TipDialog instance, and read by each of the dialog's own PatchProxy calls.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
