/*
 * Builds an AccountUiContract around a Lazy AccountNavigation, so the navigation provider is not
 * called until the contract first asks the Lazy for its value.
 */
package account3;

import dagger.Lazy;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class LazyFactory implements Factory<AccountUiContract> {
    private final Provider<AccountNavigation> navigationLazyProvider;

    public LazyFactory(Provider<AccountNavigation> provider) {
        this.navigationLazyProvider = provider;
    }

    public static LazyFactory create(Provider<AccountNavigation> provider) {
        return new LazyFactory(provider);
    }

    public static AccountUiContract newInstance(Lazy<AccountNavigation> lazy) {
        return new AccountUiContract(lazy);
    }

    @Override
    public AccountUiContract get() {
        // A new DoubleCheck wrapper is made on each call, so each contract caches its own
        // navigation after its first use rather than sharing one.
        return newInstance(DoubleCheck.lazy(this.navigationLazyProvider));
    }
}
