/*
 * Builds the HttpClientFactory that HttpClientModule.provideHttpClientFactory returns for
 * injection, from ten dependencies. It stores ten providers, asks each again on every get, and
 * forwards the values through newInstance. A null result is turned into a NullPointerException.
 * The inputs are CoreModuleFactory's eight plus an AuthRepository and a CurrentUserProvider, and
 * SessionModuleFactory takes the resulting factory as an input.
 */
package app.http;

import android.content.Context;

import javax.inject.Provider;

import account.AuthRepository;
import app.account4.CurrentUserProvider;
import app.comparison2.VisitIdStore;
import app.context.factories.MockInterceptor;
import app.core.AppInfo;
import app.core2.UniqueIdProvider;
import app.network.UserAgentInterceptor;
import app.rewards4.MovieMembershipLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreModuleFactory implements Factory<HttpClientFactory> {

    private final Provider<Context> contextProvider;

    private final Provider<HttpClientSettings> clientProvider;

    /**
     * Supplies the MovieMembershipLookup, the third argument to the module method.
     */
    private final Provider<MovieMembershipLookup> prefsProvider;

    /**
     * Supplies the AuthRepository, the fourth argument; CoreModuleFactory has no such input.
     */
    private final Provider<AuthRepository> cacheProvider;

    /**
     * Supplies the VisitIdStore, the fifth argument.
     */
    private final Provider<VisitIdStore> logProvider;

    /**
     * Supplies the AppInfo, the sixth argument.
     */
    private final Provider<AppInfo> dbProvider;

    /**
     * Supplies the UniqueIdProvider, the seventh argument.
     */
    private final Provider<UniqueIdProvider> schemeProvider;

    /**
     * Supplies the CurrentUserProvider, the eighth argument; CoreModuleFactory has no such input
     * either.
     */
    private final Provider<CurrentUserProvider> sessionProvider;

    /**
     * Supplies the UserAgentInterceptor, the ninth argument.
     */
    private final Provider<UserAgentInterceptor> accountProvider;

    /**
     * Supplies the MockInterceptor, the tenth argument.
     */
    private final Provider<MockInterceptor> netProvider;

    /**
     * Only stores the providers; nothing is created until get runs.
     */
    public StoreModuleFactory(Provider<Context> contextProvider,
                              Provider<HttpClientSettings> clientProvider,
                              Provider<MovieMembershipLookup> prefsProvider,
                              Provider<AuthRepository> cacheProvider,
                              Provider<VisitIdStore> logProvider,
                              Provider<AppInfo> dbProvider,
                              Provider<UniqueIdProvider> schemeProvider,
                              Provider<CurrentUserProvider> sessionProvider,
                              Provider<UserAgentInterceptor> accountProvider,
                              Provider<MockInterceptor> netProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.prefsProvider = prefsProvider;
        this.cacheProvider = cacheProvider;
        this.logProvider = logProvider;
        this.dbProvider = dbProvider;
        this.schemeProvider = schemeProvider;
        this.sessionProvider = sessionProvider;
        this.accountProvider = accountProvider;
        this.netProvider = netProvider;
    }

    /**
     * Uses the same parameter order as the constructor, newInstance and get; adding or moving an
     * input means editing all four.
     */
    public static StoreModuleFactory create(Provider<Context> contextProvider,
                                            Provider<HttpClientSettings> clientProvider,
                                            Provider<MovieMembershipLookup> prefsProvider,
                                            Provider<AuthRepository> cacheProvider,
                                            Provider<VisitIdStore> logProvider,
                                            Provider<AppInfo> dbProvider,
                                            Provider<UniqueIdProvider> schemeProvider,
                                            Provider<CurrentUserProvider> sessionProvider,
                                            Provider<UserAgentInterceptor> accountProvider,
                                            Provider<MockInterceptor> netProvider) {
        return new StoreModuleFactory(contextProvider, clientProvider, prefsProvider, cacheProvider, logProvider, dbProvider, schemeProvider, sessionProvider, accountProvider, netProvider);
    }

    /**
     * Passes all ten values as they are and in order to provideHttpClientFactory, then hands its
     * result to Preconditions.checkNotNullFromProvides before returning.
     */
    public static HttpClientFactory newInstance(Context context,
                                                HttpClientSettings httpClientSettings,
                                                MovieMembershipLookup movieMembershipLookup,
                                                AuthRepository authRepository,
                                                VisitIdStore visitIdStore, AppInfo appInfo, UniqueIdProvider uniqueIdProvider, CurrentUserProvider currentUserProvider, UserAgentInterceptor userAgentInterceptor, MockInterceptor mockInterceptor) {
        return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.provideHttpClientFactory(context, httpClientSettings, movieMembershipLookup, authRepository, visitIdStore, appInfo, uniqueIdProvider, currentUserProvider, userAgentInterceptor, mockInterceptor));
    }

    @Override
    public HttpClientFactory get() {
        // Every call resolves all ten providers again, in newInstance's parameter order, so each
        // call builds through the module with the current values.
        return newInstance(contextProvider.get(), clientProvider.get(), prefsProvider.get(), cacheProvider.get(), logProvider.get(), dbProvider.get(), schemeProvider.get(), sessionProvider.get(), accountProvider.get(), netProvider.get());
    }
}
