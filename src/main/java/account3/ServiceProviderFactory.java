/*
 * Produces DomainAndUiContracts by taking an AccountDomainContract and an AccountUiContract from
 * their providers and passing both to AccountModule.provideAccountDomain. The static provide
 * method holds the module call and the null check, so it also works with instances the caller
 * already has.
 */
package account3;

import app.contract.DomainAndUiContracts;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProviderFactory implements Factory<DomainAndUiContracts> {
    private final AccountModule module;
    private final Provider<AccountUiContract> traceProvider;
    private final Provider<AccountDomainContract> trackingProvider;

    /**
     * The second argument is stored as trackingProvider (domain contract) and the third as
     * traceProvider (UI contract). Their generic types differ, so passing them in the wrong order
     * fails to compile.
     */
    public ServiceProviderFactory(AccountModule accountModule, Provider<AccountDomainContract> provider, Provider<AccountUiContract> provider2) {
        this.module = accountModule;
        this.trackingProvider = provider;
        this.traceProvider = provider2;
    }

    public static DomainAndUiContracts provide(AccountModule accountModule, AccountDomainContract accountDomainContract, AccountUiContract accountUiContract) {
        // checkNotNullFromProvides throws NullPointerException if provideAccountDomain returns
        // null, so get never returns null.
        return Preconditions.checkNotNullFromProvides(accountModule.provideAccountDomain(accountDomainContract, accountUiContract));
    }

    public static ServiceProviderFactory create(AccountModule accountModule, Provider<AccountDomainContract> provider, Provider<AccountUiContract> provider2) {
        return new ServiceProviderFactory(accountModule, provider, provider2);
    }

    @Override
    public DomainAndUiContracts get() {
        // Domain then UI, matching the parameter order of provideAccountDomain.
        return provide(this.module, this.trackingProvider.get(), this.traceProvider.get());
    }
}
