package com.belrilin.modules.fx.repositoryimpl;

/**
 * The name under which ViewComponentImpl creates FxIncomeDetailRepositoryImpl; the work is done by
 * FxIncomeDetailRepositoryFactory.
 */
public final class FxIncomeDetailRepositoryImplFactory {

    /**
     * Returns an instance whose retrofit is still null; inject it before calling getIncomeDetail.
     */
    public static FxIncomeDetailRepositoryImpl newInstance() {
        return FxIncomeDetailRepositoryFactory.newFxIncomeDetailRepositoryImpl();
    }
}
