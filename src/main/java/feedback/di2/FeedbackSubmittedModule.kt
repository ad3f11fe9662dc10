package feedback.di2

import dagger.Module
import androidx.lifecycle.ViewModel
import app.viewmodel.ViewModelKey
import dagger.Binds
import dagger.multibindings.IntoMap
import app.feedback.ui.BaseFeedbackSubmittedViewModel
import app.feedback.ui.FeedbackSubmittedViewModel

/**
 * Puts the feedback-sent view model in the map, as part of FeedbackSubmittedSubcomponent's module list.
 */
@Module
interface FeedbackSubmittedModule {
    @Binds @IntoMap @ViewModelKey(BaseFeedbackSubmittedViewModel::class)
    fun bindViewModel(impl: FeedbackSubmittedViewModel): ViewModel
}
