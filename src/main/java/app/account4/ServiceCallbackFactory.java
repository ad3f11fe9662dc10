/*
 * Supplies a new AccountTypeObserver on each get() call, built around the ChangeNotifier read from
 * the single stored Provider.
 */
package app.account4;

import javax.inject.Provider;

import app.comparison2.ChangeNotifier;
import dagger.internal.Factory;

public final class ServiceCallbackFactory implements Factory<AccountTypeObserver> {
    private final Provider<ChangeNotifier> sourceProvider;

    public ServiceCallbackFactory(Provider<ChangeNotifier> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ServiceCallbackFactory create(Provider<ChangeNotifier> sourceProvider) {
        return new ServiceCallbackFactory(sourceProvider);
    }

    public static AccountTypeObserver newInstance(ChangeNotifier changeNotifier) {
        return new AccountTypeObserver(changeNotifier);
    }

    @Override
    public AccountTypeObserver get() {
        // The notifier is fetched from its Provider when get() runs, not when the factory is
        // built, so the observer receives whatever that Provider returns at that moment.
        return newInstance(sourceProvider.get());
    }
}
