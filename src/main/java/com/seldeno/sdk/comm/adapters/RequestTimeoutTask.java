/*
 * TimerTask that, when fired, calls requestTimeOut on the adapter it was built with.
 */
package com.seldeno.sdk.comm.adapters;

import java.util.TimerTask;

public class RequestTimeoutTask extends TimerTask {

    public final AdNetworkAdapter adapter;

    public RequestTimeoutTask(AdNetworkAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.requestTimeOut();
    }

}
