/*
 * Contract the presenter drives: show a definition, emit button and dismiss clicks, close.
 */
package app.rewards.howto

import app.core.mvp.ScreenCloser
import io.reactivex.Observable

interface RewardHowToView : ScreenCloser {
    val buttonClicks: Observable<Unit>
    val dismissClicks: Observable<Unit>
    fun showDefinition(viewModel: RewardDetailsHowToDefinition)
}
