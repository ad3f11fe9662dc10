package app.core.questions.templates.selection.list

import app.modules.templates.core.model.TemplateTracking

/**
 * What every selection list shows above and below its items: its title, the name it is tracked under and the
 * text of its second action (none if null).
 */
interface SelectionListModel {
    val title: String
    val builder: TemplateTracking.Builder
    val secondaryCtaText: String?
}
