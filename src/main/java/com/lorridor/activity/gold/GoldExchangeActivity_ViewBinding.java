/*
 * Fills every view field of GoldExchangeActivity by id and clears the same fields on unbind. The
 * constructor resolves each field from the source view and stops with an exception at the first
 * missing or mistyped id. unbind nulls the fields so the activity no longer holds its views, and
 * clearing target lets it run only once.
 */
package com.lorridor.activity.gold;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;

public class GoldExchangeActivity_ViewBinding implements Unbinder {
    public GoldExchangeActivity target;

    @UiThread
    public GoldExchangeActivity_ViewBinding(GoldExchangeActivity target) {
        // Searches the whole window from its decor view, so every id must be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoldExchangeActivity_ViewBinding(GoldExchangeActivity target, View source) {
        // Lookups run in the order written; the first failure throws and leaves the later fields
        // unset.
        this.target = target;

        // Throws if the id is absent or the view is not of the given class; the quoted text names
        // the field in that message.
        target.myGoldCount = Utils.findRequiredViewAsType(source, R.id.my_gold_count, "field 'myGoldCount'", TextView.class);
        target.rmb1 = Utils.findRequiredViewAsType(source, R.id.rmb1, "field 'rmb1'", TextView.class);
        target.rmb2 = Utils.findRequiredViewAsType(source, R.id.rmb2, "field 'rmb2'", TextView.class);
        target.rmb3 = Utils.findRequiredViewAsType(source, R.id.rmb3, "field 'rmb3'", TextView.class);
        target.money1 = Utils.findRequiredViewAsType(source, R.id.money1, "field 'money1'", TextView.class);
        target.money2 = Utils.findRequiredViewAsType(source, R.id.money2, "field 'money2'", TextView.class);
        target.money3 = Utils.findRequiredViewAsType(source, R.id.money3, "field 'money3'", TextView.class);
        target.xu1 = Utils.findRequiredViewAsType(source, R.id.xu1, "field 'xu1'", TextView.class);
        target.xu2 = Utils.findRequiredViewAsType(source, R.id.xu2, "field 'xu2'", TextView.class);
        target.xu3 = Utils.findRequiredViewAsType(source, R.id.xu3, "field 'xu3'", TextView.class);
        target.gold1 = Utils.findRequiredViewAsType(source, R.id.gold1, "field 'gold1'", TextView.class);
        target.gold2 = Utils.findRequiredViewAsType(source, R.id.gold2, "field 'gold2'", TextView.class);
        target.gold3 = Utils.findRequiredViewAsType(source, R.id.gold3, "field 'gold3'", TextView.class);
        target.jinBi1 = Utils.findRequiredViewAsType(source, R.id.jinBi1, "field 'jinBi1'", TextView.class);
        target.jinBi2 = Utils.findRequiredViewAsType(source, R.id.jinBi2, "field 'jinBi2'", TextView.class);
        target.jinBi3 = Utils.findRequiredViewAsType(source, R.id.jinBi3, "field 'jinBi3'", TextView.class);
        target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item_1, "field 'llItem1'", LinearLayout.class);
        target.llItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item_2, "field 'llItem2'", LinearLayout.class);
        target.llItem3 = Utils.findRequiredViewAsType(source, R.id.ll_item_3, "field 'llItem3'", LinearLayout.class);
        target.goldConsume = Utils.findRequiredViewAsType(source, R.id.gold_consume, "field 'goldConsume'", TextView.class);
        // The exchangeGold field is bound to the view with id button and typed as HsButton.
        target.exchangeGold = Utils.findRequiredViewAsType(source, R.id.button, "field 'exchangeGold'", HsButton.class);
        // loadingView is a plain View field, so only its presence is checked, not its type.
        target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target has been nulled.
        GoldExchangeActivity target = this.target;
        // A second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here; a field added to one list must also
        // be added to the other.
        target.myGoldCount = null;
        target.rmb1 = null;
        target.rmb2 = null;
        target.rmb3 = null;
        target.money1 = null;
        target.money2 = null;
        target.money3 = null;
        target.xu1 = null;
        target.xu2 = null;
        target.xu3 = null;
        target.gold1 = null;
        target.gold2 = null;
        target.gold3 = null;
        target.jinBi1 = null;
        target.jinBi2 = null;
        target.jinBi3 = null;
        target.llItem1 = null;
        target.llItem2 = null;
        target.llItem3 = null;
        target.goldConsume = null;
        target.exchangeGold = null;
        target.loadingView = null;
    }
}
