/*
 * Dagger subcomponent that injects dependencies into a CtmRxWebPage instance.
 */
package app.web.di

import com.talmetec.core.ui.feature.web.ui.widget.CtmRxWebPage
import dagger.Subcomponent

@Subcomponent
interface CtmRxWebPageSubcomponent {
    fun inject(view: CtmRxWebPage)
}
