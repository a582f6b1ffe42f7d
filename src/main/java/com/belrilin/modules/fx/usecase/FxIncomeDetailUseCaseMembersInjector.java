package com.belrilin.modules.fx.usecase;

import com.belrilin.modules.fx.repository.FxIncomeDetailRepository;

/**
 * The name under which ViewComponentImpl injects FxIncomeDetailUseCase; the field is FxApi's.
 */
public final class FxIncomeDetailUseCaseMembersInjector {

    public static void injectRepository(FxIncomeDetailUseCase instance, FxIncomeDetailRepository repository) {
        FxApiMembersInjector.injectRepository(instance, repository);
    }
}
