/*
 * Tests the About view model built with faked collaborators, where the test supplies only the
 * version name and the rewards repository's last-updated result. Each case waits until the state
 * shows a version, then compares the whole UiState for a successful and a failed update time.
 */
package about2

import app.datetime.DefaultDateFormatter
import app.lorrabex.Fakes
import com.talmetec.common.product.domain.repositories.RewardsRepository
import java.time.OffsetDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The About screen shows the app version and when the meals data was last updated, in London time (empty when unknown). */
@RunWith(RobolectricTestRunner::class)
class AboutViewModelTest {
    private val fakes = Fakes()

    private fun about(updated: Result<OffsetDateTime>): UiState {
        // Every other rewards call goes to the fake, so the test answers only the last-updated
        // time.
        val rewards = object : RewardsRepository by fakes.fake<RewardsRepository>() {
            override suspend fun getRestaurantsLastUpdatedTime() = updated
        }
        val viewModel = AboutViewModel(
            fakes.fake("getVersionName" to { "9.1" }), fakes.fake(), fakes.fake(), rewards, fakes.fake(), DefaultDateFormatter(fakes.fake()), fakes.fake(),
        )
        fakes.settle { viewModel.state.value.appVersion.isNotEmpty() }
        return viewModel.state.value
    }

    @Test
    fun showsTheVersionAndTheMealsDataDateInLondonTime() {
        // 11:00 UTC on 1 June 2026 is 12:00 in London, which is on summer time in June.
        assertEquals(UiState("9.1", "01/06/2026 12:00"), about(Result.success(OffsetDateTime.parse("2026-06-01T11:00Z"))))
        assertEquals(UiState("9.1", ""), about(Result.failure(IllegalStateException("offline"))))
    }
}
