package com.talmetec.question.templates.domain.dagger

import com.talmetec.question.templates.feature.single.simple.SimpleSingleSelectionComponent
import melnorex.ActivityModule

/**
 * The question templates' part of the graph: each template asks it for the subcomponent that injects it.
 */
interface TemplatesComponent {
    fun simpleSingleSelectionComponent(activityModule: ActivityModule): SimpleSingleSelectionComponent
}
