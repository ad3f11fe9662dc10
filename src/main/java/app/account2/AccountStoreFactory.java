/*
 * Supplies OfferExclusionsAnalyticsImpl objects to Dagger. get() pulls an AnalyticsTracker and a
 * ScreenViewTracker from the stored providers and hands them to newInstance. newInstance calls the
 * constructor, so each get() yields a new object.
 */
package app.account2;

import analytics4.AnalyticsTracker;
import analytics.tracking2.ScreenViewTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountStoreFactory implements Factory<OfferExclusionsAnalyticsImpl> {

    private final Provider<AnalyticsTracker> accountService;

    private final Provider<ScreenViewTracker> sessionProvider;

    public AccountStoreFactory(Provider<AnalyticsTracker> accountService, Provider<ScreenViewTracker> sessionProvider) {
        this.accountService = accountService;
        this.sessionProvider = sessionProvider;
    }

    public static AccountStoreFactory create(Provider<AnalyticsTracker> accountService, Provider<ScreenViewTracker> sessionProvider) {
        return new AccountStoreFactory(accountService, sessionProvider);
    }

    /**
     * Builds the object from ready values without providers; the arguments reach the constructor
     * in the same order, tracker first.
     */
    public static OfferExclusionsAnalyticsImpl newInstance(AnalyticsTracker accountService, ScreenViewTracker sessionProvider) {
        return new OfferExclusionsAnalyticsImpl(accountService, sessionProvider);
    }

    @Override
    public OfferExclusionsAnalyticsImpl get() {
        return newInstance(accountService.get(), sessionProvider.get());
    }
}
