/*
 * Wires the A/B testing client. The configuration factory builds an AbTestingConfiguration, and
 * that configuration together with the Context builds the AbTesting client, while AbTestService
 * resolves to AbTestServiceImpl.
 */
package app.injection

import android.content.Context
import app.comparison2.AbTestService
import app.comparison2.AbTestServiceImpl
import app.config3.AbTestingConfigFactory
import com.talnemex.library.abtesting.AbTesting
import com.talnemex.library.abtesting.model.AbTestingConfiguration
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AbTestingModule {

    @Provides
    fun provideAbTestingConfiguration(abTestingConfigFactory: AbTestingConfigFactory): AbTestingConfiguration =
        abTestingConfigFactory.createConfiguration()

    /**
     * As a singleton, the client is built once, so the configuration it reads is fixed at the
     * first request.
     */
    @Provides
    @Singleton
    fun provideAbTesting(context: Context, abTestingConfiguration: AbTestingConfiguration): AbTesting =
        AbTesting.Builder(context, abTestingConfiguration).build()

    @Provides
    fun provideAbTestingRepository(abTestServiceImpl: AbTestServiceImpl): AbTestService = abTestServiceImpl
}
