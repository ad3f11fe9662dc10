/*
 * Wires the user-session object graph by hand in dagger's generated style. A builder collects an
 * Android Context and a SessionConfig, then build() creates the cache, session and common modules
 * and a component whose initialize method builds one Provider per dependency. Providers are
 * created in dependency order, each receiving the providers already assigned. The chain runs from
 * context and configuration through the SQLite helper, the cached CinemaApi, Moshi, client
 * settings, the key-value store and secure storage, then the SSO login and the sign-in and
 * sign-out helpers, to the UserSessionClient. DoubleCheck wrappers make several links single per
 * component, and userSession() returns the cached AuthRepository at the end of the chain.
 */
package injection3;

import app.account.SessionConfig;

import android.content.Context;

import app.api.CinemaApi;

import app.auth3.AuthRepository;
import app.auth3.DataRepositoryFactory;
import app.auth3.UserSessionClient;

import cache.CacheModule;
import app.providers.cache.CacheServiceFactory;

import client.ClientSettings;

import com.talnemex.library.usersession.internal.common.moshi.adapters.IdentityJsonAdapter;
import com.squareup.moshi.Moshi;

import common.CommonModule;
import common.CoreConfigFactory;
import common.CoreServiceFactory;
import common.RepositoryFactory;

import config.CommonConfig;

import database.Connector;
import app.di.context.ConnectorFactory;
import app.di.context.ReceiverFactory;
import database.UserSessionSQLiteOpenHelper;
import database.UserSessionSQLiteOpenHelperFactory;

import app.di.factories2.ConverterFactory;
import app.di.factories2.IdentityDaoMapper;
import identity.IdentityDaoMapperFactory;
import app.di.factories2.LoaderFactory;
import app.di.factories2.MapperFactory;
import app.di.factories2.ProcessorFactory;
import identity.ResultProcessorFactory;
import identity.SessionMapperFactory;
import app.di.factories2.TrackerFactory;
import app.di.factories2.ValidatorFactory;

import javax.inject.Provider;

import app.json2.DurationAdapterFactory;
import app.json2.IdentityAdapterFactory;
import app.json2.LocalDateAdapterFactory;

import app.storage2.KeyValueStore;

import app.scope.SingletonFactory;

import signin.SignInEssentials;
import signin.SignInEssentialsFactory;
import signin.SignInResponseBuilder;
import signin.SignInResponseBuilderFactory;
import signin.SignOutEssentials;
import signin.SignOutEssentialsFactory;
import signin.SignOutResponseDispatcher;
import signin.SignOutResponseDispatcherFactory;

import sso.CodeChallengeGeneratorFactory;
import sso.CodeVerifierGeneratorFactory;
import app.sso.SsoEndpoint;
import sso.SsoEndpointFactory;
import app.sso.SsoLoginUseCase;
import sso.SsoLoginUseCaseFactory;
import app.sso.SsoUrlFactory;
import sso.SsoUrlFactoryFactory;

import storage.ParserFactory;
import app.di.parser.SessionStorage;
import app.di.parser.SessionStorageImpl;

import app.store.ClockProvider;
import app.store.CounterProvider;
import app.store.ItemListProvider;
import app.store.SessionStoreProvider;

public final class UserSessionComponent {
    /**
     * Each call returns a new builder, so components built from separate builders never share
     * cached instances.
     */
    public static SessionComponent.Builder builder() {
        return new BuilderImpl();
    }

    private static final class BuilderImpl implements SessionComponent.Builder {
        /**
         * Named module but holds the SessionConfig. It is set only through sessionConfiguration
         * and checked again in build().
         */
        private SessionConfig module;

        private Context context;

        @Override
        public BuilderImpl sessionConfiguration(SessionConfig module) {
            // Rejects null immediately with a NullPointerException. Calling the setter again
            // replaces the earlier value.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public BuilderImpl context(Context context) {
            // Rejects null the same way as the configuration setter. It returns this, so the two
            // setters can be chained in either order.
            this.context = dagger.internal.Preconditions.checkNotNull(context);
            return this;
        }

        /**
         * Both context and session configuration are passed to dagger.internal.Preconditions.checkBuilderRequirement with their classes before
         * anything is constructed. The cache, session and common modules are always created here
         * and cannot be supplied by the caller.
         */
        @Override
        public SessionComponent build() {
            // A missing value surfaces here as an IllegalStateException naming the class, rather
            // than later inside a provider.
            dagger.internal.Preconditions.checkBuilderRequirement(context, Context.class);
            dagger.internal.Preconditions.checkBuilderRequirement(module, SessionConfig.class);
            return new ComponentImpl(new CacheModule(), new SessionModule(), new CommonModule(), context, module);
        }
    }

    private static final class ComponentImpl implements SessionComponent {
        private final ComponentImpl component = this;

        private Provider<Context> contextProvider;

        private Provider<SessionConfig> moduleProvider;

        private Provider<UserSessionSQLiteOpenHelper> userSessionSQLiteOpenHelperProvider;

        private Provider<CinemaApi> providesCacheServiceProvider;

        private Provider<CommonConfig> providesCoreConfigProvider;

        private Provider<Connector> providesAuthenticationDaoProvider;

        private Provider<KeyValueStore> providesKeyValueDaoProvider;

        private Provider<Moshi> provideMoshiProvider;

        private Provider<ClientSettings> providesOkHttpClientProvider;

        private Provider<IdentityJsonAdapter> identityJsonAdapterProvider;

        private Provider<SessionStorageImpl> secureStorageDaoProvider;

        private Provider<SessionStorage> provideSecureStorageProvider;

        private Provider<IdentityDaoMapper> identityDaoMapperProvider;

        private Provider<SsoEndpoint> provideEndpointProvider;

        private Provider<SsoUrlFactory> providesUrlFactoryProvider;

        private Provider<SsoLoginUseCase> ssoAuthenticatorProvider;

        private Provider<SignInEssentials> signInEssentialsProvider;

        private Provider<SignInResponseBuilder> signInResponseBuilderProvider;

        private Provider<SignOutEssentials> signOutEssentialsProvider;

        private Provider<SignOutResponseDispatcher> signOutResponseDispatcherProvider;

        private Provider<UserSessionClient> sessionFactoryProvider;

        private Provider<AuthRepository> providesSessionRepositoryProvider;

        /**
         * The constructor only delegates to initialize. Every provider field is assigned there
         * before the component is returned, so userSession() never sees an unassigned field.
         */
        private ComponentImpl(CacheModule cacheSessionModule,
                SessionModule sessionModule, CommonModule commonModule, Context context,
                SessionConfig sessionConfig) {
            initialize(cacheSessionModule, sessionModule, commonModule, context, sessionConfig);
        }

        /**
         * The order of the assignments below matters: each factory's create receives the current
         * value of the fields it depends on, so moving an assignment after one of its users would
         * hand that user a null provider. The order follows the dependencies, not the field
         * declarations. For example, providesCoreConfigProvider is declared before
         * providesAuthenticationDaoProvider but assigned after it.
         */
        private void initialize(final CacheModule cacheSessionModule,
                final SessionModule sessionModule, final CommonModule commonModule,
                final Context context, final SessionConfig module) {
            // InstanceFactory wraps the already-built configuration and context so they can be
            // passed wherever a Provider is required. Every get returns the same object.
            this.moduleProvider = dagger.internal.InstanceFactory.create(module);

            this.contextProvider = dagger.internal.InstanceFactory.create(context);

            // Not wrapped in DoubleCheck; within this component its only consumer is the cached
            // cache-service provider below.
            this.userSessionSQLiteOpenHelperProvider = UserSessionSQLiteOpenHelperFactory.create(contextProvider,
                MapperFactory.create());

            // DoubleCheck keeps the first CinemaApi for the component's lifetime, so the SSO login
            // use case and the UserSessionClient both receive the same instance.
            this.providesCacheServiceProvider =
                    dagger.internal.DoubleCheck.provider(CacheServiceFactory.create(cacheSessionModule,
                            moduleProvider, userSessionSQLiteOpenHelperProvider));

            // Gives one Moshi per component, shared by the identity adapter and the secure-storage
            // parser below.
            this.provideMoshiProvider =
                    dagger.internal.DoubleCheck.provider(MoshiAdapterFactory.create(sessionModule, LocalDateAdapterFactory.create(), DurationAdapterFactory.create()));

            // Assigned before the core config provider, which takes it as input.
            this.providesOkHttpClientProvider =
                    dagger.internal.DoubleCheck.provider(CoreConfigFactory.create(commonModule));

            this.providesAuthenticationDaoProvider =
                    ConnectorFactory.create(contextProvider);

            // Depends on both providers assigned just above. Its cached result then feeds the
            // key-value store.
            this.providesCoreConfigProvider =
                    dagger.internal.DoubleCheck.provider(CoreServiceFactory.create(commonModule, providesOkHttpClientProvider,
                            providesAuthenticationDaoProvider));

            this.providesKeyValueDaoProvider =
                    dagger.internal.DoubleCheck.provider(RepositoryFactory.create(commonModule, providesCoreConfigProvider));

            // Not wrapped, so its instance policy is left to IdentityAdapterFactory; it reads the
            // cached Moshi.
            this.identityJsonAdapterProvider =
                    IdentityAdapterFactory.create(provideMoshiProvider, TrackerFactory.create(),
                            ProcessorFactory.create());

            // Combines the cached Moshi and key-value store with the identity adapter. It is not
            // cached itself, but its only consumer here is the cached secure-storage provider.
            this.secureStorageDaoProvider =
                    ParserFactory.create(provideMoshiProvider, providesKeyValueDaoProvider,
                            SingletonFactory.create(), identityJsonAdapterProvider);

            // Gives the component one SessionStorage, which is later passed to the
            // UserSessionClient.
            this.provideSecureStorageProvider =
                    dagger.internal.DoubleCheck.provider(StorageFactory.create(sessionModule, secureStorageDaoProvider));

            this.identityDaoMapperProvider =
                    IdentityDaoMapperFactory.create(ConverterFactory.create());

            this.provideEndpointProvider =
                    SsoEndpointFactory.create(moduleProvider);

            // Chains from configuration to endpoint to URL factory; each link takes the provider
            // assigned just before it.
            this.providesUrlFactoryProvider =
                    SsoUrlFactoryFactory.create(provideEndpointProvider);

            // Shares the cached CinemaApi and the identity DAO mapper provider with the session
            // client below.
            this.ssoAuthenticatorProvider = SsoLoginUseCaseFactory.create(providesCacheServiceProvider,
                    CodeVerifierGeneratorFactory.create(), CodeChallengeGeneratorFactory.create(), providesUrlFactoryProvider,
                    identityDaoMapperProvider, SingletonFactory.create());

            // The sign-in and sign-out helper chains each start from the configuration provider
            // and must be assigned before sessionFactoryProvider.
            this.signInEssentialsProvider = SignInEssentialsFactory.create(moduleProvider);

            this.signInResponseBuilderProvider = SignInResponseBuilderFactory.create(signInEssentialsProvider, moduleProvider);

            this.signOutEssentialsProvider = SignOutEssentialsFactory.create(moduleProvider);

            this.signOutResponseDispatcherProvider = SignOutResponseDispatcherFactory.create(signOutEssentialsProvider);

            // The last unwrapped step. It collects the cached API and secure storage, the SSO
            // login, sign-in and sign-out providers and several newly created factories, so it
            // must come after all of them.
            this.sessionFactoryProvider =
                    DataRepositoryFactory.create(providesCacheServiceProvider, provideSecureStorageProvider,
                            SessionMapperFactory.create(), identityDaoMapperProvider, LoaderFactory.create(),
                            ssoAuthenticatorProvider, ResultProcessorFactory.create(), ValidatorFactory.create(),
                            ReceiverFactory.create(), SessionStoreProvider.create(), ClockProvider.create(),
                            CounterProvider.create(), ItemListProvider.create(),
                            CodeVerifierGeneratorFactory.create(), CodeChallengeGeneratorFactory.create(), signInResponseBuilderProvider,
                            signOutResponseDispatcherProvider);

            // The final DoubleCheck makes the AuthRepository single per component.
            this.providesSessionRepositoryProvider =
                    dagger.internal.DoubleCheck.provider(ServiceFactory.create(sessionModule, sessionFactoryProvider));
        }

        @Override
        public AuthRepository userSession() {
            // Repeated calls on one component return the same AuthRepository; a component from
            // another builder has its own.
            return providesSessionRepositoryProvider.get();
        }
    }
}
