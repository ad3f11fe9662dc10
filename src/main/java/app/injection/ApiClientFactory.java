/*
 * Builds a RewardsConfiguration through RewardsModule.INSTANCE.provideRewardsConfiguration from
 * six inputs: an environment resolver and provider, a summary repository, a user agent provider,
 * app info and an application repository. Providers are stored, not values, so nothing is resolved
 * until get() runs. Each get() then fetches all six in constructor order and passes them straight
 * through. The static provideApiClient performs the same step for callers that already hold the
 * inputs, and both paths fail with a NullPointerException if the module yields null.
 */
package app.injection;

import app.core.AppInfo;
import app.http.UserAgentProvider;
import app.comparison2.ApplicationRepository;
import environment.EnvironmentProvider;
import environment.EnvironmentResolver;
import app.discovery.RewardsConfiguration;
import app.SummaryRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiClientFactory implements Factory<RewardsConfiguration> {

    private final Provider<EnvironmentResolver> environmentResolverProvider;
    private final Provider<EnvironmentProvider> environmentProviderProvider;
    private final Provider<SummaryRepository> summaryRepositoryProvider;
    private final Provider<UserAgentProvider> userAgentProviderProvider;
    private final Provider<AppInfo> appInfoProvider;
    private final Provider<ApplicationRepository> applicationRepositoryProvider;

    /**
     * Parameter positions map one-to-one onto fields. EnvironmentResolver comes first and
     * EnvironmentProvider second, and since their types differ the compiler catches a swap.
     */
    public ApiClientFactory(Provider<EnvironmentResolver> provider, Provider<EnvironmentProvider> provider2, Provider<SummaryRepository> provider3, Provider<UserAgentProvider> provider4, Provider<AppInfo> provider5, Provider<ApplicationRepository> provider6) {
        this.environmentResolverProvider = provider;
        this.environmentProviderProvider = provider2;
        this.summaryRepositoryProvider = provider3;
        this.userAgentProviderProvider = provider4;
        this.appInfoProvider = provider5;
        this.applicationRepositoryProvider = provider6;
    }

    public static ApiClientFactory create(Provider<EnvironmentResolver> provider, Provider<EnvironmentProvider> provider2, Provider<SummaryRepository> provider3, Provider<UserAgentProvider> provider4, Provider<AppInfo> provider5, Provider<ApplicationRepository> provider6) {
        return new ApiClientFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static RewardsConfiguration provideApiClient(EnvironmentResolver environmentResolver, EnvironmentProvider environmentProvider, SummaryRepository summaryRepository, UserAgentProvider userAgentProvider, AppInfo appInfo, ApplicationRepository applicationRepository) {
        return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.provideRewardsConfiguration(environmentResolver, environmentProvider, summaryRepository, userAgentProvider, appInfo, applicationRepository));
    }

    @Override
    public RewardsConfiguration get() {
        // The six provider calls run left to right, so if an earlier one throws, the later ones
        // never run and no configuration is built.
        return provideApiClient(this.environmentResolverProvider.get(), this.environmentProviderProvider.get(), this.summaryRepositoryProvider.get(), this.userAgentProviderProvider.get(), this.appInfoProvider.get(), this.applicationRepositoryProvider.get());
    }
}
