/*
 * Holds a page of exchange options, each a pair of gold and money doubles, with plain accessors.
 */
package com.belrilin.modules.app.entity.gold;

import java.util.List;

public class ExchangeGoodsListBean {

    /**
     * Unlike most beans in this package, this class is not Serializable. isEnd has no accessor, so
     * it is reached only through the public field.
     */
    public boolean isEnd;
    public String wp;
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public String getWp() {
        return wp;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }


    public static class ListBean {

        public double gold;
        public double money;

        public double getGold() {
            return gold;
        }

        public double getMoney() {
            return money;
        }

        public void setGold(double gold) {
            this.gold = gold;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
