package com.belrilin.modules.cloud.entity;

/**
 * EventBus event carrying the wallet balance after it was reloaded on the top-up page.
 */
public class EventChangeBalance {

    private String balance;

    public EventChangeBalance(String balance) {
        this.balance = balance;
    }

    public String getBalance() {
        return balance;
    }
}
