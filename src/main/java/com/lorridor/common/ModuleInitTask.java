/*
 * Runnable that has its CommonModule look up the installed com.tencent.mm version when run.
 */
package com.lorridor.common;

public final class ModuleInitTask implements Runnable {

    private final CommonModule module;

    ModuleInitTask(CommonModule module) {
        this.module = module;
    }

    @Override
    public void run() {

        module.runFetchWxVersion();
    }
}
