/*
 * Provides a GeocoderProxy that the service factory builds from the injected OkHttp client and the
 * configured geocode URL.
 */
package app.injection.services

import app.config.AppConfig
import com.talmetec.core.domain.network.proxy.GeocoderProxy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import app.network.ServiceFactory as RetrofitFactory

@Module
object GeocoderModule {

    @Provides
    @Singleton
    fun provideGeocoderService(
        okHttpClient: OkHttpClient,
        retrofitFactory: RetrofitFactory
    ): GeocoderProxy = retrofitFactory.createService(
        GeocoderProxy::class.java,
        okHttpClient,
        AppConfig.geocodeUrl,
        false
    )
}
