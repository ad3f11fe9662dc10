package feedback.di

import androidx.lifecycle.ViewModel
import app.environment.EnvironmentConfig
import app.environment.EnvironmentConfigProvider
import app.feedback.FeedbackViewModel
import app.feedback.FeedbackViewModelImpl
import app.feedback2.FeedbackRepository
import app.feedback2.FeedbackRepositoryImpl
import app.feedback5.FeedbackSubmitter
import app.feedback5.FeedbackSubmitterImpl
import app.viewmodel.ViewModelKey
import app.wallet.FeedbackApiModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Puts the feedback view model in the map under the class the screen asks for, with the submitter it sends through.
 */
@Module(includes = [FeedbackApiModule::class])
interface FeedbackModule {
    @Binds @IntoMap @ViewModelKey(FeedbackViewModel::class)
    fun bindViewModel(impl: FeedbackViewModelImpl): ViewModel

    @Binds fun bindSubmitter(impl: FeedbackSubmitterImpl): FeedbackSubmitter

    @Binds fun bindRepository(impl: FeedbackRepositoryImpl): FeedbackRepository

    @Binds fun bindEnvironmentConfig(impl: EnvironmentConfigProvider): EnvironmentConfig
}
