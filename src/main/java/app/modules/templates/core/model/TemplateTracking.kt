package app.modules.templates.core.model

/**
 * How a template is tracked: the name its analytics are reported under.
 */
class TemplateTracking(val name: String) {
    class Builder(private val name: String) {
        fun build() = TemplateTracking(name)
    }
}
