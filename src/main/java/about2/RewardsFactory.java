/*
 * Builds AboutViewModel objects for dependency injection from seven dependencies, each held behind
 * its own provider. On every get call each provider is read once, in field order, and the values
 * go to the static provide method, which hands them unchanged to the view model constructor. The
 * static create method builds the factory from the same seven providers. Nothing is cached here,
 * so every get call returns a new AboutViewModel.
 */
package about2;

import com.talmetec.common.product.domain.repositories.RewardsRepository;

import javax.inject.Provider;

import account.about.AboutActions;
import app.core.AppInfo;
import app.core.mvp.SignOutInProgressChecker;
import app.datetime.TemporalFormatter;
import app.di.activity.AccountNavigator;
import concurrency.DispatcherProvider;
import dagger.internal.Factory;

public final class RewardsFactory implements Factory<AboutViewModel> {
    private final Provider<AppInfo> appInfoProvider;
    private final Provider<AccountNavigator> accountNavigatorProvider;
    private final Provider<AboutActions> aboutActionsProvider;
    private final Provider<RewardsRepository> rewardsRepositoryProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<TemporalFormatter> temporalFormatterProvider;
    private final Provider<SignOutInProgressChecker> signOutInProgressCheckerProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is resolved until get
     * runs; the distinct parameter types let the compiler reject a swapped argument.
     */
    public RewardsFactory(Provider<AppInfo> provider, Provider<AccountNavigator> provider2, Provider<AboutActions> provider3, Provider<RewardsRepository> provider4, Provider<DispatcherProvider> provider5, Provider<TemporalFormatter> provider6, Provider<SignOutInProgressChecker> provider7) {
        this.appInfoProvider = provider;
        this.accountNavigatorProvider = provider2;
        this.aboutActionsProvider = provider3;
        this.rewardsRepositoryProvider = provider4;
        this.dispatcherProvider = provider5;
        this.temporalFormatterProvider = provider6;
        this.signOutInProgressCheckerProvider = provider7;
    }

    public static RewardsFactory create(Provider<AppInfo> provider, Provider<AccountNavigator> provider2, Provider<AboutActions> provider3, Provider<RewardsRepository> provider4, Provider<DispatcherProvider> provider5, Provider<TemporalFormatter> provider6, Provider<SignOutInProgressChecker> provider7) {
        return new RewardsFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Callers that already hold all seven dependencies can build the view model here directly and
     * skip the providers.
     */
    public static AboutViewModel provide(AppInfo appInfo, AccountNavigator accountNavigator, AboutActions aboutActions, RewardsRepository rewardsRepository, DispatcherProvider dispatcherProvider, TemporalFormatter temporalFormatter, SignOutInProgressChecker signOutInProgressChecker) {
        return new AboutViewModel(appInfo, accountNavigator, aboutActions, rewardsRepository, dispatcherProvider, temporalFormatter, signOutInProgressChecker);
    }

    @Override // javax.inject.Provider
    public AboutViewModel get() {
        // Java evaluates these arguments left to right, so if one provider throws, the providers
        // after it are not read and no view model is built.
        return provide(this.appInfoProvider.get(), this.accountNavigatorProvider.get(), this.aboutActionsProvider.get(), this.rewardsRepositoryProvider.get(), this.dispatcherProvider.get(), this.temporalFormatterProvider.get(), this.signOutInProgressCheckerProvider.get());
    }
}
