/*
 * Dagger module that provides one singleton OkHttpClient. It starts from the shared client's
 * builder, so the result shares that client's connection pool and dispatcher. It then sets the
 * configured call timeout and adds a disk cache only when a cache directory is bound.
 */
package com.talnemex.library.abtesting.internal.common.di

import com.talnemex.library.abtesting.internal.common.SharedOkHttpClient
import com.talnemex.library.abtesting.model.AbTestingConfiguration
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * Cache limit in bytes: 50 × 1024 × 1024 = 52,428,800.
 */
private const val MAX_CACHE_SIZE = 50L * 1024L * 1024L // 50 MiB

@Module
internal class NetworkModule {

    @Provides
    @Singleton
    fun providesCachingHttpClient(abTestingConfiguration: AbTestingConfiguration, cacheDir: File?): OkHttpClient =
        createHttpClient(abTestingConfiguration, cacheDir)

    /**
     * Creates an okhttp client from the shared one, with the configured timeout and an optional cache.
     */
    private fun createHttpClient(
        abTestingConfiguration: AbTestingConfiguration,
        cacheDir: File?
    ): OkHttpClient {
        val builder = SharedOkHttpClient.INSTANCE.newBuilder()
            .callTimeout(abTestingConfiguration.timeout)
        // A null cacheDir yields a client with no cache.
        return if (cacheDir == null) builder.build() else builder
            .cache(Cache(cacheDir, MAX_CACHE_SIZE))
            .build()
    }
}
