package com.belrilin.modules.fx.repositoryimpl;

/**
 * The name under which ViewComponentImpl creates FxIndexRepositoryImpl; the work is done by
 * FxIndexRepositoryFactory.
 */
public final class FxIndexRepositoryImplFactory {

    /**
     * Returns an instance whose retrofit is still null until it is injected.
     */
    public static FxIndexRepositoryImpl newInstance() {
        return FxIndexRepositoryFactory.newFxIndexRepositoryImpl();
    }
}
