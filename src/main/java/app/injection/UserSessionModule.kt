package app.injection

import app.account.SessionConfig
import app.config3.UniqueIdConfigFactory
import dagger.Module
import dagger.Provides

@Module
object UserSessionModule {

    @Provides
    fun provideUserSessionConfiguration(uniqueIdConfigFactory: UniqueIdConfigFactory): SessionConfig =
        uniqueIdConfigFactory.createConfig()
}
