/*
 * Holds one gold value as an unparsed String behind a plain getter and setter.
 */
package com.belrilin.modules.app.entity.gold;

public class GoldCountBean {

    public String gold;

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }
}
