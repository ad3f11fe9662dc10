package app.modules.templates.core.analytics

/**
 * What a template reports to analytics: the template's tracking name and what happened on it.
 */
data class TemplateAnalytic(val name: String, val action: String)
