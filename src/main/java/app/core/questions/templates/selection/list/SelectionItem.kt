package app.core.questions.templates.selection.list

/**
 * One row of a selection list.
 */
data class SelectionItem(val id: String, val title: String, val description: String? = null)
