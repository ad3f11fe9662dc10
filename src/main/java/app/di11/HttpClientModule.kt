package app.di11

import app.booking.ConsumersConfiguration
import app.consent2.StoredVisitConsent
import app.consent2.VisitConsentStore
import app.http2.CacheControlInterceptor
import app.http2.ConsumerHeadersInterceptor
import app.http2.OkHttpClientHolder
import app.zenlevex.ZenleVexHeadersInterceptor
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * Module that provides configured HTTP clients for network communication.
 *
 * This module is responsible for:
 * - Creating base HTTP client with standard configuration
 * - Creating HTTP clients with various caching strategies
 * - Configuring headers, interceptors, and timeouts
 * - Providing secure storage
 *
 */
@Module
class HttpClientModule {

    // One disk cache per directory, shared by every client built on it.
    private val caches = mutableMapOf<File, Cache>()

    /**
     * Private helper to create an HTTP client with common configuration.
     *
     * @param consumersConfiguration The consumers configuration for headers and timeout.
     * @param secureStorage The secure storage passed to the headers interceptor.
     * @param cacheDir The cache directory for HTTP responses, or null for no cache.
     * @param clientAdditions Additional configuration to apply to the client builder.
     * @return The built HTTP client.
     */
    private fun createHttpClient(
        consumersConfiguration: ConsumersConfiguration,
        secureStorage: VisitConsentStore,
        cacheDir: File?,
        clientAdditions: OkHttpClient.Builder.() -> Unit
    ): OkHttpClient {
        // Every client starts with the consumer headers interceptor and the configured timeout,
        // whatever the provider adds later.
        val client = OkHttpClientHolder.client.newBuilder()
            .addInterceptor(ConsumerHeadersInterceptor(consumersConfiguration, secureStorage))
            .callTimeout(consumersConfiguration.timeout)
        // Additions run after headers and timeout are set, so any interceptor they add through a()
        // comes after ConsumerHeadersInterceptor.
        clientAdditions(client)

        // A cache is attached only when cacheDir is non-null, capped at 50L * 1024L * 1024L =
        // 52,428,800 bytes; d() turns the configured builder into the returned OkHttpClient.
        return (if (cacheDir != null) client.cache(synchronized(caches) { caches.getOrPut(cacheDir) { Cache(cacheDir, 50L * 1024L * 1024L) } }) else client).build()
    }

    /**
     * Provides the base HTTP client with standard headers and timeout.
     *
     * @return The built HTTP client.
     */
    @Provides
    @Singleton
    fun provideHttpClient(
        consumersConfiguration: ConsumersConfiguration,
        secureStorage: VisitConsentStore,
        cacheDir: File?
    ): OkHttpClient {
        // No additions, so this client has only headers, timeout and the optional cache.
        return createHttpClient(consumersConfiguration, secureStorage, cacheDir) {}
    }

    /**
     * Provides an HTTP client with a caching interceptor.
     *
     * @return The built HTTP client with caching.
     */
    @Provides
    @Singleton
    @Named("cached")
    fun provideHttpClientWithCache(
        consumersConfiguration: ConsumersConfiguration,
        cachingInterceptor: CacheControlInterceptor,
        secureStorage: VisitConsentStore,
        cacheDir: File?
    ): OkHttpClient {
        return createHttpClient(consumersConfiguration, secureStorage, cacheDir) {
            addNetworkInterceptor(cachingInterceptor)
        }
    }

    /**
     * Provides a caching interceptor configured with 60.
     *
     * @return A [CacheControlInterceptor] configured with 60.
     */
    @Provides
    @Singleton
    fun provideShortCachingInterceptor(): CacheControlInterceptor =
        CacheControlInterceptor(15 * 60 / 15)

    /**
     * Provides an HTTP client with a caching interceptor.
     *
     * @return The built HTTP client with caching.
     */
    @Provides
    @Singleton
    @Named("cacheConfig")
    fun provideHttpClientWithCacheConfig(
        consumersConfiguration: ConsumersConfiguration,
        cachingInterceptor: CacheControlInterceptor,
        secureStorage: VisitConsentStore,
        cacheDir: File?
    ): OkHttpClient {
        return createHttpClient(consumersConfiguration, secureStorage, cacheDir) {
            addNetworkInterceptor(cachingInterceptor)
        }
    }

    /**
     * Provides a caching interceptor configured with 60.
     *
     * @return A [CacheControlInterceptor] configured with 60.
     */
    @Provides
    @Singleton
    @Named("long")
    fun provideLongCachingInterceptor(): CacheControlInterceptor =
        CacheControlInterceptor(60)

    /**
     * Provides a ZenleVex HTTP client with the ZenleVex headers and a caching interceptor.
     *
     * @return The built HTTP client for the ZenleVex API.
     */
    @Provides
    @Singleton
    @Named("zenleVex")
    fun provideZenleVexHttpClient(
        consumersConfiguration: ConsumersConfiguration,
        cachingInterceptor: CacheControlInterceptor,
        zenleVexHeadersInterceptor: ZenleVexHeadersInterceptor,
        secureStorage: VisitConsentStore,
        cacheDir: File?
    ): OkHttpClient {
        // Consumer headers go on first, then ZenleVex headers are added through a(); the caching
        // interceptor is added through b().
        return createHttpClient(consumersConfiguration, secureStorage, cacheDir) {
            addInterceptor(zenleVexHeadersInterceptor)
            addNetworkInterceptor(cachingInterceptor)
        }
    }

    /**
     * Provides a ZenleVex HTTP client without caching.
     *
     * @return The built HTTP client for the ZenleVex API without caching.
     */
    @Provides
    @Singleton
    @Named("zenleVexNoCache")
    fun provideZenleVexNoCacheClient(
        consumersConfiguration: ConsumersConfiguration,
        zenleVexHeadersInterceptor: ZenleVexHeadersInterceptor,
        secureStorage: VisitConsentStore
    ): OkHttpClient {
        // Passing null means this client never gets a cache, even when a cache directory is
        // available elsewhere in the graph.
        return createHttpClient(consumersConfiguration, secureStorage, null) {
            addInterceptor(zenleVexHeadersInterceptor)
        }
    }

    /**
     * Provides the default HTTP client without caching.
     *
     * @return The built HTTP client without caching.
     */
    @Provides
    @Singleton
    @Named("default")
    fun provideDefaultHttpClient(
        consumersConfiguration: ConsumersConfiguration,
        secureStorage: VisitConsentStore
    ): OkHttpClient {
        // Same as the base client but always without a cache, because cacheDir is fixed to null.
        return createHttpClient(consumersConfiguration, secureStorage, null) {}
    }

    /**
     * Provides an extended caching interceptor
     *
     * @return A [CacheControlInterceptor] configured for extended caching.
     */
    @Provides
    @Singleton
    @Named("extended")
    fun provideExtendedCachingInterceptor(): CacheControlInterceptor =
        CacheControlInterceptor(60 * 60)

    /**
     * Provides the implementation for secure storage operations.
     *
     * @param secureStorageImpl The [StoredVisitConsent] implementation.
     * @return A [VisitConsentStore] instance for secure storage operations.
     */
    @Provides
    @Singleton
    fun provideSecureStorage(secureStorageImpl: StoredVisitConsent): VisitConsentStore =
        secureStorageImpl
}
