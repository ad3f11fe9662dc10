/*
 * Describes the music screen to the contract system through a fixed ScreenInfo that is created for
 * each instance.
 */
package app.music.injection

import app.contract.DomainContract
import app.contract.ScreenInfo
import javax.inject.Inject

class MusicDomainContract @Inject constructor() : DomainContract {
    override val screen: ScreenInfo = object : ScreenInfo {
        override val screenTitle = "Music"
        override val screenName = "music"
    }
}
