package app.core.questions.templates.selection.list

import app.modules.templates.core.view.items.ProviderAnswer

/**
 * The answer of a selection list: the id of the item picked.
 */
class RestaurantModel(val id: String) : ProviderAnswer {
    override fun id() = id
}
