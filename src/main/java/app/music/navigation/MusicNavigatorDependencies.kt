package app.music.navigation

import android.app.Activity
import app.faq.model.FaqLink
import app.navigation2.CoreNavigator
import com.talmetec.music.feature.player.ui.MusicPlayerActivity
import com.talmetec.music.ui.event.post.ui.MusicPostEventActivity
import com.talmetec.music.ui.event.pre.ui.MusicPreEventActivity
import javax.inject.Inject
import music.player.MusicPlayerVideoData

/**
 * The [MusicNavigator] of one activity: the music screens start from it, links go through the core
 * navigator.
 */
class MusicNavigatorDependencies @Inject constructor(
    private val activity: Activity,
    private val coreNavigator: CoreNavigator
) : MusicNavigator {

    override fun navigateToWebPreEvent(eventId: Int) {
        activity.startActivity(MusicPreEventActivity.createIntent(activity, eventId))
    }

    override fun navigateToWebPostEvent(eventId: Int) {
        activity.startActivity(MusicPostEventActivity.newIntent(activity, eventId))
    }

    // The music tab is the rewards highlights, which the login-gate deep link opens.
    override fun navigateToMusicTabFromHome() {
        coreNavigator.openRewardsHighlights()
    }

    override fun navigateToCta(cta: FaqLink) {
        coreNavigator.onClick(cta)
    }

    override fun navigate(clickInfo: FaqLink) {
        coreNavigator.onClick(clickInfo)
    }

    override fun playVideo(videoData: MusicPlayerVideoData) {
        activity.startActivity(MusicPlayerActivity.createIntent(activity, videoData))
    }
}
