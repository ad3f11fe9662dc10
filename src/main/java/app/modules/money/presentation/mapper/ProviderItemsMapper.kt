package app.modules.money.presentation.mapper

import app.core.questions.templates.selection.list.SelectionItem
import com.talmetec.money.domain.network.proxy.model.FinancialProvider
import javax.inject.Inject

/**
 * Turns the providers into the rows of the provider list (id and name).
 */
class ProviderItemsMapper @Inject constructor() {
    fun map(providers: List<FinancialProvider>): List<SelectionItem> = providers.map { SelectionItem(it.id(), it.name) }
}
