/*
 * Builds the OkHttpClient that HttpClientModule.provideAnonymousClient produces for injection. It
 * keeps eight providers and asks each of them again on every get. newInstance passes the values
 * straight to the module and turns a null result into a NullPointerException. The inputs match
 * StoreModuleFactory's except that AuthRepository and CurrentUserProvider are left out.
 */
package app.http;

import android.content.Context;

import javax.inject.Provider;

import app.comparison2.VisitIdStore;
import app.context.factories.MockInterceptor;
import app.core.AppInfo;
import app.core2.UniqueIdProvider;
import app.network.UserAgentInterceptor;
import app.rewards4.MovieMembershipLookup;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces a OkHttpClient through HttpClientModule.provideAnonymousClient; unlike StoreModuleFactory, it
 * takes no AuthRepository or CurrentUserProvider.
 */
public final class CoreModuleFactory implements Factory<OkHttpClient> {

    private final Provider<Context> contextProvider;

    private final Provider<HttpClientSettings> clientProvider;

    /**
     * Supplies the MovieMembershipLookup, the third argument to provideAnonymousClient.
     */
    private final Provider<MovieMembershipLookup> prefsProvider;

    /**
     * Supplies the VisitIdStore, the fourth argument.
     */
    private final Provider<VisitIdStore> logProvider;

    /**
     * Supplies the AppInfo, the fifth argument.
     */
    private final Provider<AppInfo> dbProvider;

    /**
     * Supplies the UniqueIdProvider, the sixth argument.
     */
    private final Provider<UniqueIdProvider> schemeProvider;

    /**
     * Supplies the UserAgentInterceptor, the seventh argument.
     */
    private final Provider<UserAgentInterceptor> accountProvider;

    /**
     * Supplies the MockInterceptor, the eighth and last argument; it has the same type that
     * NetModuleFactory builds.
     */
    private final Provider<MockInterceptor> netProvider;

    /**
     * Only stores the eight providers; nothing is resolved until get runs, so building this
     * factory has no side effects.
     */
    public CoreModuleFactory(Provider<Context> contextProvider,
                             Provider<HttpClientSettings> clientProvider,
                             Provider<MovieMembershipLookup> prefsProvider,
                             Provider<VisitIdStore> logProvider,
                             Provider<AppInfo> dbProvider, Provider<UniqueIdProvider> schemeProvider,
                             Provider<UserAgentInterceptor> accountProvider,
                             Provider<MockInterceptor> netProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.prefsProvider = prefsProvider;
        this.logProvider = logProvider;
        this.dbProvider = dbProvider;
        this.schemeProvider = schemeProvider;
        this.accountProvider = accountProvider;
        this.netProvider = netProvider;
    }

    /**
     * Takes the providers in the same order as the constructor, newInstance and get, so all four
     * signatures must change together.
     */
    public static CoreModuleFactory create(Provider<Context> contextProvider,
                                           Provider<HttpClientSettings> clientProvider,
                                           Provider<MovieMembershipLookup> prefsProvider,
                                           Provider<VisitIdStore> logProvider,
                                           Provider<AppInfo> dbProvider,
                                           Provider<UniqueIdProvider> schemeProvider,
                                           Provider<UserAgentInterceptor> accountProvider,
                                           Provider<MockInterceptor> netProvider) {
        return new CoreModuleFactory(contextProvider, clientProvider, prefsProvider, logProvider, dbProvider, schemeProvider, accountProvider, netProvider);
    }

    /**
     * The eight values go to provideAnonymousClient in this exact order, and its result then
     * passes through Preconditions.checkNotNullFromProvides.
     */
    public static OkHttpClient newInstance(Context context,
                                  HttpClientSettings httpClientSettings,
                                  MovieMembershipLookup movieMembershipLookup,
                                  VisitIdStore visitIdStore, AppInfo appInfo, UniqueIdProvider uniqueIdProvider, UserAgentInterceptor userAgentInterceptor, MockInterceptor mockInterceptor) {
        return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.provideAnonymousClient(context, httpClientSettings, movieMembershipLookup, visitIdStore, appInfo, uniqueIdProvider, userAgentInterceptor, mockInterceptor));
    }

    @Override
    public OkHttpClient get() {
        // Each call resolves all eight providers afresh, in the order of the newInstance
        // parameters, and then builds through the module.
        return newInstance(contextProvider.get(), clientProvider.get(), prefsProvider.get(), logProvider.get(), dbProvider.get(), schemeProvider.get(), accountProvider.get(), netProvider.get());
    }
}
