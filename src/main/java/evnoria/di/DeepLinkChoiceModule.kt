package evnoria.di

import melnorex.ActivityModule
import app.di.evnoria.DeepLinkPresenter
import app.di.evnoria.DeepLinkPresenterImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the deep-link screen's presenter and includes ActivityModule.
 */
@Module(includes = [ActivityModule::class])
interface DeepLinkChoiceModule {
    @Binds fun bindPresenter(impl: DeepLinkPresenterImpl): DeepLinkPresenter
}
