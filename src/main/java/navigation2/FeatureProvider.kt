/*
 * Bundles a feature's navigation pieces. Implementers must supply navigation and
 * screenEntryProvider, while the entry provider and guard fall back to empty and default objects.
 */
package navigation2

interface FeatureProvider {
    val entryProvider: FeatureEntryProvider
        get() = EmptyFeatureEntryProvider
    val navigation: AppNavigation
    val navigationGuard: NavigationGuard
        get() = DefaultNavigationGuard
    val screenEntryProvider: ScreenEntryProvider
}
