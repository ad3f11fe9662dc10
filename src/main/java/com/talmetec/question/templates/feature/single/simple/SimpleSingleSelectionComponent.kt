package com.talmetec.question.templates.feature.single.simple

import dagger.Subcomponent
import melnorex.ActivityModule

/**
 * Injects the single-selection template; the template asks TemplatesComponent for it with its activity's module.
 */
@Subcomponent(modules = [ActivityModule::class])
interface SimpleSingleSelectionComponent {
    fun inject(view: SimpleSingleSelectionTemplateView)
}
