/*
 * Makes a new AccountTypeRefresher on every get() call from the ChangeNotifier that its single
 * Provider supplies.
 */
package app.account4;

import javax.inject.Provider;

import app.comparison2.ChangeNotifier;
import dagger.internal.Factory;

public final class ServiceQueueFactory implements Factory<AccountTypeRefresher> {
    /**
     * ServiceCallbackFactory in this package builds AccountTypeObserver from the same
     * ChangeNotifier type. Whether the two products receive one shared notifier depends on the
     * Providers passed in.
     */
    private final Provider<ChangeNotifier> sourceProvider;

    public ServiceQueueFactory(Provider<ChangeNotifier> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ServiceQueueFactory create(Provider<ChangeNotifier> sourceProvider) {
        return new ServiceQueueFactory(sourceProvider);
    }

    public static AccountTypeRefresher newInstance(ChangeNotifier changeNotifier) {
        return new AccountTypeRefresher(changeNotifier);
    }

    @Override
    public AccountTypeRefresher get() {
        return newInstance(sourceProvider.get());
    }
}
