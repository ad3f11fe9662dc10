/*
 * Builds LocationPermissionViewModel from Fakes proxies, with a PermissionProvider whose
 * observePermission always answers DENIED and an ApplicationRepository whose stored rejection is
 * chosen per test. Each test sends RequestLocationPermissionEvent, then reads the state and the
 * calls that Fakes recorded. Navigation runs asynchronously, so each test waits with settle before
 * asserting.
 */
package app.di.services

import app.comparison2.ApplicationRepository
import app.core2.PermissionProvider
import app.core2.PermissionProvider.PermissionResult
import app.core2.PermissionRequester
import app.lorrabex.Fakes
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The location permission onboarding step: asking the system and a denial stores the rejection and goes on to the
 * privacy policy; a stored rejection counts as set, so the next ask goes on without a prompt.
 */
@RunWith(RobolectricTestRunner::class)
class LocationPermissionViewModelTest {
    private val fakes = Fakes()

    private fun viewModel(rejectedBefore: Boolean): LocationPermissionViewModel {
        // The same provider instance goes to the view model and to PermissionRequester, so
        // observePermission calls from either one are recorded under PermissionProvider.
        val permissions = fakes.fake<PermissionProvider>("observePermission" to { Single.just(PermissionResult.DENIED) })
        return LocationPermissionViewModel(
            fakes.fake(), permissions, PermissionRequester(permissions),
            fakes.fake<ApplicationRepository>("isLocationPermissionRejected" to { rejectedBefore }), fakes.fake(), fakes.fake(), fakes.fake()
        )
    }

    @Test
    fun denial_isStoredAndGoesOnToPrivacyPolicy() {
        val viewModel = viewModel(rejectedBefore = false)
        // The initial flag follows isLocationPermissionRejected: it is false here and true in the
        // second test.
        assertEquals(false, viewModel.state.value.hasUserSetLocationPermission)

        viewModel.onUiEvent(UiEvent.RequestLocationPermissionEvent)
        // settle runs the main looper in 100 ms steps until openPrivacyPolicy is recorded, and
        // fails after 300 steps.
        fakes.settle { "CoreNavigator.openPrivacyPolicy" in fakes.calls }
        assertTrue(viewModel.state.value.hasUserSetLocationPermission)
        assertTrue("ApplicationRepository.setLocationPermissionRejected" in fakes.calls)
        // Analytics sees only the request and then the denial, in that order; fakes.on strips the
        // Analytics prefix.
        assertEquals(listOf("trackPermissionRequested", "trackPermissionDenied"), fakes.on("Analytics"))
    }

    @Test
    fun storedRejection_goesOnWithoutPrompt() {
        val viewModel = viewModel(rejectedBefore = true)
        assertTrue(viewModel.state.value.hasUserSetLocationPermission)

        viewModel.onUiEvent(UiEvent.RequestLocationPermissionEvent)
        fakes.settle { "CoreNavigator.openPrivacyPolicy" in fakes.calls }
        // observePermission is never recorded, which shows that a stored rejection skips the
        // system prompt entirely.
        assertTrue("PermissionProvider.observePermission" !in fakes.calls)
    }
}
