package app

import com.talmetec.common.product.domain.serialization.CommonProductGsonPathTypeAdapterFactoryImpl
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import com.google.gson.TypeAdapterFactory
import javax.inject.Singleton

@Module
object GsonModule {
    /**
     * One shared factory instance per singleton component, exposed only as TypeAdapterFactory.
     */
    @Provides
    @Singleton
    @IntoSet
    fun provideTypeAdapterFactory(): TypeAdapterFactory {
        return CommonProductGsonPathTypeAdapterFactoryImpl()
    }
}
