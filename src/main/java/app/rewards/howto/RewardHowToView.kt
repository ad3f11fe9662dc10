package app.rewards.howto

import app.core.mvp.ScreenCloser
import io.reactivex.r_2

/**
 * Each click stream is subscribed once per loadDefinition call, only after a definition is found.
 */
interface RewardHowToView : ScreenCloser {
    val buttonClicks: r_2<Unit>
    val dismissClicks: r_2<Unit>
    fun showDefinition(viewModel: RewardDetailsHowToDefinition)
}
