package app.core.wiring

import navigation2.FeatureProvider

/**
 * A feature provider that also exposes its route groups.
 */
interface FeatureUiContracts : FeatureProvider {
    val routeGroups: RouteGroups?
}
