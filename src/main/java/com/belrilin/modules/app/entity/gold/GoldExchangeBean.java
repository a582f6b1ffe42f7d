package com.belrilin.modules.app.entity.gold;

/**
 * One exchange tier of the gold exchange list: the money it gives and the gold it costs, both kept
 * as the server's strings.
 */
public class GoldExchangeBean {

    public String money;

    public String gold;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }
}
