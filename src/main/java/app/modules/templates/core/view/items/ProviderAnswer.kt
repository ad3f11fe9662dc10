package app.modules.templates.core.view.items

/**
 * An answer that names the chosen item by its id.
 */
interface ProviderAnswer {
    fun id(): String
}
