package app.injection

import app.comparison2.ChangeNotifier
import app.di.presenter2.ConsentRefreshSignal
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * One signal for the app: whoever refreshes and whoever observes must hold the same instance.
 */
@Module
object ServiceModule {

    @Provides
    @Singleton
    fun provideServiceImpl(): ChangeNotifier = ConsentRefreshSignal()
}
