/*
 * Dagger module that provides the app's single Gson and the builder supplier it is created from.
 * It also binds the Gson-based Serializer and the Firebase null-field exception factory. The
 * supplier is a function, so each call yields a fresh GsonBuilder with every adapter already
 * registered, which callers can extend before create(). Adapters come from gsonpath registration,
 * a null-safe factory, adapters for subscription status, consent type and UTC date times, and the
 * factories the Application exposes.
 */
package app.prefs2

import android.app.Application
import app.datetime2.UTCDateTime as UtcDateTime
import app.datetime2.UtcDateTimeTypeAdapter
import app.firebase.tracking.FirebaseEventsTracker
import app.gson.SubscriptionStatus
import app.json.TrackingConsentTypeAdapter
import app.serialization.GsonPathRegistrar
import app.serialization.NullSafeTypeAdapterFactory
import com.talmetec.core.domain.serialization.CoreGsonPathTypeAdapterFactoryImpl
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapterFactory
import consent.api.ConsentType
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import dagger.Provides
import javax.inject.Singleton

@Module(
    includes = [GsonModule.GsonModuleBindings::class]
)
object GsonModule {

    @Singleton
    @Provides
    fun provideGson(gsonSupplier: () -> GsonBuilder): Gson =
        gsonSupplier().create()

    @Singleton
    @Provides
    fun provideGsonSupplier(
        application: Application,
        firebaseEventsTracker: FirebaseEventsTracker
    ): () -> GsonBuilder = {
        GsonBuilder().apply {
            GsonPathRegistrar.register(this)
            registerTypeAdapterFactory(NullSafeTypeAdapterFactory())
            registerTypeAdapter(SubscriptionStatus::class.java, CaseInsensitiveEnumAdapter())
            registerTypeAdapter(ConsentType::class.java, TrackingConsentTypeAdapter())
            registerTypeAdapter(
                UtcDateTime::class.java,
                UtcDateTimeTypeAdapter { message ->
                    val exception = JsonParseException(message)
                    // The parse problem is only reported here; this lambda does not throw the
                    // exception it builds.
                    firebaseEventsTracker.reportException(exception, message, null)
                }
            )
            (application as GsonTypeAdapterFactoriesProvider).typeAdapterFactories.forEach {
                registerTypeAdapterFactory(it)
            }
        }
    }

    @Provides
    @Singleton
    @IntoSet
    fun provideTypeAdapterFactory(): TypeAdapterFactory {
        // Contributed to the Set<TypeAdapterFactory> multibinding.
        return CoreGsonPathTypeAdapterFactoryImpl()
    }

    @Module
    interface GsonModuleBindings {
        @Binds @Singleton fun bindSerializer(impl: GsonSerializer): Serializer
        @Binds @Singleton fun bindJsonFieldNullExceptionFactory(impl: FirebaseJsonFieldNullExceptionFactory): JsonFieldNullExceptionFactory
    }
}
