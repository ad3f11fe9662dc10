/*
 * Builds everything ConsumersServiceImpl needs and hands it an ApiService. Each inject call goes
 * through apiService to authRepository, which builds every repository, mapper and URL builder it
 * takes at that moment. Each repository gets its Retrofit service from a module provider plus one
 * of the shared OkHttpClients. The clients, the stores and some of the APIs live in nullable
 * fields that their synchronized getters fill on first use, so every inject call shares them.
 * Those cached values chain in a fixed order: clientSettings feeds commonConfig, which feeds
 * keyValueStore, which feeds visitConsentStore, which each HTTP client takes.
 */
package app.consumers;

import android.content.Context;

import java.io.File;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import app.account.SessionConfig;
import app.account.apd.AccountRepositoryImpl;
import app.api.ConsumersServiceImpl;
import app.api2.ApiService;
import app.api2.AuthRepository;
import app.booking.ConsumersConfiguration;
import app.concurrency.DispatcherProvider;
import app.concurrency.DispatcherProviderImpl;
import app.config2.ClientSettings;
import app.config2.CommonConfig;
import app.consent2.StoredVisitConsent;
import app.consent2.VisitConsentStore;
import app.content.ContentRepository;
import app.content.ContentRepositoryImpl;
import app.content.di.ContentModule;
import app.di.bindings.CoroutineDispatcherModule;
import app.di11.CommonModule;
import app.di11.HttpClientModule;
import app.di11.ServiceModule;
import app.domain.VisitIdExtractor;
import app.domain.VisitTrackingApiImpl;
import app.factory.network.SignInUrlBuilder;
import app.factory.network.SignOutUrlBuilder;
import app.factory.network.WebSignInEndpoint;
import app.factory.network.WebSignOutEndpoint;
import app.favourites.di.FavouritesApiModule;
import app.filters.CommonSdkFactory;
import app.filters.OpenIdGrantMapper;
import app.http2.CacheControlInterceptor;
import app.mapping.RestaurantErrorMapper;
import app.mapping.RestaurantRepositoryImpl;
import app.model.ConsentStringMapper;
import app.model.EmptyInjectable;
import app.model.EmptyInjectableB;
import app.model.ExceptionMapper;
import app.model.FavouritesMapper;
import app.model.FlowMapper;
import app.model.HomeFeedMapper;
import app.model.HomeOrderMapper;
import app.model.IdentityMapper;
import app.model.LatLongFormatter;
import app.model.ProductMapper;
import app.model.ProductsFeedMapper;
import app.model.ReverseIdentityMapper;
import app.model.RewardsCardMapper;
import app.model.RewardsCarouselItemMapper;
import app.model.RewardsCtaMapper;
import app.model.ShowMoreMapper;
import app.moshi.OpenIdModule;
import app.openid.auth.GenericErrorMapper;
import app.openid.auth.OpenIdAuthRepository;
import app.openid.auth.OpenIdErrorMapper;
import app.openid.mapper.CreateAccountRequestMapper;
import app.policies.mapping.PolicyMapper;
import app.prefs.ProductOverviewApiImpl;
import app.recommendation.RecommendationResponseMapper;
import app.recommendation.RecommendedProductMapper;
import app.recommendations.RecommendationRepositoryImpl;
import app.session.SessionModule;
import app.session3.VoucherCodeErrorMapper;
import app.session3.VoucherCodeMapper;
import app.session3.VoucherCodeRepository;
import app.source.filter.FavouritesRepositoryImpl;
import app.zenlevex.RetrofitZenleVexApi;
import app.zenlevex.ZenleVexHeadersInterceptor;
import accountdetails.AccountDetailsMapper;
import accountdetails.PersonMapper;
import apd.di.ApdModule;
import api.di.ApiModule;
import app.account.apd.ApdErrorMapper;
import app.factory.FactoryModule;
import com.talnemex.library.consumers.internal.api.openid.model.mapper.OpenIdAuthenticationGrantMapper;
import com.talnemex.library.consumers.internal.common.moshi.adapters.IdentityJsonAdapter;
import di.session.PoliciesServiceModule;
import encoding.prefs.Base64Encoder;
import injection.services.InjectedServiceA;
import injection.services.InjectedServiceB;
import jwt.JwtDecoder;
import mapping.VisitTrackingEventBodyMapper;
import network.ApiServiceModule;
import policies.PoliciesRepositoryImpl;
import rewards.gateway.RewardsGatewayErrorMapper;
import rewards.gateway.RewardsGatewayRepository;
import rewards.gateway.RewardsGatewayResponseMapper;
import tracking.di.TrackingModule;
import zenlevex.mapper.BookingConfirmationMapper;
import zenlevex.mapper.CinemaMapper;
import zenlevex.mapper.FilmCompactMapper;
import zenlevex.mapper.FilmDetailsMapper;
import zenlevex.mapper.ShowingMapper;
import zenlevex.mapper.StatusMapper;

/**
 * The ConsumersComponent over ConsumersModule, written out as Dagger would generate it: the
 * builder takes the four bound instances, each @Singleton binding is made once per component, the
 * rest anew on each request. The unqualified OkHttpClient is the base client; the ZenleVex
 * services take the ZenleVex clients (cached and uncached) that HttpClientModule builds for them.
 */
public final class CacheBuilderFactory implements ConsumersComponent {
    /**
     * Read only by commonConfig, which wraps it in a CommonSdkFactory.
     */
    private final Context context;

    /**
     * Passed to httpClient and zenleVexHttpClient, but not to the uncached ZenleVex client. build
     * does not check it, so it can be null here and is passed on as is.
     */
    private final File cacheDir;

    /**
     * Given to nearly every provider and repository below, and to SessionModule to derive each
     * SessionConfig.
     */
    private final ConsumersConfiguration configuration;

    /**
     * The five modules are created with the component and reused for every provision.
     */
    private final ConsumersModule consumersModule = new ConsumersModule();

    private final ServiceModule serviceModule = new ServiceModule();

    private final HttpClientModule httpClientModule = new HttpClientModule();

    private final CommonModule commonModule = new CommonModule();

    private final CoroutineDispatcherModule coroutineDispatcherModule = new CoroutineDispatcherModule();

    /**
     * From here to productOverviewService, each field stays null until its synchronized getter
     * first runs, then holds that value for the component's life.
     */
    private ClientSettings clientSettings;

    private CommonConfig commonConfig;

    private app.storage2.KeyValueStore keyValueStore;

    private VisitConsentStore visitConsentStore;

    private CacheControlInterceptor cachingInterceptor;

    /**
     * The base client for every service outside ZenleVex: OpenId, tracking, account, rewards,
     * restaurants, vouchers, products, recommendations, favourites, content and policies.
     */
    private OkHttpClient httpClient;

    /**
     * Built with the short caching interceptor and cacheDir; only filmListApi uses it.
     */
    private OkHttpClient zenleVexHttpClient;

    /**
     * Built with neither cacheDir nor the caching interceptor; only zenleVexRetrofitApi uses it.
     */
    private OkHttpClient zenleVexNoCacheClient;

    private app.session3.VoucherIssueApi voucherIssueApi;

    private app.session3.VoucherCodeApi voucherCodeApi;

    private app.zenlevex.ZenleVexRetrofitApi zenleVexRetrofitApi;

    private app.zenlevex.FilmListApi filmListApi;

    private app.mapping.RestaurantApi restaurantApi;

    private app.prefs.ProductOverviewService productOverviewService;

    /**
     * Reached only from Builder.build, after its null checks.
     */
    private CacheBuilderFactory(Context context, File cacheDir, Boolean cacheEnabled,
            ConsumersConfiguration configuration) {
        this.context = context;
        this.cacheDir = cacheDir;
        this.configuration = configuration;
    }

    public static ConsumersComponent.ConsumersBuilder builder() {
        return new Builder();
    }

    /**
     * Each call builds a fresh ApiService and a fresh repository tree. Only the values held in the
     * cached fields are shared between calls.
     */
    @Override
    public void inject(ConsumersServiceImpl consumers) {
        consumers.setConsumersClient(apiService());
    }

    private ApiService apiService() {
        return consumersModule.provideConsumersClient(authRepository());
    }

    /**
     * The arguments are positional and must follow AuthRepository's constructor order.
     * sessionConfig() runs three times here, giving the sign-in endpoint, the sign-in builder and
     * the sign-out endpoint a SessionConfig each, all derived from the same configuration.
     */
    private AuthRepository authRepository() {
        return new AuthRepository(openIdAuthRepository(), visitConsentStore(), configuration,
                visitTrackingApi(), accountRepository(), rewardsGatewayRepository(), restaurantRepository(),
                voucherCodeRepository(), retrofitZenleVexApi(), productOverviewApi(), recommendationRepository(),
                favouritesRepository(), contentRepository(), policiesRepository(),
                new OpenIdGrantMapper(new app.model.AccountDetailsMapper()), new EmptyInjectableB(),
                new ExceptionMapper(), new FlowMapper(), new LatLongFormatter(), new ConsentStringMapper(),
                dispatcherProvider(), new InjectedServiceB(), new InjectedServiceA(),
                new SignInUrlBuilder(new WebSignInEndpoint(sessionConfig()), sessionConfig()),
                new SignOutUrlBuilder(new WebSignOutEndpoint(sessionConfig())));
    }

    /**
     * Not cached: every caller gets the module's result over a new DispatcherProviderImpl.
     */
    private DispatcherProvider dispatcherProvider() {
        return coroutineDispatcherModule.provideCoroutineDispatcherProvider(new DispatcherProviderImpl());
    }

    /**
     * Not cached, so each call asks SessionModule again for the current configuration.
     */
    private SessionConfig sessionConfig() {
        return SessionModule.Provider.provideSessionConfig(configuration);
    }

    /**
     * Not cached; visitConsentStore calls it twice, once for StoredVisitConsent and once for
     * IdentityJsonAdapter.
     */
    private Moshi moshi() {
        return OpenIdModule.Companion.provideMoshi();
    }

    /**
     * All cached getters are synchronized on the component itself, so nested calls such as
     * commonConfig calling clientSettings re-enter the same lock. Java allows that, and the first
     * caller finishes the whole chain before any other thread sees a field.
     */
    private synchronized ClientSettings clientSettings() {
        if (clientSettings == null) {
            clientSettings = commonModule.provideConfiguration();
        }
        return clientSettings;
    }

    /**
     * Needs clientSettings first, so its first call also fills that field.
     */
    private synchronized CommonConfig commonConfig() {
        if (commonConfig == null) {
            commonConfig = commonModule.provideCommonComponent(clientSettings(), new CommonSdkFactory(context));
        }
        return commonConfig;
    }

    /**
     * The first call here can fill commonConfig and clientSettings as well.
     */
    private synchronized app.storage2.KeyValueStore keyValueStore() {
        if (keyValueStore == null) {
            keyValueStore = commonModule.provideCommonAdapter(commonConfig());
        }
        return keyValueStore;
    }

    /**
     * The one instance that AuthRepository, visit tracking and all three HTTP clients share.
     * IdentityJsonAdapter gets both identity mappers, one for each direction of conversion.
     */
    private synchronized VisitConsentStore visitConsentStore() {
        if (visitConsentStore == null) {
            visitConsentStore = httpClientModule.provideSecureStorage(new StoredVisitConsent(moshi(), keyValueStore(),
                    dispatcherProvider(),
                    new IdentityJsonAdapter(moshi(), new ReverseIdentityMapper(), new IdentityMapper())));
        }
        return visitConsentStore;
    }

    /**
     * Used only when zenleVexHttpClient is first built.
     */
    private synchronized CacheControlInterceptor cachingInterceptor() {
        if (cachingInterceptor == null) {
            cachingInterceptor = httpClientModule.provideShortCachingInterceptor();
        }
        return cachingInterceptor;
    }

    private synchronized OkHttpClient httpClient() {
        if (httpClient == null) {
            httpClient = httpClientModule.provideHttpClient(configuration, visitConsentStore(), cacheDir);
        }
        return httpClient;
    }

    /**
     * The ZenleVexHeadersInterceptor is created inside the null check, so only one is made for
     * this client.
     */
    private synchronized OkHttpClient zenleVexHttpClient() {
        if (zenleVexHttpClient == null) {
            zenleVexHttpClient = httpClientModule.provideZenleVexHttpClient(configuration, cachingInterceptor(),
                    new ZenleVexHeadersInterceptor(configuration), visitConsentStore(), cacheDir);
        }
        return zenleVexHttpClient;
    }

    /**
     * Gets its own ZenleVexHeadersInterceptor, separate from the cached client's, but the same
     * visitConsentStore.
     */
    private synchronized OkHttpClient zenleVexNoCacheClient() {
        if (zenleVexNoCacheClient == null) {
            zenleVexNoCacheClient = httpClientModule.provideZenleVexNoCacheClient(configuration,
                    new ZenleVexHeadersInterceptor(configuration), visitConsentStore());
        }
        return zenleVexNoCacheClient;
    }

    /**
     * Not cached: each call asks OpenIdModule for a new service, though always over the shared
     * httpClient. The JWT decoder inside the grant mapper is built over a Base64Encoder.
     */
    private OpenIdAuthRepository openIdAuthRepository() {
        return new OpenIdAuthRepository(
                OpenIdModule.Companion.provideOpenIdService(configuration, serviceModule.provideGraphicsHelper(),
                        httpClient()),
                configuration, new OpenIdAuthenticationGrantMapper(new JwtDecoder(new Base64Encoder())),
                new OpenIdErrorMapper(new GenericErrorMapper()), new CreateAccountRequestMapper(),
                dispatcherProvider());
    }

    /**
     * provideImageLoader is called twice, once for the tracking service and once for
     * VisitTrackingApiImpl itself, so the two may get different results.
     */
    private VisitTrackingApiImpl visitTrackingApi() {
        return new VisitTrackingApiImpl(
                TrackingModule.Companion.provideTrackingService(configuration, serviceModule.provideImageLoader(),
                        httpClient()),
                new VisitIdExtractor(), serviceModule.provideImageLoader(), configuration, dispatcherProvider(),
                visitConsentStore(), new VisitTrackingEventBodyMapper());
    }

    /**
     * The service, the mappers and the repository are made anew on each call; only httpClient is
     * shared.
     */
    private AccountRepositoryImpl accountRepository() {
        return new AccountRepositoryImpl(
                ApdModule.ApdServiceModule.provideApdService(configuration, serviceModule.provideSessionTracker(),
                        httpClient()),
                new AccountDetailsMapper(new PersonMapper()), new ApdErrorMapper(), dispatcherProvider());
    }

    /**
     * Like accountRepository: a new service and repository each call, over the shared httpClient.
     */
    private RewardsGatewayRepository rewardsGatewayRepository() {
        return new RewardsGatewayRepository(
                SessionModule.Provider.provideRewardsGatewayService(configuration,
                        serviceModule.provideStringResolver(), httpClient()),
                new RewardsGatewayErrorMapper(), new RewardsGatewayResponseMapper(), dispatcherProvider());
    }

    /**
     * Unlike the services built inside the other repositories, this API is cached, so every
     * RestaurantRepositoryImpl built here uses the same one.
     */
    private synchronized app.mapping.RestaurantApi restaurantApi() {
        if (restaurantApi == null) {
            restaurantApi = app.di.service2.NetworkModule2.INSTANCE.provideApiService(configuration,
                    serviceModule.provideAnalyticsTracker(), httpClient());
        }
        return restaurantApi;
    }

    private RestaurantRepositoryImpl restaurantRepository() {
        return new RestaurantRepositoryImpl(restaurantApi(), new RestaurantErrorMapper(), dispatcherProvider());
    }

    /**
     * The voucher code API and the voucher issue API below are cached apart, though both use the
     * same scheduler source and httpClient.
     */
    private synchronized app.session3.VoucherCodeApi voucherCodeApi() {
        if (voucherCodeApi == null) {
            voucherCodeApi = ApiModule.INSTANCE.provideCodeService(configuration, serviceModule.provideUiScheduler(),
                    httpClient());
        }
        return voucherCodeApi;
    }

    private synchronized app.session3.VoucherIssueApi voucherIssueApi() {
        if (voucherIssueApi == null) {
            voucherIssueApi = ApiModule.INSTANCE.provideNewCodeService(configuration,
                    serviceModule.provideUiScheduler(), httpClient());
        }
        return voucherIssueApi;
    }

    /**
     * Gets both cached voucher APIs, so repeated inject calls reuse them while the mappers are new
     * each time.
     */
    private VoucherCodeRepository voucherCodeRepository() {
        return new VoucherCodeRepository(voucherCodeApi(), voucherIssueApi(), new VoucherCodeMapper(),
                new VoucherCodeErrorMapper(), dispatcherProvider());
    }

    /**
     * The only consumer of the cached ZenleVex client, so its first call also builds
     * cachingInterceptor.
     */
    private synchronized app.zenlevex.FilmListApi filmListApi() {
        if (filmListApi == null) {
            filmListApi = ApiServiceModule.INSTANCE.provideGluService(configuration,
                    serviceModule.provideLocaleHelper(), zenleVexHttpClient());
        }
        return filmListApi;
    }

    /**
     * Uses the uncached ZenleVex client, so its first call builds that client and its headers
     * interceptor.
     */
    private synchronized app.zenlevex.ZenleVexRetrofitApi zenleVexRetrofitApi() {
        if (zenleVexRetrofitApi == null) {
            zenleVexRetrofitApi = ApiServiceModule.INSTANCE.provideConsumerCacheService(configuration,
                    serviceModule.provideLocaleHelper(), zenleVexNoCacheClient());
        }
        return zenleVexRetrofitApi;
    }

    /**
     * Joins the two ZenleVex APIs, one on each ZenleVex client. ShowingMapper and StatusMapper are
     * each created twice, once per mapper that needs them.
     */
    private RetrofitZenleVexApi retrofitZenleVexApi() {
        return new RetrofitZenleVexApi(filmListApi(), zenleVexRetrofitApi(), new FilmCompactMapper(),
                new FilmDetailsMapper(new ShowingMapper(), new StatusMapper()), new CinemaMapper(new ShowingMapper()),
                new BookingConfirmationMapper(new StatusMapper()), dispatcherProvider());
    }

    /**
     * Cached like restaurantApi. The first call builds it over httpClient with the crash reporter
     * from ServiceModule.
     */
    private synchronized app.prefs.ProductOverviewService productOverviewService() {
        if (productOverviewService == null) {
            productOverviewService = app.inject.service.NetworkModule2.INSTANCE.providePosService(configuration,
                    serviceModule.provideCrashReporter(), httpClient());
        }
        return productOverviewService;
    }

    private ProductOverviewApiImpl productOverviewApi() {
        return new ProductOverviewApiImpl(productOverviewService(), dispatcherProvider());
    }

    /**
     * A new recommendation API each call, over httpClient with ServiceModule's feature flags.
     */
    private RecommendationRepositoryImpl recommendationRepository() {
        return new RecommendationRepositoryImpl(
                FactoryModule.INSTANCE.provideRecommendationApi(configuration, serviceModule.provideFeatureFlags(),
                        httpClient()),
                new RecommendationResponseMapper(new RecommendedProductMapper()), dispatcherProvider());
    }

    /**
     * A new favourites service each call, over the shared httpClient.
     */
    private FavouritesRepositoryImpl favouritesRepository() {
        return new FavouritesRepositoryImpl(
                FavouritesApiModule.Provider.provideFavouritesService(configuration, serviceModule.provideDeviceInfo(),
                        httpClient()),
                new FavouritesMapper(), dispatcherProvider());
    }

    /**
     * Builds the four content services in the constructor's order: featured content, home feed,
     * products feed, rewards carousel. Each gets its own provideNetworkMonitor() result in
     * ContentModule's second parameter and the base httpClient.
     */
    private ContentRepository contentRepository() {
        return new ContentRepositoryImpl(
                ContentModule.Provider.provideFeaturedContentService(configuration, serviceModule.provideNetworkMonitor(),
                        httpClient()),
                ContentModule.Provider.provideHomeFeedService(configuration, serviceModule.provideNetworkMonitor(),
                        httpClient()),
                ContentModule.Provider.provideProductsFeedService(configuration, serviceModule.provideNetworkMonitor(),
                        httpClient()),
                ContentModule.Provider.provideRewardsCarouselService(configuration,
                        serviceModule.provideNetworkMonitor(), httpClient()),
                new EmptyInjectable(),
                new HomeFeedMapper(new HomeOrderMapper(), new RewardsCardMapper(new RewardsCtaMapper())),
                new RewardsCarouselItemMapper(),
                new ProductsFeedMapper(new ProductMapper(), new ShowMoreMapper()), dispatcherProvider());
    }

    /**
     * A new policies service each call, over httpClient with ServiceModule's logger.
     */
    private PoliciesRepositoryImpl policiesRepository() {
        return new PoliciesRepositoryImpl(
                PoliciesServiceModule.INSTANCE.providePoliciesService(configuration, serviceModule.provideLogger(),
                        httpClient()),
                new PolicyMapper(), dispatcherProvider());
    }

    /**
     * Holds the builder values until build; each setter returns the builder so calls can be
     * chained.
     */
    private static final class Builder implements ConsumersComponent.ConsumersBuilder {
        private Context context;

        private File cacheDir;

        /**
         * Boxed so that null can mean "never set", which is what build checks for.
         */
        private Boolean cacheEnabled;

        private ConsumersConfiguration configuration;

        @Override
        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        @Override
        public Builder cacheDir(File cacheDir) {
            this.cacheDir = cacheDir;
            return this;
        }

        /**
         * Autoboxes the primitive into the Boolean field, so after this call the field is no
         * longer null.
         */
        @Override
        public Builder cacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        @Override
        public Builder configuration(ConsumersConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        @Override
        public ConsumersComponent build() {
            // Each check throws when its value was never set. cacheDir has no check, so a builder
            // that never calls cacheDir passes null on.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(cacheEnabled, Boolean.class);
            Preconditions.checkBuilderRequirement(configuration, ConsumersConfiguration.class);
            return new CacheBuilderFactory(context, cacheDir, cacheEnabled, configuration);
        }
    }
}
