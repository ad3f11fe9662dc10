/*
 * Subgraph that injects FaqAnswerActivity using FaqAnswerModule's bindings and ActivityModule's
 * bindings.
 */
package app.di.faq

import com.talmetec.core.ui.feature.faq.ui.FaqAnswerActivity
import dagger.Subcomponent

@Subcomponent(
    modules = [
        FaqAnswerModule::class
    ]
)
interface FaqAnswerSubcomponent {

    fun inject(view: FaqAnswerActivity)
}
