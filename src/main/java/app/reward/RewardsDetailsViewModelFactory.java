/*
 * A Dagger factory for the app.reward RewardsViewModel, a different class from the
 * RewardsViewModel in app.meals. It takes seven collaborators, among them a StringResolver and the
 * rewards.tracking Analytics. get() resolves all seven providers and forwards them to newInstance,
 * which calls the constructor, so each call produces a new view model.
 */
package app.reward;

import rewards.tracking.Analytics;
import app.core.mvp.SignOutInProgressChecker;
import app.core.wiring.UiContractsHolder;
import app.events.ProductPurchaseNavigator;
import app.navigation2.CoreNavigator;
import analytics5.StringResolver;
import concurrency.DispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RewardsDetailsViewModelFactory implements Factory<RewardsViewModel> {

    /**
     * By type, configService holds the DispatcherProvider, sessionStore the
     * SignOutInProgressChecker, userRepository the ProductPurchaseNavigator, networkClient the
     * StringResolver, cacheStore the Analytics, clock the UiContractsHolder and authService the
     * CoreNavigator.
     */
    private final Provider<DispatcherProvider> configService;

    private final Provider<SignOutInProgressChecker> sessionStore;
    private final Provider<ProductPurchaseNavigator> userRepository;
    private final Provider<StringResolver> networkClient;
    private final Provider<Analytics> cacheStore;
    private final Provider<UiContractsHolder> clock;
    private final Provider<CoreNavigator> authService;

    public RewardsDetailsViewModelFactory(Provider<DispatcherProvider> configService, Provider<SignOutInProgressChecker> sessionStore, Provider<ProductPurchaseNavigator> userRepository, Provider<StringResolver> networkClient, Provider<Analytics> cacheStore, Provider<UiContractsHolder> clock, Provider<CoreNavigator> authService) {
        this.configService = configService;
        this.sessionStore = sessionStore;
        this.userRepository = userRepository;
        this.networkClient = networkClient;
        this.cacheStore = cacheStore;
        this.clock = clock;
        this.authService = authService;
    }

    public static RewardsDetailsViewModelFactory create(Provider<DispatcherProvider> configService, Provider<SignOutInProgressChecker> sessionStore, Provider<ProductPurchaseNavigator> userRepository, Provider<StringResolver> networkClient, Provider<Analytics> cacheStore, Provider<UiContractsHolder> clock, Provider<CoreNavigator> authService) {
        return new RewardsDetailsViewModelFactory(configService, sessionStore, userRepository, networkClient, cacheStore, clock, authService);
    }

    /**
     * Passes the seven values straight to the constructor in the same order; the sign-out checker
     * comes second here, whereas the app.meals factory passes its checker last.
     */
    public static RewardsViewModel newInstance(DispatcherProvider configService, SignOutInProgressChecker sessionStore, ProductPurchaseNavigator userRepository, StringResolver networkClient, Analytics cacheStore, UiContractsHolder clock, CoreNavigator authService) {
        return new RewardsViewModel(configService, sessionStore, userRepository, networkClient, cacheStore, clock, authService);
    }

    @Override
    public RewardsViewModel get() {
        // Every provider is resolved on every call, left to right, before construction starts.
        return newInstance(configService.get(), sessionStore.get(), userRepository.get(), networkClient.get(), cacheStore.get(), clock.get(), authService.get());
    }
}
