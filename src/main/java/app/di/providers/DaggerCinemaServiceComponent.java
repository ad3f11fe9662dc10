/*
 * Implements CinemaServiceComponent. builder() returns a Builder that stores the context and
 * rewards configuration, and build() passes them, with new module instances, to
 * RewardsComponentImpl. Its initialize method assigns every provider field in dependency order.
 * The order starts from the configuration and context and runs through the CinemaApi, restaurant
 * database, session, identity and favourites chains to the use cases given to AppStateFactory. The
 * last provider wraps that app state as the CinemaService that sessionRepository returns.
 */
package app.di.providers;

import android.content.Context;

import app.api.CinemaApi;

import app.cinema2.BookingConfirmationUseCase;
import app.cinema2.BookingConfirmationUseCaseFactory;
import app.cinema2.BulkRestaurantRepository;
import app.cinema2.BulkRestaurantRepositoryFactory;
import app.cinema2.CinemaDetailsRepository;
import app.cinema2.CinemaDetailsRepositoryFactory;
import app.cinema2.CinemaListRepository;
import app.cinema2.CinemaListRepositoryFactory;
import app.cinema2.CinemaLocationFetcher;
import app.cinema2.CinemaLocationFetcherFactory;
import app.cinema2.CinemaSearchRepository;
import app.cinema2.CinemaSearchRepositoryFactory;
import app.cinema2.ComingSoonFilmsLoader;
import app.cinema2.ComingSoonFilmsLoaderFactory;
import app.cinema2.FavouriteRepository;
import app.cinema2.FavouritesByTypeRepository;
import app.cinema2.FavouriteRepository2Factory;
import app.cinema2.FavouriteRepositoryFactory;
import app.cinema2.FilmDetailsLoader;
import app.cinema2.FilmDetailsLoaderFactory;
import app.cinema2.FilmRepository;
import app.cinema2.FilmRepositoryFactory;
import app.cinema2.GetCinemasUseCase;
import app.cinema2.GetCinemasUseCaseFactory;
import app.cinema2.GetFilmsUseCase;
import app.cinema2.GetFilmsUseCaseFactory;
import app.cinema2.IdentityDeleter;
import app.cinema2.IdentityDeleterFactory;
import app.cinema2.IdentityNameFetcher;
import app.cinema2.IdentityNameFetcherFactory;
import app.cinema2.ItemFetcher;
import app.cinema2.ItemFetcherFactory;
import app.cinema2.LoginRepository;
import app.cinema2.LoginRepositoryFactory;
import app.cinema2.MembershipRepository;
import app.cinema2.MembershipRepositoryFactory;
import app.cinema2.NearestCinemasLoader;
import app.cinema2.NearestCinemasLoaderFactory;
import app.cinema2.RestaurantRepository;
import app.cinema2.RestaurantRepositoryFactory;
import app.cinema2.TopFilmsLoader;
import app.cinema2.TopFilmsLoaderFactory;

import app.cinema3.FilmCinemaRepository;
import app.cinema3.FilmCinemaRepositoryFactory;
import app.cinema3.FilmCinemaService;

import app.cinema5.CinemaListUseCase;
import app.cinema5.CinemaListUseCaseFactory;
import app.cinema5.CinemaMapper;
import app.cinema5.CinemaMapperFactory;
import app.cinema5.CinemaSearchFactory;
import app.cinema5.ClosestShowingsUseCase;
import app.cinema5.ClosestShowingsUseCaseFactory;
import app.cinema5.ComingSoonFilmsUseCase;
import app.cinema5.ComingSoonFilmsUseCaseFactory;
import app.cinema5.FavouritesCreateUseCase;
import app.cinema5.FavouritesCreateUseCaseFactory;
import app.cinema5.FavouritesDeleteUseCase;
import app.cinema5.FavouritesDeleteUseCaseFactory;
import app.cinema5.FavouritesFetcher;
import app.cinema5.FavouritesFetcherFactory;
import app.cinema5.FilmDetailsUseCase;
import app.cinema5.FilmDetailsUseCaseFactory;
import app.cinema5.FilmSearchUseCase;
import app.cinema5.FilmSearchUseCaseFactory;
import app.cinema5.FilmShowtimesUseCase;
import app.cinema5.FilmShowtimesUseCaseFactory;
import app.cinema5.GetBookingConfirmationUseCase;
import app.cinema5.GetBookingConfirmationUseCaseFactory;
import app.cinema5.GetCinemaDetailsUseCase;
import app.cinema5.GetCinemaDetailsUseCaseFactory;
import app.cinema5.GetCinemaWithDistanceUseCase;
import app.cinema5.GetCinemaWithDistanceUseCaseFactory;
import app.cinema5.GetCurrentTimeUseCase;
import app.cinema5.GetCurrentTimeUseCaseFactory;
import app.cinema5.GetNearestCinemasUseCase;
import app.cinema5.GetNearestCinemasUseCaseFactory;
import app.cinema5.GetRestaurantsUseCase;
import app.cinema5.GetRestaurantsUseCaseFactory;
import app.cinema5.GetRewardsMembershipsUseCase;
import app.cinema5.GetRewardsMembershipsUseCaseFactory;
import app.cinema5.MembershipIdUseCase;
import app.cinema5.MembershipsUseCase;
import app.cinema5.MembershipsUseCaseFactory;
import app.cinema5.NearbyServicesUseCase;
import app.cinema5.QrCodeFetcher;
import app.cinema5.QrCodeFetcherFactory;
import app.cinema5.RestaurantsUseCase;
import app.cinema5.RestaurantsUseCaseFactory;
import app.cinema5.SearchCinemasUseCase;
import app.cinema5.SearchCinemasUseCaseFactory;
import app.cinema5.ServicesByTypeUseCase;
import app.cinema5.ServicesByTypeUseCaseFactory;
import app.cinema5.SessionPairFactory;
import app.cinema5.SignOutUseCase;
import app.cinema5.SignOutUseCaseFactory;
import app.cinema5.SingleDependencyFactoryF;
import app.cinema5.StoreDetailLoader;
import app.cinema5.StoreDetailLoaderFactory;
import app.cinema5.StoreSearchFetcher;
import app.cinema5.StoreSearchFetcherFactory;
import app.cinema5.StoreSearcher;
import app.cinema5.StoreSearcherFactory;
import app.cinema5.TopFilmsUseCase;
import app.cinema5.TopFilmsUseCaseFactory;
import app.cinema5.VoucherFetcher;
import app.cinema5.VoucherFetcherFactory;
import app.cinema5.VoucherListUseCase;
import app.cinema5.VoucherListUseCaseFactory;

import app.config2.ConfigProvider;
import app.config2.ManagerFactory;
import app.config2.RewardsConfigFactory;

import app.di.factories.CacheFactory;
import app.di.factories.ClientFactory;
import app.di.factories.ConverterFactory;
import app.di.factories.DataSourceFactory;
import app.di.factories.MapperFactory;
import app.di.factories.ModelFactory;
import app.di.factories.OffersMapper;
import app.di.factories.OffersMapper_Factory;
import app.di.factories.ParserFactory;
import app.di.factories.PolicyFactory;
import app.di.factories.RestaurantMapper;
import app.di.factories.RestaurantSearchFactory;
import app.di.factories.ServiceFactory;

import app.di.factory.AdapterFactory;
import app.di.factory.ControllerFactory;
import app.di.factory.Coordinator;
import app.di.factory.CoordinatorDependencyFactory;
import app.di.factory.CoordinatorFactory;
import app.di.factory.DispatcherFactory;
import app.di.factory.ExceptionMapper;
import app.di.factory.IdentityMapper;
import app.di.factory.ListenerFactory;
import app.di.factory.RepositoryFactory;

import app.di.network.NetworkFactory;
import app.di.network.RewardsSessionStore;
import app.di.network.RewardsSessionStoreImpl;

import app.di.service.RewardsModule;
import app.di.service.ServiceProviderFactory;

import app.di2.ClientSettingsFactory;
import app.di2.CommonConfigFactory;
import app.di2.CommonSdkModule;
import app.di2.KeyValueStoreFactory;

import app.discovery.RewardsConfiguration;

import app.factory.core.CoreServiceFactory;
import app.factory.core.FavouritesService;
import app.factory.core.FavouritesServiceImpl;

import app.inject.database.RestaurantRepositoryImpl;
import app.inject.database.RestaurantRepositoryImplFactory;
import app.inject.database.RestaurantService;

import app.storage2.KeyValueStore;

import app.text.TextFactory;
import app.text.TextFormatterFactory;

import app.voucher2.SingletonFactory;

import app2.AppStateFactory;
import app2.CinemaRepositoryImpl;
import app2.CinemaService;

import com.talnemex.library.rewards.internal.database.DatabaseModule_ProvideDatabaseFactory;
import com.talnemex.library.rewards.internal.database.DatabaseModule_ProvideRestaurantDAOFactory;
import com.talnemex.library.rewards.internal.database.RestaurantDao;
import com.talnemex.library.rewards.internal.database.RestaurantDatabase;
import com.talnemex.library.rewards.internal.database.databasehandlers.DeleteRestaurantsDatabaseHandler;
import com.talnemex.library.rewards.internal.database.databasehandlers.DeleteRestaurantsDatabaseHandler_Factory;
import com.talnemex.library.rewards.internal.database.databasehandlers.GetClosestRestaurantsDatabaseHandler;
import com.talnemex.library.rewards.internal.database.databasehandlers.GetClosestRestaurantsDatabaseHandler_Factory;
import com.talnemex.library.rewards.internal.database.databasehandlers.GetLastUpdatedDatabaseHandler;
import com.talnemex.library.rewards.internal.database.databasehandlers.GetLastUpdatedDatabaseHandler_Factory;
import com.talnemex.library.rewards.internal.database.databasehandlers.GetRestaurantDatabaseHandler;
import com.talnemex.library.rewards.internal.database.databasehandlers.GetRestaurantDatabaseHandler_Factory;
import com.talnemex.library.rewards.internal.database.databasehandlers.GetRestaurantsByServiceTypeDatabaseHandler;
import com.talnemex.library.rewards.internal.database.databasehandlers.GetRestaurantsByServiceTypeDatabaseHandler_Factory;
import com.talnemex.library.rewards.internal.database.databasehandlers.RestaurantDatabaseHandler;
import com.talnemex.library.rewards.internal.database.databasehandlers.RestaurantDatabaseHandler_Factory;
import com.talnemex.library.rewards.internal.database.databasehandlers.SearchRestaurantDatabaseHandler;
import com.talnemex.library.rewards.internal.database.databasehandlers.SearchRestaurantDatabaseHandler_Factory;
import com.talnemex.library.rewards.internal.database.databasehandlers.StoreRestaurantsDatabaseHandler;
import com.talnemex.library.rewards.internal.database.databasehandlers.StoreRestaurantsDatabaseHandler_Factory;
import com.talnemex.library.rewards.internal.database.filter.RestaurantValidator_Factory;
import com.talnemex.library.rewards.internal.database.mapper.RestaurantByServiceQueryMapper_Factory;
import com.talnemex.library.rewards.internal.database.mapper.RestaurantSearchQueryMapper;
import com.talnemex.library.rewards.internal.database.mapper.RestaurantSearchQueryMapper_Factory;

import com.squareup.moshi.Moshi;

import config.CommonConfig;

import data.identity.IdentityFetcher;
import data.identity.IdentityRepository;
import data.identity.IdentityRepositoryFactory;

import di.account.DefaultFactory;
import di.account.HandlerFactory;
import di.account.MembershipMapper;

import injection.CachedProviders;
import injection.Checks;
import injection.InstanceProviders;

import javax.inject.Provider;

import mappers.AddressMapperFactory;
import mappers.DbAddressMapperFactory;
import mappers.DbOfferMapperFactory;
import mappers.DbRestaurantMapper;
import mappers.DbRestaurantMapperFactory;
import mappers.JsonOfferMapper;
import mappers.JsonOfferMapperFactory;
import mappers.JsonRestaurantMapper;
import mappers.JsonRestaurantMapperFactory;
import mappers.OfferAvailabilityMapperFactory;
import mappers.OffersMapperFactory;
import mappers.ServiceTypeMapperFactory;

import rewards.repository.RewardsApi;
import rewards.repository.RewardsRepository2;
import rewards.repository.RewardsRepositoryFactory;

import settings.ClientSettings;

/**
 * This class only holds the other two; it has no instance members, and components are reached
 * through builder() alone.
 */
public final class DaggerCinemaServiceComponent {

    /**
     * The only way to get a component: set the configuration and context, then call build.
     */
    public static CinemaServiceComponent.Builder builder() {
        // Each call returns a new Builder, so values set on one never reach another.
        return new Builder();
    }

    /**
     * Because this class is private, callers see only the CinemaServiceComponent.Builder
     * interface. Each setter returns this so calls chain, and setting a value twice keeps the
     * later one.
     */
    private static final class Builder implements CinemaServiceComponent.Builder {
        /**
         * This stays null until rewardsConfiguration is called; build reads it once and hands it
         * to the component.
         */
        private RewardsConfiguration config;
        /**
         * This stays null until context is called. Inside the component it feeds ManagerFactory,
         * the database factory and CommonConfigFactory.
         */
        private Context context;

        @Override
        public Builder rewardsConfiguration(RewardsConfiguration configuration) {
            // Null is rejected when the value is set. build separately checks that each setter was
            // called.
            this.config = Checks.checkNotNull(configuration);
            return this;
        }

        @Override
        public Builder context(Context context) {
            this.context = Checks.checkNotNull(context);
            return this;
        }

        /**
         * A builder can be built more than once. Each call reads the two fields as they are then
         * and returns an independent component.
         */
        @Override
        public CinemaServiceComponent build() {
            // Both required values are checked here, before any module is created.
            Checks.checkBuilderRequirement(this.context, Context.class);
            // The context is checked before the configuration, so when both are missing the
            // context check runs first.
            Checks.checkBuilderRequirement(this.config, RewardsConfiguration.class);
            // Each build creates its own RewardsModule and CommonSdkModule, so separately built
            // components share no module instance.
            return new RewardsComponentImpl(new RewardsModule(), new CommonSdkModule(), this.context, this.config);
        }
    }

    /**
     * The whole graph is wired once in the constructor, and the fields hold providers, not built
     * objects. sessionRepository() is the only place that calls get().
     */
    private static final class RewardsComponentImpl implements CinemaServiceComponent {
        /**
         * Every Provider field is assigned exactly once, in initialize, which the constructor
         * calls. Go by each field's type rather than its name: cacheStore, for example, holds the
         * FavouriteRepository provider that feeds CoreServiceFactory.
         */
        private Provider<FavouriteRepository> cacheStore;
        private Provider<Context> contextProvider;
        private Provider<RewardsConfiguration> rewardsConfigurationProvider;
        private Provider<Coordinator> coordinatorProvider;
        private Provider<RewardsConfigFactory> rewardsConfigFactoryProvider;
        private Provider<Moshi> moshi;
        private Provider<RestaurantDao> restaurantDao;
        /**
         * These seven handler providers are read only by RestaurantDatabaseHandler_Factory.
         */
        private Provider<GetLastUpdatedDatabaseHandler> getLastUpdatedHandler;
        private Provider<StoreRestaurantsDatabaseHandler> storeRestaurantsHandler;
        private Provider<DeleteRestaurantsDatabaseHandler> deleteRestaurantsHandler;
        private Provider<GetRestaurantDatabaseHandler> getRestaurantHandler;
        private Provider<RestaurantSearchQueryMapper> restaurantSearchQueryMapper;
        private Provider<SearchRestaurantDatabaseHandler> searchRestaurantHandler;
        private Provider<GetClosestRestaurantsDatabaseHandler> getClosestRestaurantsHandler;
        private Provider<GetRestaurantsByServiceTypeDatabaseHandler> getByServiceTypeHandler;
        /**
         * restaurantQueryBuilder holds an OffersMapper and restaurantFilter a RestaurantMapper,
         * and the second is built from the first.
         */
        private Provider<OffersMapper> restaurantQueryBuilder;
        private Provider<RestaurantMapper> restaurantFilter;
        private Provider<RestaurantDatabaseHandler> restaurantDatabaseHandler;
        /**
         * restaurantsApiService is the repository implementation. restaurantApi wraps the
         * RestaurantService made from it, and the restaurant use cases read only restaurantApi.
         */
        private Provider<RestaurantRepositoryImpl> restaurantsApiService;
        private Provider<RestaurantService> restaurantApi;
        private Provider<CinemaApi> localDataSource;
        private Provider<RestaurantRepository> restaurantRemoteSource;
        private Provider<BulkRestaurantRepository> restaurantCursorSource;
        private Provider<GetRestaurantsUseCase> restaurantRepository;
        /**
         * logger, uiDispatcher and analytics hold CommonConfig, ExceptionMapper and KeyValueStore
         * providers. logger and analytics are links in the session-store chain, while uiDispatcher
         * goes only to AppStateFactory.
         */
        private Provider<CommonConfig> logger;
        private Provider<ExceptionMapper> uiDispatcher;
        private Provider<KeyValueStore> analytics;
        /**
         * presenterFactory is the app-state provider built from most fields here. rewardsPresenter
         * wraps it, and rewardsPresenter is the only field read outside initialize.
         */
        private Provider<CinemaRepositoryImpl> presenterFactory;
        private Provider<RewardsSessionStoreImpl> preferencesHelper;
        private Provider<CinemaService> rewardsPresenter;
        private Provider<RewardsSessionStore> sessionStore;
        /**
         * These hold the RewardsRepository2 provider and the wrapped RewardsApi provider built
         * from it.
         */
        private Provider<RewardsRepository2> permissionChecker;
        private Provider<RewardsApi> permissionProvider;
        private Provider<MembershipIdUseCase> locationRepo;
        private Provider<ItemFetcher> itemFetcher2;
        private Provider<IdentityRepository> factory3;
        private Provider<IdentityFetcher> identityFetcher;
        private Provider<VoucherFetcher> filterSource;
        private Provider<VoucherListUseCase> filterRepository;
        private Provider<MembershipsUseCase> sortRepository;
        private Provider<GetRewardsMembershipsUseCase> selectionSource;
        /**
         * The twelve fields from restaurantRowSource to restaurantCacheSource are read only by
         * FilmCinemaRepositoryFactory.
         */
        private Provider<TopFilmsLoader> restaurantRowSource;
        private Provider<FilmDetailsLoader> appSettingsSource;
        private Provider<GetFilmsUseCase> userPreferencesSource;
        private Provider<CinemaSearchRepository> restaurantTableSource;
        private Provider<CinemaListRepository> restaurantQuerySource;
        private Provider<ComingSoonFilmsLoader> restaurantBatchSource;
        private Provider<CinemaDetailsRepository> restaurantIdsSource;
        private Provider<GetCinemasUseCase> restaurantEntitySource;
        private Provider<NearestCinemasLoader> restaurantPageSource;
        private Provider<FilmRepository> restaurantsHelper;
        private Provider<CinemaLocationFetcher> restaurantTopSource;
        private Provider<BookingConfirmationUseCase> restaurantCacheSource;
        private Provider<FilmCinemaRepository> restaurantMapperProvider;
        private Provider<FilmCinemaService> restaurantsMapper;
        private Provider<TopFilmsUseCase> restaurantsUseCase;
        private Provider<FilmDetailsUseCase> restaurantsDetailSource;
        private Provider<StoreSearchFetcher> restaurantsBinder;
        private Provider<FilmShowtimesUseCase> restaurantsDetailsRepo;
        private Provider<ClosestShowingsUseCase> restaurantsFilterRepo;
        private Provider<GetCinemaDetailsUseCase> serviceTypeMapper;
        private Provider<ComingSoonFilmsUseCase> restaurantsSortSource;
        private Provider<SignOutUseCase> restaurantLiveData;
        private Provider<QrCodeFetcher> restaurantRecordsSource;
        private Provider<FilmSearchUseCase> restaurantsComponentSource;
        private Provider<GetNearestCinemasUseCase> restaurantSource;
        private Provider<SearchCinemasUseCase> restaurantHelper;
        private Provider<GetBookingConfirmationUseCase> restaurantLoader;
        private Provider<FavouritesByTypeRepository> searchRepository;
        private Provider<IdentityDeleter> preferencesStore;
        private Provider<GetCurrentTimeUseCase> restaurantStore;
        private Provider<StoreDetailLoader> restaurantDataSource;
        private Provider<StoreSearcher> restaurantSearcher;
        private Provider<GetCinemaWithDistanceUseCase> closestRestaurantFinder;
        private Provider<ServicesByTypeUseCase> restaurantByService;
        /**
         * timeProvider holds FavouritesServiceImpl, and timeCalculator holds the wrapped
         * FavouritesService built from it; only timeCalculator reaches the favourites use cases.
         */
        private Provider<FavouritesServiceImpl> timeProvider;
        private Provider<NearbyServicesUseCase> restaurantUpdater;
        private Provider<FavouritesService> timeCalculator;
        private Provider<FavouritesCreateUseCase> locationRepository;
        private Provider<CinemaMapper> distanceCalculator;
        private Provider<FavouritesFetcher> restaurantsStorage;
        private Provider<CinemaListUseCase> restaurantDetailsLoader;
        private Provider<FavouritesDeleteUseCase> sortingHelper;
        private Provider<RestaurantsUseCase> restaurantsCollector;
        private Provider<IdentityNameFetcher> userLocationHolder;
        private Provider<MembershipMapper> geoCoder;
        /**
         * This holds the IdentityMapper provider built from ControllerFactory over
         * DispatcherFactory; seven factories take it.
         */
        private Provider<IdentityMapper> dispatcherProvider;
        private Provider<MembershipRepository> restaurantDetailsSource;
        private Provider<LoginRepository> restaurantListSource;
        private Provider<RestaurantDatabase> restaurantDatabase;
        private Provider<ClientSettings> connectivityChecker;
        private final RewardsComponentImpl self = this;
        /**
         * jsonRestaurantMapperProvider and dbRestaurantMapperProvider go only to
         * RestaurantRepositoryImplFactory, and jsonOfferMapperProvider goes only into the JSON
         * restaurant mapper.
         */
        private Provider<JsonOfferMapper> jsonOfferMapperProvider;
        private Provider<JsonRestaurantMapper> jsonRestaurantMapperProvider;
        private Provider<DbRestaurantMapper> dbRestaurantMapperProvider;

        /**
         * The constructor is private, so only the Builder creates a component. The modules,
         * context and configuration reach the graph only through initialize; the fields hold
         * providers wrapping the two values, not the values themselves.
         */
        private RewardsComponentImpl(RewardsModule rewardsModule, CommonSdkModule commonSdkModule, Context context, RewardsConfiguration rewardsConfiguration) {

            this.initialize(rewardsModule, commonSdkModule, context, rewardsConfiguration);
        }

        /**
         * Order matters. Each field is read when it is passed as an argument, so it must be
         * assigned on an earlier line. Passing a field that is still unassigned would hand the
         * factory null.
         */
        private void initialize(RewardsModule rewardsModule, CommonSdkModule commonSdkModule, Context context, RewardsConfiguration rewardsConfiguration) {
            // The builder's configuration and context are wrapped so that factories can take them
            // as providers.
            this.rewardsConfigurationProvider = InstanceProviders.of(rewardsConfiguration);
            // This must come before everything that reads it: ManagerFactory on the next lines,
            // and later the database and CommonConfig factories.
            this.contextProvider = InstanceProviders.of(context);
            // The coordinator is only used by ManagerFactory to build the RewardsConfigFactory
            // provider.
            this.coordinatorProvider = CoordinatorFactory.create(CoordinatorDependencyFactory.create());
            // This needs both the context and the coordinator above, and its result goes only to
            // ServiceProviderFactory on the next statement.
            this.rewardsConfigFactoryProvider = ManagerFactory.create(contextProvider, coordinatorProvider);
            // The CinemaApi provider is wrapped in CachedProviders.of. Most of the film, cinema,
            // identity, membership and favourites factories below take it.
            this.localDataSource = CachedProviders.of(ServiceProviderFactory.create(rewardsModule, rewardsConfigurationProvider, rewardsConfigFactoryProvider));
            // The bulk restaurant source needs only the CinemaApi provider, so it can follow it
            // directly.
            this.restaurantCursorSource = BulkRestaurantRepositoryFactory.create(localDataSource);
            // This one Moshi provider serves both the restaurant remote source and NetworkFactory.
            this.moshi = CachedProviders.of(MoshiFactory.create());
            // This takes moshi, so it must stay below the moshi line.
            this.restaurantRemoteSource = RestaurantRepositoryFactory.create(moshi, localDataSource);
            // The JSON restaurant mapper takes the JSON offer mapper, so the offer mapper is
            // created first.
            this.jsonOfferMapperProvider = JsonOfferMapperFactory.create(OfferAvailabilityMapperFactory.getInstance(), ServiceTypeMapperFactory.getInstance());
            this.jsonRestaurantMapperProvider = JsonRestaurantMapperFactory.create(AddressMapperFactory.getInstance(), jsonOfferMapperProvider);
            // This needs no field, only two mapper singletons, so it only has to come before
            // RestaurantRepositoryImplFactory.
            this.dbRestaurantMapperProvider = DbRestaurantMapperFactory.create(DbOfferMapperFactory.getInstance(), DbAddressMapperFactory.getInstance());
            // The database is wrapped in CachedProviders.of. The DAO is derived from it, and the
            // same database provider also goes to RestaurantDatabaseHandler_Factory.
            this.restaurantDatabase = CachedProviders.of(DatabaseModule_ProvideDatabaseFactory.create(contextProvider));
            this.restaurantDao = CachedProviders.of(DatabaseModule_ProvideRestaurantDAOFactory.create(restaurantDatabase));

            // All seven database handlers below take the same restaurantDao provider.
            this.getLastUpdatedHandler = GetLastUpdatedDatabaseHandler_Factory.create(restaurantDao);
            this.storeRestaurantsHandler = StoreRestaurantsDatabaseHandler_Factory.create(restaurantDao);
            this.deleteRestaurantsHandler = DeleteRestaurantsDatabaseHandler_Factory.create(restaurantDao);
            this.getRestaurantHandler = GetRestaurantDatabaseHandler_Factory.create(restaurantDao);
            // RestaurantByServiceQueryMapper_Factory.create() is called three times: here and for
            // the closest and by-service-type handlers.
            this.restaurantSearchQueryMapper = RestaurantSearchQueryMapper_Factory.create(RestaurantByServiceQueryMapper_Factory.create());
            // This takes the query mapper built on the line above as well as the DAO.
            this.searchRestaurantHandler = SearchRestaurantDatabaseHandler_Factory.create(restaurantDao, restaurantSearchQueryMapper);
            this.getClosestRestaurantsHandler = GetClosestRestaurantsDatabaseHandler_Factory.create(restaurantDao, RestaurantByServiceQueryMapper_Factory.create());
            this.getByServiceTypeHandler = GetRestaurantsByServiceTypeDatabaseHandler_Factory.create(restaurantDao, RestaurantByServiceQueryMapper_Factory.create());
            // The offers mapper built from DataSourceFactory is read only by restaurantFilter on
            // the next line.
            this.restaurantQueryBuilder = OffersMapper_Factory.create(DataSourceFactory.getInstance());
            // restaurantFilter combines the model and converter singletons, the offers mapper and
            // a validator, and goes to the database handler.
            this.restaurantFilter = RestaurantSearchFactory.create(ModelFactory.getInstance(), restaurantQueryBuilder, ConverterFactory.getInstance(), RestaurantValidator_Factory.create());
            // Argument order must follow RestaurantDatabaseHandler_Factory.create. The
            // restaurantFilter and the database provider go in last.
            this.restaurantDatabaseHandler = RestaurantDatabaseHandler_Factory.create(getLastUpdatedHandler, storeRestaurantsHandler, deleteRestaurantsHandler, getRestaurantHandler, searchRestaurantHandler, getClosestRestaurantsHandler, getByServiceTypeHandler, restaurantFilter, restaurantDatabase);
            // Combines the bulk source, the remote source, the JSON and DB restaurant mappers and
            // the database handler.
            this.restaurantsApiService = RestaurantRepositoryImplFactory.create(restaurantCursorSource, restaurantRemoteSource, jsonRestaurantMapperProvider, dbRestaurantMapperProvider, restaurantDatabaseHandler);
            // Wrapped in CachedProviders.of. The restaurant use cases on the following lines and
            // RestaurantsUseCaseFactory all take this provider.
            this.restaurantApi = CachedProviders.of(RestaurantServiceFactory.create(restaurantsApiService));
            // All seven providers here take restaurantApi; four also take the shared TextFactory
            // instance and one the OffersMapperFactory instance. They are the first seven
            // AppStateFactory arguments, in this order.
            this.restaurantRepository = GetRestaurantsUseCaseFactory.create(restaurantApi);
            this.restaurantStore = GetCurrentTimeUseCaseFactory.create(restaurantApi);
            this.restaurantDataSource = StoreDetailLoaderFactory.create(restaurantApi, TextFactory.getInstance());
            this.restaurantSearcher = StoreSearcherFactory.create(restaurantApi, OffersMapperFactory.getInstance(), TextFactory.getInstance());
            this.closestRestaurantFinder = GetCinemaWithDistanceUseCaseFactory.create(restaurantApi, TextFactory.getInstance());
            this.restaurantByService = ServicesByTypeUseCaseFactory.create(restaurantApi);
            this.restaurantUpdater = SessionPairFactory.create(restaurantApi, TextFactory.getInstance());
            // This IdentityMapper provider is shared by the identity, membership, login, item,
            // favourites and deleter factories.
            this.dispatcherProvider = ControllerFactory.create(DispatcherFactory.create());
            // The identity name fetcher needs the IdentityMapper provider from the line above, so
            // the two must keep this order.
            this.userLocationHolder = IdentityNameFetcherFactory.create(localDataSource, dispatcherProvider);
            // geoCoder, a MembershipMapper built by HandlerFactory over DefaultFactory, is read
            // only by the membership repository on the next line.
            this.geoCoder = HandlerFactory.create(DefaultFactory.create());
            this.restaurantDetailsSource = MembershipRepositoryFactory.create(localDataSource, dispatcherProvider, geoCoder);
            // The login repository takes only the CinemaApi and IdentityMapper providers and feeds
            // RewardsRepositoryFactory.
            this.restaurantListSource = LoginRepositoryFactory.create(localDataSource, dispatcherProvider);
            // A chain in which each step takes the previous one: ClientSettings, then
            // CommonConfig, then KeyValueStore, then NetworkFactory (with moshi), then the session
            // store.
            this.connectivityChecker = CachedProviders.of(ClientSettingsFactory.create(commonSdkModule));
            // Besides the module and ClientSettings, CommonConfig also takes the context and the
            // ConfigProvider instance.
            this.logger = CachedProviders.of(CommonConfigFactory.create(commonSdkModule, contextProvider, connectivityChecker, ConfigProvider.getInstance()));
            // KeyValueStore takes the module and the CommonConfig provider from the line above.
            this.analytics = CachedProviders.of(KeyValueStoreFactory.create(commonSdkModule, logger));
            // The NetworkFactory result is not wrapped in CachedProviders.of; only the session
            // store built from it on the next line is.
            this.preferencesHelper = NetworkFactory.create(moshi, analytics);
            this.sessionStore = CachedProviders.of(SessionStoreFactory.create(preferencesHelper));
            // Combines the name fetcher, the membership and login repositories and the session
            // store. The resulting RewardsApi is wrapped once and reused by the membership-id,
            // membership, sign-out and QR-code factories.
            this.permissionChecker = RewardsRepositoryFactory.create(userLocationHolder, restaurantDetailsSource, restaurantListSource, sessionStore);
            this.permissionProvider = CachedProviders.of(RewardsApiFactory.create(permissionChecker));
            this.locationRepo = SingleDependencyFactoryF.create(permissionProvider);
            // The item fetcher starts the identity chain and takes the CinemaApi and
            // IdentityMapper providers.
            this.itemFetcher2 = ItemFetcherFactory.create(localDataSource, dispatcherProvider);
            // Identity chain: the ItemFetcher feeds the IdentityRepository, which
            // RestaurantsDetailFactory turns into the wrapped IdentityFetcher. Both voucher
            // factories read it.
            this.factory3 = IdentityRepositoryFactory.create(itemFetcher2, SingletonFactory.getInstance());
            this.identityFetcher = CachedProviders.of(RestaurantsDetailFactory.create(factory3));
            this.filterSource = VoucherFetcherFactory.create(identityFetcher);
            this.filterRepository = VoucherListUseCaseFactory.create(identityFetcher);
            this.sortRepository = MembershipsUseCaseFactory.create(permissionProvider);
            this.selectionSource = GetRewardsMembershipsUseCaseFactory.create(permissionProvider);
            // These twelve providers all sit on localDataSource. FilmCinemaRepositoryFactory takes
            // them in the order they are created here.
            this.restaurantRowSource = TopFilmsLoaderFactory.create(localDataSource, FilterFactory.getInstance());
            // The film details loader and the film repository take the ParserFactory instance; the
            // top, all-films and coming-soon loaders take FilterFactory instead.
            this.appSettingsSource = FilmDetailsLoaderFactory.create(localDataSource, ParserFactory.getInstance());
            this.userPreferencesSource = GetFilmsUseCaseFactory.create(localDataSource, FilterFactory.getInstance());
            // Each cinema repository and use case calls AdapterFactory.create() on its own line,
            // while the client comes from the shared ClientFactory instance.
            this.restaurantTableSource = CinemaSearchRepositoryFactory.create(localDataSource, ClientFactory.getInstance(), AdapterFactory.create());
            this.restaurantQuerySource = CinemaListRepositoryFactory.create(localDataSource, ClientFactory.getInstance(), AdapterFactory.create());
            this.restaurantBatchSource = ComingSoonFilmsLoaderFactory.create(localDataSource, FilterFactory.getInstance());
            this.restaurantIdsSource = CinemaDetailsRepositoryFactory.create(localDataSource, ClientFactory.getInstance(), AdapterFactory.create());
            this.restaurantEntitySource = GetCinemasUseCaseFactory.create(localDataSource, ClientFactory.getInstance(), AdapterFactory.create());
            this.restaurantPageSource = NearestCinemasLoaderFactory.create(localDataSource, ClientFactory.getInstance(), AdapterFactory.create());
            this.restaurantsHelper = FilmRepositoryFactory.create(localDataSource, ParserFactory.getInstance());
            // Here the adapter comes before the client, unlike the cinema lines above, because
            // each call follows its own factory's parameter order.
            this.restaurantTopSource = CinemaLocationFetcherFactory.create(localDataSource, AdapterFactory.create(), ClientFactory.getInstance());
            // Booking confirmation takes the ServiceFactory instance in place of a client and an
            // adapter.
            this.restaurantCacheSource = BookingConfirmationUseCaseFactory.create(localDataSource, ServiceFactory.getInstance());
            // This reads all twelve providers above, so every one of them must be assigned before
            // this line.
            this.restaurantMapperProvider = FilmCinemaRepositoryFactory.create(restaurantRowSource, appSettingsSource, userPreferencesSource, restaurantTableSource, restaurantQuerySource, restaurantBatchSource, restaurantIdsSource, restaurantEntitySource, restaurantPageSource, restaurantsHelper, restaurantTopSource, restaurantCacheSource);
            // The FilmCinemaService is wrapped in CachedProviders.of. The film and cinema use
            // cases that follow all take it.
            this.restaurantsMapper = CachedProviders.of(RestaurantsProviderFactory.create(restaurantMapperProvider));
            // Each use case over restaurantsMapper, on these lines and at CinemaListUseCaseFactory
            // below, is left unwrapped and becomes an AppStateFactory argument.
            this.restaurantsUseCase = TopFilmsUseCaseFactory.create(restaurantsMapper);
            this.restaurantsDetailSource = FilmDetailsUseCaseFactory.create(restaurantsMapper);
            this.restaurantsBinder = StoreSearchFetcherFactory.create(restaurantsMapper);
            this.restaurantsDetailsRepo = FilmShowtimesUseCaseFactory.create(restaurantsMapper);
            this.restaurantsFilterRepo = ClosestShowingsUseCaseFactory.create(restaurantsMapper);
            this.serviceTypeMapper = GetCinemaDetailsUseCaseFactory.create(restaurantsMapper);
            this.restaurantsSortSource = ComingSoonFilmsUseCaseFactory.create(restaurantsMapper);
            // Sign-out and QR-code use the RewardsApi provider, not the film service.
            this.restaurantLiveData = SignOutUseCaseFactory.create(permissionProvider);
            this.restaurantRecordsSource = QrCodeFetcherFactory.create(permissionProvider);
            this.restaurantsComponentSource = FilmSearchUseCaseFactory.create(restaurantsMapper);
            this.restaurantSource = GetNearestCinemasUseCaseFactory.create(restaurantsMapper);
            this.restaurantHelper = SearchCinemasUseCaseFactory.create(restaurantsMapper);
            this.restaurantLoader = GetBookingConfirmationUseCaseFactory.create(restaurantsMapper);
            // Favourites chain: three repositories feed CoreServiceFactory. The resulting
            // FavouritesService is wrapped once and shared by the create, fetch and delete use
            // cases.
            this.cacheStore = FavouriteRepositoryFactory.create(localDataSource, dispatcherProvider, CacheFactory.getInstance(), MapperFactory.getInstance());
            // Both favourite repositories take the CacheFactory instance, but in different
            // argument positions: third above, fourth here.
            this.searchRepository = FavouriteRepository2Factory.create(localDataSource, dispatcherProvider, PolicyFactory.getInstance(), CacheFactory.getInstance());
            this.preferencesStore = IdentityDeleterFactory.create(localDataSource, dispatcherProvider);
            // CoreServiceFactory needs all three repositories above, in the order favourite,
            // favourites-by-type, identity deleter.
            this.timeProvider = CoreServiceFactory.create(cacheStore, searchRepository, preferencesStore);
            this.timeCalculator = CachedProviders.of(DatabaseFactory.create(timeProvider));
            this.locationRepository = FavouritesCreateUseCaseFactory.create(timeCalculator);
            // The cinema mapper depends only on the text formatter singleton; it sits among the
            // favourites lines but takes none of them.
            this.distanceCalculator = CinemaMapperFactory.create(TextFormatterFactory.getInstance());
            this.restaurantsStorage = FavouritesFetcherFactory.create(timeCalculator);
            this.restaurantDetailsLoader = CinemaListUseCaseFactory.create(restaurantsMapper);
            // The create, fetch and delete favourites use cases are separate AppStateFactory
            // arguments, with the cinema mapper and cinema list use case placed between them.
            this.sortingHelper = FavouritesDeleteUseCaseFactory.create(timeCalculator);
            // restaurantsCollector is the only restaurant use case built after the favourites
            // chain, and it too reads restaurantApi.
            this.restaurantsCollector = RestaurantsUseCaseFactory.create(restaurantApi);
            // This ExceptionMapper provider is read only by AppStateFactory, as its last argument.
            this.uiDispatcher = ListenerFactory.create(RepositoryFactory.create());
            // Takes 33 positional arguments, so their order must match AppStateFactory.create. It
            // reads nearly every field above, so it has to come last but one.
            this.presenterFactory = AppStateFactory.create(restaurantRepository, restaurantStore, restaurantDataSource, restaurantSearcher, closestRestaurantFinder, restaurantByService, restaurantUpdater, locationRepo, filterSource, filterRepository, sortRepository, selectionSource, restaurantsUseCase, restaurantsDetailSource, restaurantsBinder, restaurantsDetailsRepo, restaurantsFilterRepo, serviceTypeMapper, restaurantsSortSource, restaurantLiveData, restaurantRecordsSource, restaurantsComponentSource, restaurantSource, restaurantHelper, restaurantLoader, locationRepository, distanceCalculator, restaurantsStorage, restaurantDetailsLoader, sortingHelper, restaurantsCollector, CinemaSearchFactory.getInstance(), uiDispatcher);
            // sessionRepository() reads this wrapped provider, so every call goes through the same
            // CachedProviders wrapper.
            this.rewardsPresenter = CachedProviders.of(StoreFactory.create(presenterFactory));
        }

        /**
         * The builder's values are not read after initialize; the CinemaService returned here
         * reaches them only through the providers wired there.
         */
        @Override
        public CinemaService sessionRepository() {
            return rewardsPresenter.get();
        }
    }
}
