/*
 * Builds the object graph behind AbTestingClient with Dagger. Builder collects a Context, an
 * AbTestingConfiguration and an optional cache directory, and build turns them into an
 * AbTestingComponentImpl whose initialize wires a chain of providers. The configuration and cache
 * directory feed one OkHttpClient and one AdobeTargetProxy, and the Context feeds one data
 * provider and one request generator. All four go into a single repository, which backs nine use
 * cases that, with an exception mapper, make up the client returned by getAbTestingClient.
 * Providers wrapped in DoubleCheck keep one instance per component, shared by every consumer
 * within it.
 */
package com.talnemex.library.abtesting.internal.di;

import android.content.Context;

import com.talnemex.library.abtesting.AbTestingClient;
import com.talnemex.library.abtesting.AbTestingClientImpl;
import com.talnemex.library.abtesting.AbTestingClientImpl_Factory;
import com.talnemex.library.abtesting.internal.adobe.AdobeTargetModule_ProvidesAdobeTargetProxyFactory;
import com.talnemex.library.abtesting.internal.adobe.api.AdobeTargetProxy;
import com.talnemex.library.abtesting.internal.adobe.dataprovider.AdobeTargetDataProvider;
import com.talnemex.library.abtesting.internal.adobe.dataprovider.AdobeTargetDataProviderImpl;
import com.talnemex.library.abtesting.internal.adobe.dataprovider.AdobeTargetDataProviderImpl_Factory;
import com.talnemex.library.abtesting.internal.adobe.dataprovider.AdobeTargetRequestGenerator;
import com.talnemex.library.abtesting.internal.adobe.dataprovider.AdobeTargetRequestGeneratorImpl;
import com.talnemex.library.abtesting.internal.adobe.dataprovider.AdobeTargetRequestGeneratorImpl_Factory;
import com.talnemex.library.abtesting.internal.common.di.NetworkModule;
import com.talnemex.library.abtesting.internal.common.di.NetworkModule_ProvidesCachingHttpClientFactory;
import com.talnemex.library.abtesting.internal.mapper.AbTestingExceptionMapper_Factory;
import com.talnemex.library.abtesting.internal.repository.AbTestingRepository;
import com.talnemex.library.abtesting.internal.repository.AbTestingRepositoryImpl;
import com.talnemex.library.abtesting.internal.repository.AbTestingRepositoryImpl_Factory;
import com.talnemex.library.abtesting.internal.usecase.ClearUseCase;
import com.talnemex.library.abtesting.internal.usecase.ClearUseCase_Factory;
import com.talnemex.library.abtesting.internal.usecase.FetchMBoxesUseCase;
import com.talnemex.library.abtesting.internal.usecase.FetchMBoxesUseCase_Factory;
import com.talnemex.library.abtesting.internal.usecase.GetAdobeTargetTntIdUseCase;
import com.talnemex.library.abtesting.internal.usecase.GetAdobeTargetTntIdUseCase_Factory;
import com.talnemex.library.abtesting.internal.usecase.GetAllTntAUseCase;
import com.talnemex.library.abtesting.internal.usecase.GetAllTntAUseCase_Factory;
import com.talnemex.library.abtesting.internal.usecase.GetMBoxUseCase;
import com.talnemex.library.abtesting.internal.usecase.GetMBoxUseCase_Factory;
import com.talnemex.library.abtesting.internal.usecase.GetMBoxesUseCase;
import com.talnemex.library.abtesting.internal.usecase.GetMBoxesUseCase_Factory;
import com.talnemex.library.abtesting.internal.usecase.GetTntAUseCase;
import com.talnemex.library.abtesting.internal.usecase.GetTntAUseCase_Factory;
import com.talnemex.library.abtesting.internal.usecase.InitialiseUseCase;
import com.talnemex.library.abtesting.internal.usecase.InitialiseUseCase_Factory;
import com.talnemex.library.abtesting.internal.usecase.SendNotificationUseCase;
import com.talnemex.library.abtesting.internal.usecase.SendNotificationUseCase_Factory;
import com.talnemex.library.abtesting.model.AbTestingConfiguration;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Serves only as a static entry point: the private constructor blocks instances, so callers start
 * from builder().
 */
public final class DaggerAbTestingComponent {
    private DaggerAbTestingComponent() {

    }

    /**
     * Each call returns a fresh Builder, so settings from one build do not carry into another.
     */
    public static AbTestingComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Its provider fields are assigned only by initialize during construction; getAbTestingClient
     * is the method that hands an object out of the graph.
     */
    private static final class AbTestingComponentImpl implements AbTestingComponent {
        private final AbTestingComponentImpl component;
        private Provider<AbTestingConfiguration> abTestingConfigurationProvider;

        private Provider<File> cacheDirProvider;

        private Provider<OkHttpClient> cachingHttpClientProvider;

        private Provider<AdobeTargetProxy> adobeTargetProxyProvider;

        private Provider<Context> contextProvider;

        private Provider<AdobeTargetDataProviderImpl> adobeTargetDataProviderImplProvider;

        private Provider<AdobeTargetDataProvider> adobeTargetDataProviderProvider;

        private Provider<AdobeTargetRequestGeneratorImpl> adobeTargetRequestGeneratorImplProvider;

        private Provider<AdobeTargetRequestGenerator> adobeTargetRequestGeneratorProvider;

        private Provider<AbTestingRepositoryImpl> abTestingRepositoryImplProvider;

        private Provider<AbTestingRepository> abTestingRepositoryProvider;

        private Provider<InitialiseUseCase> initialiseUseCaseProvider;

        private Provider<GetAdobeTargetTntIdUseCase> getAdobeTargetTntIdUseCaseProvider;

        private Provider<GetTntAUseCase> getTntAUseCaseProvider;

        private Provider<GetMBoxUseCase> getMBoxUseCaseProvider;

        private Provider<GetMBoxesUseCase> getMBoxesUseCaseProvider;

        private Provider<GetAllTntAUseCase> getAllTntAUseCaseProvider;

        private Provider<SendNotificationUseCase> sendNotificationUseCaseProvider;

        private Provider<FetchMBoxesUseCase> fetchMBoxesUseCaseProvider;

        private Provider<ClearUseCase> clearUseCaseProvider;

        private Provider<AbTestingClientImpl> abTestingClientImplProvider;

        private Provider<AbTestingClient> abTestingClientProvider;

        /**
         * Order matters because each create call captures the provider fields passed to it at that
         * moment. Every field must be assigned before a later line reads it; moving a line upward
         * would hand a null provider into a factory.
         */
        private void initialize(final NetworkModule networkModuleParam, final Context contextParam,
                                final AbTestingConfiguration abTestingConfigParam, final File cacheDirParam) {
            // InstanceFactory.create rejects null, but build has already checked the configuration
            // with checkBuilderRequirement, so this step does not fail.
            this.abTestingConfigurationProvider = InstanceFactory.create(abTestingConfigParam);
            // createNullable is needed because build does not require cacheDir; when none was set,
            // get returns null and that null reaches providesCachingHttpClient.
            this.cacheDirProvider = InstanceFactory.createNullable(cacheDirParam);
            // Wrapped so the OkHttpClient is created once per component and shared by every proxy request.
            this.cachingHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesCachingHttpClientFactory.create(
                    networkModuleParam, abTestingConfigurationProvider, cacheDirProvider));
            // The proxy is built on first use and then reused, while the API constants factory
            // goes in without a DoubleCheck.
            this.adobeTargetProxyProvider = DoubleCheck.provider(AdobeTargetModule_ProvidesAdobeTargetProxyFactory
                    .create(abTestingConfigurationProvider, ApiConstantsModule_ProvideAdobeTargetApiConstantsFactory.create(),
                            cachingHttpClientProvider));
            this.contextProvider = InstanceFactory.create(contextParam);
            // Unscoped on its own; the DoubleCheck on the next line gives one data provider per
            // component, and only that wrapped provider is handed to later factories.
            this.adobeTargetDataProviderImplProvider = AdobeTargetDataProviderImpl_Factory.create(contextProvider, abTestingConfigurationProvider);
            // The raw Provider cast lets a Provider<AdobeTargetDataProviderImpl> stand in for
            // Provider<AdobeTargetDataProvider>, which Java generics would otherwise reject; it
            // holds only while the Impl type implements that interface.
            this.adobeTargetDataProviderProvider = DoubleCheck.provider((Provider) adobeTargetDataProviderImplProvider);
            this.adobeTargetRequestGeneratorImplProvider = AdobeTargetRequestGeneratorImpl_Factory.create(adobeTargetDataProviderProvider);
            // Uses the same raw cast and DoubleCheck as the data provider, giving one request
            // generator per component.
            this.adobeTargetRequestGeneratorProvider = DoubleCheck.provider((Provider) adobeTargetRequestGeneratorImplProvider);
            // The repository receives the single proxy, data provider and request generator, so
            // everything reaching them through the repository uses the same instances.
            this.abTestingRepositoryImplProvider = AbTestingRepositoryImpl_Factory.create(adobeTargetProxyProvider, adobeTargetDataProviderProvider, adobeTargetRequestGeneratorProvider);
            this.abTestingRepositoryProvider = DoubleCheck.provider(AbTestingModule_ProvideAbTestingRepository$abtesting_coroutinesReleaseFactory.create(abTestingRepositoryImplProvider));
            // These use case providers are unscoped. They are read only by the AbTestingClientImpl
            // factory, and the client is built once through the DoubleCheck at the end, so in
            // practice each use case is created once per component.
            this.initialiseUseCaseProvider = InitialiseUseCase_Factory.create(abTestingRepositoryProvider);
            this.getAdobeTargetTntIdUseCaseProvider = GetAdobeTargetTntIdUseCase_Factory.create(abTestingRepositoryProvider);
            this.getTntAUseCaseProvider = GetTntAUseCase_Factory.create(abTestingRepositoryProvider);
            this.getMBoxUseCaseProvider = GetMBoxUseCase_Factory.create(abTestingRepositoryProvider);
            this.getMBoxesUseCaseProvider = GetMBoxesUseCase_Factory.create(abTestingRepositoryProvider);
            this.getAllTntAUseCaseProvider = GetAllTntAUseCase_Factory.create(abTestingRepositoryProvider);
            this.sendNotificationUseCaseProvider = SendNotificationUseCase_Factory.create(abTestingRepositoryProvider);
            this.fetchMBoxesUseCaseProvider = FetchMBoxesUseCase_Factory.create(abTestingRepositoryProvider);
            this.clearUseCaseProvider = ClearUseCase_Factory.create(abTestingRepositoryProvider);
            // The exception mapper factory takes no dependencies, so the mapper needs nothing
            // supplied through the builder.
            this.abTestingClientImplProvider = AbTestingClientImpl_Factory.create(initialiseUseCaseProvider, getAdobeTargetTntIdUseCaseProvider, getTntAUseCaseProvider, getMBoxUseCaseProvider, getMBoxesUseCaseProvider, getAllTntAUseCaseProvider, sendNotificationUseCaseProvider, fetchMBoxesUseCaseProvider, clearUseCaseProvider, AbTestingExceptionMapper_Factory.create());
            this.abTestingClientProvider = DoubleCheck.provider(AbTestingModule_ProvideAbTestingClient$abtesting_coroutinesReleaseFactory.create(abTestingClientImplProvider));
        }

        private AbTestingComponentImpl(final NetworkModule networkModuleParam, final Context contextParam,
                                       final AbTestingConfiguration abTestingConfigParam, final File cacheDirParam) {
            this.component = this;
            initialize(networkModuleParam, contextParam, abTestingConfigParam,
                    cacheDirParam);
        }

        @Override
        public void inject(final AbTestingClientImpl impl) {
            // nothing to inject
        }

        /**
         * The first call constructs the client from the chain above; later calls on the same
         * component return that same object.
         */
        @Override
        public AbTestingClient getAbTestingClient() {
            return abTestingClientProvider.get();
        }
    }



    /**
     * Collects the three inputs. context and abTestingConfig are checked twice: for null in their
     * setters, and in build for having been set at all.
     */
    private static final class Builder implements AbTestingComponent.Builder {

        /**
         * Optional: build accepts it unset and passes null on.
         */
        private File cacheDir;

        private Context context;

        private AbTestingConfiguration abTestingConfig;

        @Override
        public AbTestingComponent build() {
            // checkBuilderRequirement throws an IllegalStateException naming the missing type when
            // a required setter was never called.
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(abTestingConfig, AbTestingConfiguration.class);
            // A new NetworkModule is made on each build, so separately built components never
            // share a OkHttpClient.
            return new AbTestingComponentImpl(new NetworkModule(), context, abTestingConfig, cacheDir);
        }

        @Override
        public Builder cacheDir(final File cacheDirParam) {
            this.cacheDir = cacheDirParam;
            return this;
        }

        @Override
        public Builder context(final Context contextParam) {
            // A null is rejected here, at the call site, rather than later in build.
            this.context = Preconditions.checkNotNull(contextParam);
            return this;
        }

        @Override
        public Builder abTestingConfig(final AbTestingConfiguration abTestingConfigParam) {
            this.abTestingConfig = Preconditions.checkNotNull(abTestingConfigParam);
            return this;
        }
    }
}
