package app

import com.talmetec.common.product.domain.serialization.CommonProductDalsaTorTypeAdapterFactoryImpl
import dagger.Module
import dagger.Provides
import i40.v_2
import javax.inject.Singleton

@Module
object GsonModule {
    /**
     * One shared factory instance per singleton component, exposed only as v_2.
     */
    @Provides
    @Singleton
    fun provideTypeAdapterFactory(): v_2 {
        return CommonProductDalsaTorTypeAdapterFactoryImpl()
    }
}
