/*
 * Wires the Adobe Target networking and request-building pieces into a Dagger graph. The object
 * supplies one Retrofit-backed proxy. Its base address follows the configured environment, bodies
 * are converted with the shared Moshi instance, and calls return RxJava 3 types. The nested
 * Internal interface binds the two implementation classes to their interfaces as singletons.
 * Including Internal lets this one module install both the provider method and the bindings.
 */
package com.talnemex.library.abtesting.internal.adobe

import com.talnemex.library.abtesting.internal.adobe.api.AdobeTargetApiConstants
import com.talnemex.library.abtesting.internal.adobe.api.AdobeTargetProxy
import com.talnemex.library.abtesting.internal.adobe.dataprovider.AdobeTargetDataProvider
import com.talnemex.library.abtesting.internal.adobe.dataprovider.AdobeTargetDataProviderImpl
import com.talnemex.library.abtesting.internal.adobe.dataprovider.AdobeTargetRequestGenerator
import com.talnemex.library.abtesting.internal.adobe.dataprovider.AdobeTargetRequestGeneratorImpl
import com.talnemex.library.abtesting.internal.common.CommonMoshi
import com.talnemex.library.abtesting.model.AbTestingConfiguration

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module(includes = [AdobeTargetModule.Internal::class])
internal object AdobeTargetModule {

    /**
     * Needs AbTestingConfiguration, AdobeTargetApiConstants and an OkHttpClient from the graph;
     * the RxJava3 call adapter is what lets proxy methods return Single and Completable.
     */
    @Provides
    @Singleton
    fun providesAdobeTargetProxy(
        abTestingConfiguration: AbTestingConfiguration,
        adobeTargetApiConstants: AdobeTargetApiConstants,
        okHttpClient: OkHttpClient
    ): AdobeTargetProxy = Retrofit.Builder()

        .baseUrl(adobeTargetApiConstants.getBaseUrl(abTestingConfiguration.environment))
        .addConverterFactory(MoshiConverterFactory.create(CommonMoshi.default))
        .client(okHttpClient)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(AdobeTargetProxy::class.java)

    @Module
    interface Internal {
        @Binds
        @Singleton
        fun bindsAdobeTargetDataProvider(adobeTargetDataProviderImpl: AdobeTargetDataProviderImpl): AdobeTargetDataProvider

        @Binds
        @Singleton
        fun bindsAdobeTargetRequestGenerator(
            adobeTargetRequestGenerator: AdobeTargetRequestGeneratorImpl
        ): AdobeTargetRequestGenerator
    }
}
