/*
 * Builds the MockInterceptor that HttpClientModule.provideMockHttpInterceptor returns, from a
 * response builder, an environment provider and an API mock matcher factory. get reads all three
 * stored providers on every call and forwards their values through newInstance. The
 * MockInterceptor type it produces is the last input that ApiModuleFactory, CoreModuleFactory and
 * StoreModuleFactory take.
 */
package app.http;

import javax.inject.Provider;

import renvoza.ApiMockMatcher;
import app.context.factories.MockInterceptor;
import app.context.factories.MockResponseBuilder;
import environment.EnvironmentProvider;

import dagger.internal.Factory;

public final class NetModuleFactory implements Factory<MockInterceptor> {

    /**
     * Supplies the MockResponseBuilder, the first argument to the module method.
     */
    private final Provider<MockResponseBuilder> builderProvider;

    /**
     * Supplies the EnvironmentProvider, the second argument.
     */
    private final Provider<EnvironmentProvider> interceptorProvider;

    /**
     * Supplies the ApiMockMatcherFactory, the third argument.
     */
    private final Provider<ApiMockMatcher.ApiMockMatcherFactory> configProvider;

    public NetModuleFactory(Provider<MockResponseBuilder> builderProvider,
                            Provider<EnvironmentProvider> interceptorProvider,
                            Provider<ApiMockMatcher.ApiMockMatcherFactory> configProvider) {
        this.builderProvider = builderProvider;
        this.interceptorProvider = interceptorProvider;
        this.configProvider = configProvider;
    }

    public static NetModuleFactory create(Provider<MockResponseBuilder> builderProvider,
                                          Provider<EnvironmentProvider> interceptorProvider,
                                          Provider<ApiMockMatcher.ApiMockMatcherFactory> configProvider) {
        return new NetModuleFactory(builderProvider, interceptorProvider, configProvider);
    }

    public static MockInterceptor newInstance(MockResponseBuilder mockResponseBuilder,
                                              EnvironmentProvider environmentProvider,
                                              ApiMockMatcher.ApiMockMatcherFactory apiMockMatcherFactory) {
        // Unlike its sibling factories, this returns the module's result directly, without passing
        // it through Preconditions.checkNotNullFromProvides.
        return HttpClientModule.INSTANCE.provideMockHttpInterceptor(mockResponseBuilder, environmentProvider, apiMockMatcherFactory);
    }

    @Override
    public MockInterceptor get() {
        // The providers are read in the order builder, environment, matcher factory, matching
        // newInstance.
        return newInstance(builderProvider.get(), interceptorProvider.get(), configProvider.get());
    }
}
