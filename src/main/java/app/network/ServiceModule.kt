/*
 * Provides the network singletons through Dagger. The converter provider holds two Gson instances:
 * the injected standard one and a second one built from a fresh builder with serializeNulls. The
 * service factory receives that provider along with the URL resolver, error mapper, sign-out
 * toggle and error logger.
 */
package app.network

import api.errors.ApiErrorMapper
import app.di.singletons2.ToggleState
import app.firebase.tracking.FirebaseEventsTracker
import app.url.UrlResolver
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ServiceModule {

    @Provides
    @Singleton
    fun provideCtmGsonConverterFactory(
        standardGson: Gson,
        gsonBuilderSupplier: () -> GsonBuilder,
        firebaseEventsTracker: FirebaseEventsTracker
    ): ConverterFactoryProvider {
        // The supplier is called here, so serializeNulls is set on a builder from the supplier and
        // not on the injected standardGson.
        val serializeNullsGson: Gson = gsonBuilderSupplier().serializeNulls().create()

        return ConverterFactoryProvider(standardGson, serializeNullsGson, firebaseEventsTracker)
    }

    /**
     * The arguments are reordered to match RetrofitServiceFactory's constructor, where the
     * converter provider comes third.
     */
    @Provides
    @Singleton
    fun provideApiServiceFactory(
        baseUrlMapper: UrlResolver,
        apiExceptionFactory: ApiErrorMapper,
        pendingSignOutDataSource: ToggleState,
        retrofitErrorLogger: RetrofitErrorLogger,
        ctmGsonConverterAbstractFactory: ConverterFactoryProvider
    ): ServiceFactory = RetrofitServiceFactory(
        baseUrlMapper,
        apiExceptionFactory,
        ctmGsonConverterAbstractFactory,
        pendingSignOutDataSource,
        retrofitErrorLogger
    )
}
