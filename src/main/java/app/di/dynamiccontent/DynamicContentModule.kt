/*
 * Dagger module that supplies one shared Gson TypeAdapterFactory, the dynamic content path-based
 * implementation, as a singleton.
 */
package app.di.dynamiccontent

import com.google.gson.TypeAdapterFactory
import com.talmetec.dynamic.domain.serialization.DynamicContentGsonPathTypeAdapterFactoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DynamicContentModule {
    @Singleton
    @Provides
    fun provideContentAdapterFactory(): TypeAdapterFactory =
        DynamicContentGsonPathTypeAdapterFactoryImpl()
}
