package com.talmetec.question.templates.feature.single.simple

import app.core.questions.templates.selection.list.SelectionItem
import app.core.questions.templates.selection.list.SelectionListModel
import app.modules.templates.core.model.TemplateTracking
import app.modules.templates.core.view.items.ProviderAnswer

/**
 * A single-selection question: its items, the answer already picked (none if null) and its second action.
 */
data class SimpleSingleSelectionModel(
    override val builder: TemplateTracking.Builder,
    override val title: String,
    val items: List<SelectionItem>,
    val selectedAnswer: ProviderAnswer?,
    val allowDeselect: Boolean,
    override val secondaryCtaText: String?,
    val tag: String?,
    val secondaryCtaIcon: Int?,
    val subtitle: String? = null,
    val infoText: String? = null
) : SelectionListModel
