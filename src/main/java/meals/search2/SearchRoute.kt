package meals.search2

import androidx.core.os.bundleOf
import com.talmetec.meals.ui.common.model.main.ServiceType

/**
 * The search destination's arguments: the service type and, when given, the query the search opens
 * with (the key the search fragment reads).
 */
class SearchRoute private constructor(private val serviceType: ServiceType, private val searchQuery: String?) {
    fun toBundle() = bundleOf("service_type" to serviceType, "initial_search_query" to searchQuery)

    class Builder(private val serviceType: ServiceType) {
        private var searchQuery: String? = null

        fun withSearchQuery(searchQuery: String?) = apply { this.searchQuery = searchQuery }

        fun build() = SearchRoute(serviceType, searchQuery)
    }
}
