package account3;

import dagger.Lazy;

import javax.inject.Provider;

import v60.c_2;
import v60.d_2;

public final class LazyFactory implements d_2<AccountUiContract> {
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
        // The navigation is passed as a dagger.Lazy; by that contract, AccountNavigation is
        // requested on the first get() and the same value is reused afterwards.
        return newInstance(c_2.a(this.navigationLazyProvider));
    }
}
