/*
 * Registers the Music feature with navigation. It has no screen entries, and its deep-link
 * navigation is fetched from a Dagger `Lazy` on each read.
 */
package music.deeplink

import dagger.Lazy
import javax.inject.Inject
import navigation2.EmptyScreenEntryProvider
import navigation2.FeatureProvider

internal class MusicNavigationUiProvider @Inject constructor(
    private val navigationUiContract: Lazy<MusicDeepLinkNavigation>,
    ) : FeatureProvider {
    override val screenEntryProvider: EmptyScreenEntryProvider get() {
        return EmptyScreenEntryProvider
    }

    override val navigation: MusicDeepLinkNavigation get() {
        return navigationUiContract.get()
    }
}
