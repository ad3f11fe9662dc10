package app.injection

import app.config3.SsoConfigFactory
import app.enquiry.ComparisonConfiguration
import dagger.Module
import dagger.Provides

@Module
object ComparisonModule {

    @Provides
    fun provideComparisonConfiguration(ssoConfigFactory: SsoConfigFactory): ComparisonConfiguration =
        ssoConfigFactory.createConfig()
}
