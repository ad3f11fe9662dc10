/*
 * A Dagger factory for the app.meals RewardsViewModel. get() resolves six providers: dispatchers,
 * a navigator, a purchase navigator, offer-detail events, a UI contracts holder and a sign-out
 * checker. It passes them to newInstance, which calls the constructor directly, so nothing is
 * cached and each get() yields a new view model. create and the public constructor only store the
 * providers.
 */
package app.meals;

import app.events.ProductPurchaseNavigator;
import app.core.mvp.SignOutInProgressChecker;
import app.core.wiring.UiContractsHolder;
import app.navigation2.CoreNavigator;
import app.rewards.coffeeoffer.CoffeeOfferDetailsEvents;
import concurrency.DispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OfferDetailsPresenterFactory implements Factory<RewardsViewModel> {

    /**
     * By type, sessionStore holds the DispatcherProvider, authService the CoreNavigator,
     * userRepository the ProductPurchaseNavigator, offerRepository the CoffeeOfferDetailsEvents,
     * clock the UiContractsHolder and analyticsTracker the SignOutInProgressChecker; match fields
     * by type when editing.
     */
    private final Provider<DispatcherProvider> sessionStore;
    private final Provider<CoreNavigator> authService;
    private final Provider<ProductPurchaseNavigator> userRepository;
    private final Provider<CoffeeOfferDetailsEvents> offerRepository;
    private final Provider<UiContractsHolder> clock;
    private final Provider<SignOutInProgressChecker> analyticsTracker;

    public OfferDetailsPresenterFactory(Provider<DispatcherProvider> sessionStore, Provider<CoreNavigator> authService, Provider<ProductPurchaseNavigator> userRepository, Provider<CoffeeOfferDetailsEvents> offerRepository, Provider<UiContractsHolder> clock, Provider<SignOutInProgressChecker> analyticsTracker) {
        this.sessionStore = sessionStore;
        this.authService = authService;
        this.userRepository = userRepository;
        this.offerRepository = offerRepository;
        this.clock = clock;
        this.analyticsTracker = analyticsTracker;
    }

    public static OfferDetailsPresenterFactory create(Provider<DispatcherProvider> sessionStore, Provider<CoreNavigator> authService, Provider<ProductPurchaseNavigator> userRepository, Provider<CoffeeOfferDetailsEvents> offerRepository, Provider<UiContractsHolder> clock, Provider<SignOutInProgressChecker> analyticsTracker) {
        return new OfferDetailsPresenterFactory(sessionStore, authService, userRepository, offerRepository, clock, analyticsTracker);
    }

    public static RewardsViewModel newInstance(DispatcherProvider sessionStore, CoreNavigator authService, ProductPurchaseNavigator userRepository, CoffeeOfferDetailsEvents offerRepository, UiContractsHolder clock, SignOutInProgressChecker analyticsTracker) {
        return new RewardsViewModel(sessionStore, authService, userRepository, offerRepository, clock, analyticsTracker);
    }

    @Override
    public RewardsViewModel get() {
        // Each provider's get() is called on every call, left to right, in the order the
        // constructor expects.
        return newInstance(sessionStore.get(), authService.get(), userRepository.get(), offerRepository.get(), clock.get(), analyticsTracker.get());
    }
}
