package feedback.di

import dagger.Module
import app.feedback2.FeedbackRepository
import app.feedback2.FeedbackRepositoryImpl
import app.feedback5.FeedbackSubmitter
import app.feedback5.FeedbackSubmitterImpl
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.multibindings.IntoMap
import app.feedback.FeedbackViewModel
import app.feedback.FeedbackViewModel2

/**
 * Puts the feedback view model in the map; it is only listed in FeedbackComponent's modules.
 */
@Module
interface FeedbackModule {
    @Binds @IntoMap @ViewModelKey(FeedbackViewModel::class)
    fun bindViewModel(impl: FeedbackViewModel2): ViewModel

    @Binds fun bindFeedbackSubmitter(impl: FeedbackSubmitterImpl): FeedbackSubmitter
    @Binds fun bindFeedbackRepository(impl: FeedbackRepositoryImpl): FeedbackRepository
}
