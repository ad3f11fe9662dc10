/*
 * Dagger subcomponent that injects FeedbackSubmittedFragment using the activity,
 * feedback-submitted view model and account feature modules.
 */
package feedback.di2

import account.injection.AccountFeatureModule
import melnorex.ActivityModule
import com.talmetec.account.feature.feedback.submitted.FeedbackSubmittedFragment
import dagger.Subcomponent

@Subcomponent(
    modules = [ActivityModule::class, FeedbackSubmittedModule::class, AccountFeatureModule::class]
)
interface FeedbackSubmittedSubcomponent {
    fun inject(feedbackSubmittedFragment: FeedbackSubmittedFragment)
}
