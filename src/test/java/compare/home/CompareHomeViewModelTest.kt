/*
 * Checks CompareHomeViewModel against real permission helpers wired to fakes: the view model is
 * built, the main looper is drained so its start-up work runs, and then its state and the calls
 * recorded by Fakes are read. The repository fake's answer to whether notifications were rejected
 * before decides whether PermissionProvider is asked at all.
 */
package compare.home

import app.core2.NotificationPermissionChecker
import app.core2.PermissionProvider.PermissionResult
import app.core2.PermissionRequester
import app.core2.PermissionResultHandler
import app.lorrabex.Fakes
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The compare home shows its widgets and follows the selected page; on arrival it asks for notifications
 * unless the user turned them down before, and keeps the answer.
 */
@RunWith(RobolectricTestRunner::class)
class CompareHomeViewModelTest {
    private val fakes = Fakes()

    /**
     * rejectedBefore is what the fake ApplicationRepository returns from
     * isNotificationPermissionRejected, while the permission fake always answers DENIED.
     */
    private fun viewModel(rejectedBefore: Boolean): CompareHomeViewModel {
        val appRepo = fakes.fake<app.comparison2.ApplicationRepository>("isNotificationPermissionRejected" to { rejectedBefore })
        val permissions = fakes.fake<app.core2.PermissionProvider>("observePermission" to { Single.just(PermissionResult.DENIED) })
        // Idling the main looper after construction runs the work the view model posts at
        // start-up, so the permission request has already happened before any assertion.
        return CompareHomeViewModel(
            fakes.fake(), CompareWidgetsHolder(listOf(fakes.fake())), fakes.fake(), NotificationPermissionChecker(appRepo),
            PermissionResultHandler(appRepo), PermissionRequester(permissions), fakes.fake(),
        ).also { ShadowLooper.idleMainLooper() }
    }

    @Test
    fun showsWidgetsFollowsThePageAndAsksForNotificationsOnce() {
        val viewModel = viewModel(rejectedBefore = false)
        assertEquals(1, viewModel.state.value.widgets.size)
        viewModel.onUiEvent(UiEvent.OnPageSelected(UiState.Page.DalnoVo))
        assertEquals(UiState.Page.DalnoVo, viewModel.state.value.currentPage)
        assertEquals(listOf("trackPage"), fakes.on("CompareTracker"))
        assertEquals(listOf("observePermission"), fakes.on("PermissionProvider"))
        // The DENIED answer is kept, which shows up as the repository's last recorded call.
        assertEquals("setNotificationPermissionRejected", fakes.on("ApplicationRepository").last())

        // Clearing the record lets the second view model's calls be checked on their own; with a
        // prior rejection PermissionProvider is never called.
        fakes.calls.clear()
        viewModel(rejectedBefore = true)
        assertEquals(emptyList<String>(), fakes.on("PermissionProvider"))
    }
}
