/*
 * Lets the user trade gold for one of three exchange items. onCreate installs the click handlers
 * and then asks GoldExchangePresenter to load data. The balance comes back through showGoldCount
 * and the three items through showExchangeList, which calls updateTextColors to dim and disable
 * the items the balance cannot cover. A click on an item records its gold and money texts. The
 * button checks the recorded gold against the balance before calling presenter.exchange, and
 * onExchangeDone subtracts the cost locally and recomputes the tiers.
 */
package com.lorridor.activity.gold;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.contract.GoldExchangeContract;
import com.belrilin.modules.app.entity.gold.GoldCountBean;
import com.belrilin.modules.app.entity.gold.GoldExchangeBean;
import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;

import com.belrilin.modules.app.model.GoldExchangeModel;
import com.belrilin.modules.app.presenter.GoldExchangePresenter;

import java.util.List;

/**
 * 金币兑换
 */
public class GoldExchangeActivity extends MVPBaseActivity implements
        GoldExchangeContract.View {

    /**
     * Holds the only copy of the balance, as text; it is parsed with Integer.valueOf wherever it
     * is compared or reduced.
     */
    @BindView(R.id.my_gold_count)
    public TextView myGoldCount;

    /**
     * Each group of three fields below holds one text per exchange item, numbered 1 to 3;
     * updateTextColors colors all groups together by tier.
     */
    @BindView(R.id.rmb1)
    public TextView rmb1;
    @BindView(R.id.rmb2)
    public TextView rmb2;
    @BindView(R.id.rmb3)
    public TextView rmb3;

    @BindView(R.id.money1)
    public TextView money1;
    @BindView(R.id.money2)
    public TextView money2;
    @BindView(R.id.money3)
    public TextView money3;

    @BindView(R.id.xu1)
    public TextView xu1;
    @BindView(R.id.xu2)
    public TextView xu2;
    @BindView(R.id.xu3)
    public TextView xu3;


    /**
     * Gold cost of each item; updateTextColors parses these and the click handlers copy them into
     * the selection.
     */
    @BindView(R.id.gold1)
    public TextView gold1;
    @BindView(R.id.gold2)
    public TextView gold2;
    @BindView(R.id.gold3)
    public TextView gold3;

    @BindView(R.id.jinBi1)
    public TextView jinBi1;
    @BindView(R.id.jinBi2)
    public TextView jinBi2;
    @BindView(R.id.jinBi3)
    public TextView jinBi3;

    /**
     * Containers for the three items; clicking one selects it and highlights it.
     */
    @BindView(R.id.ll_item_1)
    public LinearLayout llItem1;
    @BindView(R.id.ll_item_2)
    public LinearLayout llItem2;
    @BindView(R.id.ll_item_3)
    public LinearLayout llItem3;

    /**
     * Shows the gold cost of the current selection.
     */
    @BindView(R.id.gold_consume)
    public TextView goldConsume;

    @BindView(R.id.button)
    public HsButton exchangeGold;

    /**
     * Hidden by updateTextColors; it keeps its layout state until the three items have loaded.
     */
    @BindView(R.id.loading_view)
    public View loadingView;

    public GoldExchangePresenter presenter;

    /**
     * Texts copied from the chosen item's gold and money fields; both are null until the first
     * item click and are kept after an exchange.
     */
    public String selectedGold;
    public String selectedMoney;

    /**
     * Tiers the items by affordability, testing gold3 first, then gold2, then gold1, so each
     * branch enables items 1 to k and dims the rest. This matches the balance only when costs rise
     * from item 1 to item 3. Example: a balance of 250 with costs 100, 200 and 500 fails the gold3
     * test and passes gold2, so items 1 and 2 stay full-color and clickable while item 3 gets the
     * _30 colors and is disabled. Every compared text must parse as an integer, or Integer.valueOf
     * throws.
     */
    private void updateTextColors() {
        // Balance reaches the gold3 cost: all three items are active.
        if (Integer.valueOf(myGoldCount.getText().toString()) >= Integer.valueOf(gold3.getText().toString())) {
            rmb1.setTextColor(getResources().getColor(R.color.color_FF0000));
            rmb2.setTextColor(getResources().getColor(R.color.color_FF0000));
            rmb3.setTextColor(getResources().getColor(R.color.color_FF0000));
            money1.setTextColor(getResources().getColor(R.color.color_FF0000));
            money2.setTextColor(getResources().getColor(R.color.color_FF0000));
            money3.setTextColor(getResources().getColor(R.color.color_FF0000));

            xu1.setTextColor(getResources().getColor(R.color.color_141414));
            xu2.setTextColor(getResources().getColor(R.color.color_141414));
            xu3.setTextColor(getResources().getColor(R.color.color_141414));

            gold1.setTextColor(getResources().getColor(R.color.color_F9AE0A));
            gold2.setTextColor(getResources().getColor(R.color.color_F9AE0A));
            gold3.setTextColor(getResources().getColor(R.color.color_F9AE0A));

            jinBi1.setTextColor(getResources().getColor(R.color.color_141414));
            jinBi2.setTextColor(getResources().getColor(R.color.color_141414));
            jinBi3.setTextColor(getResources().getColor(R.color.color_141414));

            llItem1.setClickable(true);
            llItem2.setClickable(true);
            llItem3.setClickable(true);

        } else if (Integer.valueOf(myGoldCount.getText().toString()) >= Integer.valueOf(gold2.getText().toString())) {
            // Balance is below gold3 but at least gold2: items 1 and 2 are active.
            rmb1.setTextColor(getResources().getColor(R.color.color_FF0000));
            rmb2.setTextColor(getResources().getColor(R.color.color_FF0000));
            rmb3.setTextColor(getResources().getColor(R.color.color_FF0000_30));
            money1.setTextColor(getResources().getColor(R.color.color_FF0000));
            money2.setTextColor(getResources().getColor(R.color.color_FF0000));
            money3.setTextColor(getResources().getColor(R.color.color_FF0000_30));

            xu1.setTextColor(getResources().getColor(R.color.color_141414));
            xu2.setTextColor(getResources().getColor(R.color.color_141414));
            xu3.setTextColor(getResources().getColor(R.color.color_141414_30));

            gold1.setTextColor(getResources().getColor(R.color.color_F9AE0A));
            gold2.setTextColor(getResources().getColor(R.color.color_F9AE0A));
            gold3.setTextColor(getResources().getColor(R.color.color_F9AE0A_30));

            jinBi1.setTextColor(getResources().getColor(R.color.color_141414));
            jinBi2.setTextColor(getResources().getColor(R.color.color_141414));
            jinBi3.setTextColor(getResources().getColor(R.color.color_141414_30));

            llItem1.setClickable(true);
            llItem2.setClickable(true);
            // This overrides the clickable state that setOnClickListener gave the item in
            // initView, so it only holds if initView has already run.
            llItem3.setClickable(false);

        } else if (Integer.valueOf(myGoldCount.getText().toString()) >= Integer.valueOf(gold1.getText().toString())) {
            // Balance is below gold2 but at least gold1: only item 1 is active.
            rmb1.setTextColor(getResources().getColor(R.color.color_FF0000));
            rmb2.setTextColor(getResources().getColor(R.color.color_FF0000_30));
            rmb3.setTextColor(getResources().getColor(R.color.color_FF0000_30));
            money1.setTextColor(getResources().getColor(R.color.color_FF0000));
            money2.setTextColor(getResources().getColor(R.color.color_FF0000_30));
            money3.setTextColor(getResources().getColor(R.color.color_FF0000_30));

            xu1.setTextColor(getResources().getColor(R.color.color_141414));
            xu2.setTextColor(getResources().getColor(R.color.color_141414_30));
            xu3.setTextColor(getResources().getColor(R.color.color_141414_30));

            gold1.setTextColor(getResources().getColor(R.color.color_F9AE0A));
            gold2.setTextColor(getResources().getColor(R.color.color_F9AE0A_30));
            gold3.setTextColor(getResources().getColor(R.color.color_F9AE0A_30));

            jinBi1.setTextColor(getResources().getColor(R.color.color_141414));
            jinBi2.setTextColor(getResources().getColor(R.color.color_141414_30));
            jinBi3.setTextColor(getResources().getColor(R.color.color_141414_30));

            llItem1.setClickable(true);
            llItem2.setClickable(false);
            llItem3.setClickable(false);

        } else {
            // Balance is below gold1: every item is dimmed and disabled.
            rmb1.setTextColor(getResources().getColor(R.color.color_FF0000_30));
            rmb2.setTextColor(getResources().getColor(R.color.color_FF0000_30));
            rmb3.setTextColor(getResources().getColor(R.color.color_FF0000_30));
            money1.setTextColor(getResources().getColor(R.color.color_FF0000_30));
            money2.setTextColor(getResources().getColor(R.color.color_FF0000_30));
            money3.setTextColor(getResources().getColor(R.color.color_FF0000_30));

            xu1.setTextColor(getResources().getColor(R.color.color_141414_30));
            xu2.setTextColor(getResources().getColor(R.color.color_141414_30));
            xu3.setTextColor(getResources().getColor(R.color.color_141414_30));

            gold1.setTextColor(getResources().getColor(R.color.color_F9AE0A_30));
            gold2.setTextColor(getResources().getColor(R.color.color_F9AE0A_30));
            gold3.setTextColor(getResources().getColor(R.color.color_F9AE0A_30));

            jinBi1.setTextColor(getResources().getColor(R.color.color_141414_30));
            jinBi2.setTextColor(getResources().getColor(R.color.color_141414_30));
            jinBi3.setTextColor(getResources().getColor(R.color.color_141414_30));

            llItem1.setClickable(false);
            llItem2.setClickable(false);
            llItem3.setClickable(false);

        }
        // Runs after every recompute as well as the first one.
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Installs one handler per item and one for the button. Each item handler highlights its own
     * item, gives the other two the plain background, shows its cost in goldConsume and copies its
     * gold and money texts into the selection.
     */
    private void initView() {
        llItem1.setOnClickListener(v -> {
            llItem1.setBackgroundResource(R.drawable.bk_f9ae0a_8);
            llItem2.setBackgroundResource(R.drawable.bg_ffffff_8dp);
            llItem3.setBackgroundResource(R.drawable.bg_ffffff_8dp);
            goldConsume.setText("将消耗" + gold1.getText() + "金币");
            selectedGold = gold1.getText().toString();
            selectedMoney = money1.getText().toString();
        });
        llItem2.setOnClickListener(v -> {
            llItem1.setBackgroundResource(R.drawable.bg_ffffff_8dp);
            llItem2.setBackgroundResource(R.drawable.bk_f9ae0a_8);
            llItem3.setBackgroundResource(R.drawable.bg_ffffff_8dp);
            goldConsume.setText("将消耗" + gold2.getText() + "金币");
            selectedGold = gold2.getText().toString();
            selectedMoney = money2.getText().toString();
        });
        llItem3.setOnClickListener(v -> {
            llItem1.setBackgroundResource(R.drawable.bg_ffffff_8dp);
            llItem2.setBackgroundResource(R.drawable.bg_ffffff_8dp);
            llItem3.setBackgroundResource(R.drawable.bk_f9ae0a_8);

            goldConsume.setText("将消耗" + gold3.getText() + "金币");
            selectedGold = gold3.getText().toString();
            selectedMoney = money3.getText().toString();
        });

        // With no selection the button shows a prompt. A selection that costs more than the
        // balance shows a shortage toast. Otherwise the selection's money text, not its gold, goes
        // to presenter.exchange. Example: a balance of 150 with item 2 (200 gold) still selected
        // from an earlier exchange gives the shortage toast.
        exchangeGold.setOnClickListener(v -> {
            if (selectedGold == null || selectedGold == "") {
                showToast("请先选择兑换金额");
            } else {
                if (Integer.valueOf(myGoldCount.getText().toString()) < Integer.valueOf(selectedGold)) {
                    showToast("金额不足");
                } else {
                    presenter.exchange(selectedMoney);
                }
            }
        });

    }

    /**
     * Only the balance text changes; tiers are not recomputed here, so the colors follow this
     * value only once showExchangeList or onExchangeDone runs afterwards. Null data or a null gold
     * value leaves the old text.
     */
    @Override
    public void showGoldCount(GoldCountBean data) {
        if (data != null && data.getGold() != null) {
            myGoldCount.setText(data.getGold());
        }
    }

    @Override
    public void showExchangeList(List<GoldExchangeBean> data) {
        // Accepts exactly three items and maps list positions 0, 1 and 2 to fields 1, 2 and 3; any
        // other count leaves the texts and the loading view unchanged.
        if (data != null && !data.isEmpty() && data.size() == 3) {
            money1.setText(data.get(0).getMoney());
            money2.setText(data.get(1).getMoney());
            money3.setText(data.get(2).getMoney());

            gold1.setText(data.get(0).getGold());
            gold2.setText(data.get(1).getGold());
            gold3.setText(data.get(2).getGold());

            updateTextColors();
        }
    }

    @Override
    public void onExchangeDone() {
        // Subtracts the selected cost from the displayed balance instead of reloading it. Example:
        // 250 minus 200 gives 50, and with costs starting at 100 the recompute then dims all three
        // items. The selection itself is left in place.
        int total = Integer.valueOf(myGoldCount.getText().toString()) - Integer.valueOf(selectedGold);
        myGoldCount.setText(total + "");
        updateTextColors();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_gold_exchange;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTextTitle("金币兑换");
        // Created before initView and loadData; the button handler reaches it through this field.
        presenter = new GoldExchangePresenter(new GoldExchangeModel(), this);
        // Listeners are set before data loads, so the later setClickable(false) calls in
        // updateTextColors are not undone by setOnClickListener.
        initView();
        presenter.loadData();
    }

    @Override
    public String returnPageName() {
        return "金币兑换";
    }
}
