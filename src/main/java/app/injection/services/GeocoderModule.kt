package app.injection.services

import app.config.BuildConfig
import com.talmetec.core.domain.network.proxy.GeocoderProxy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import http.HttpClient
import app.network.RetrofitFactory

@Module
object GeocoderModule {

    /**
     * One geocoder proxy per component, built on the shared HTTP client against the
     * build-configured geocoder endpoint.
     */
    @Provides
    @Singleton
    fun provideGeocoderService(
        okHttpClient: HttpClient,
        retrofitFactory: RetrofitFactory
    ): GeocoderProxy = retrofitFactory.create(
        GeocoderProxy::class.java,
        okHttpClient,
        BuildConfig.GEOCODER_ENDPOINT,
        false
    )
}
