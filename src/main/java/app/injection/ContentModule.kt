package app.injection

import app.config3.OAuthConfigFactory
import app.content2.ContentConfiguration
import dagger.Module
import dagger.Provides

@Module
object ContentModule {

    @Provides
    fun provideContentConfiguration(oAuthConfigFactory: OAuthConfigFactory): ContentConfiguration =
        oAuthConfigFactory.createConfig()
}
