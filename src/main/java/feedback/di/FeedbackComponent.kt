/*
 * Dagger subcomponent that injects FeedbackFragment using bindings from the activity, feedback and
 * account feature modules.
 */
package feedback.di

import melnorex.ActivityModule
import account.injection.AccountFeatureModule
import com.talmetec.account.feature.feedback.ui.FeedbackFragment
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ActivityModule::class,
        FeedbackModule::class,
        AccountFeatureModule::class,
    ],
)
interface FeedbackComponent {

    fun inject(feedbackFragment: FeedbackFragment)
}
