/*
 * Adapts NetworkModule.providesCachingHttpClient to Dagger's Factory interface. The constructor
 * stores the module and two providers. get pulls a configuration and a cache directory from those
 * providers and hands them to the static method, which calls the module and rejects a null result.
 */
package com.talnemex.library.abtesting.internal.common.di;

import com.talnemex.library.abtesting.model.AbTestingConfiguration;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the OkHttpClient from NetworkModule.providesCachingHttpClient, built from the configuration and
 * the cache directory.
 */
public final class NetworkModule_ProvidesCachingHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<AbTestingConfiguration> abTestingConfigurationProvider;
    /**
     * Inside DaggerAbTestingComponent this provider can return null, because the builder never
     * requires a cache directory and wraps it with createNullable.
     */
    private final Provider<File> cacheDirProvider;

    public NetworkModule_ProvidesCachingHttpClientFactory(NetworkModule module,
                                                          Provider<AbTestingConfiguration> abTestingConfigurationProvider,
                                                          Provider<File> cacheDirProvider) {
        this.module = module;
        this.abTestingConfigurationProvider = abTestingConfigurationProvider;
        this.cacheDirProvider = cacheDirProvider;
    }

    /**
     * Adds nothing over the constructor; DaggerAbTestingComponent calls it and then wraps the
     * result in DoubleCheck.
     */
    public static NetworkModule_ProvidesCachingHttpClientFactory create(NetworkModule module,
                                                                        Provider<AbTestingConfiguration> abTestingConfigurationProvider,
                                                                        Provider<File> cacheDirProvider) {
        return new NetworkModule_ProvidesCachingHttpClientFactory(module, abTestingConfigurationProvider, cacheDirProvider);
    }

    /**
     * Static so a caller that already holds the arguments can reach the module directly; if the
     * module returns null, checkNotNullFromProvides throws a NullPointerException instead of
     * passing null on.
     */
    public static OkHttpClient providesCachingHttpClient(NetworkModule instance, AbTestingConfiguration config, File cacheDir) {
        return Preconditions.checkNotNullFromProvides(instance.providesCachingHttpClient(config, cacheDir));
    }

    @Override
    public OkHttpClient get() {
        // Both providers are queried on every call and nothing is cached here. Whether callers
        // share one OkHttpClient depends on the wrapper the component puts around this factory.
        return providesCachingHttpClient(module, abTestingConfigurationProvider.get(), cacheDirProvider.get());
    }

}
