package com.belrilin.modules.fx.repositoryimpl;

/**
 * The name under which ViewComponentImpl creates AliPayRepositoryImpl; the work is done by
 * AliPayRepositoryFactory.
 */
public final class AliPayRepositoryImplFactory {

    /**
     * Returns an instance whose retrofit is still null until it is injected.
     */
    public static AliPayRepositoryImpl newInstance() {
        return AliPayRepositoryFactory.newAliPayRepositoryImpl();
    }
}
