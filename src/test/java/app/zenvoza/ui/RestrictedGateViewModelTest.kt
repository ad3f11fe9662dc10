/*
 * Builds RestrictedGateViewModel with a Meals gate type in SavedStateHandle, real strings through
 * AndroidStringResolver, and a refreshIdentity that succeeds or fails. It then compares the
 * model's texts with the app's own string resources. gate passes a non-empty app bar title to
 * fakes.settle, so the texts are read once the model has filled them. Tracking is checked through
 * the calls fakes records.
 */
package app.zenvoza.ui

import account.AuthRepository
import androidx.lifecycle.SavedStateHandle
import app.config.ResourceIdsPrimary
import app.identity.Identity
import app.lorrabex.Fakes
import app.model.category.PartnerCategory
import app.resources.AndroidStringResolver
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The members-only gate words itself for its category and for whether the user is signed in (signed-in users
 * get the shared footer), and its tracking follows the refreshed sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class RestrictedGateViewModelTest {
    private val fakes = Fakes()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Resolves ids through the same Robolectric application the resolver uses, so expected and
     * actual texts come from one resource set.
     */
    private fun text(id: Int) = context.getString(id)

    private fun gate(signedIn: Boolean): RestrictedGateViewModel {
        val auth = object : AuthRepository by fakes.fake<AuthRepository>() {
            override suspend fun refreshIdentity() =
                if (signedIn) Result.success(Identity("a", "r", Duration.ofHours(1), "Bearer", "i", null, "c1", "v1", null))
                else Result.failure(IllegalStateException())
        }
        return RestrictedGateViewModel(
            fakes.fake(), fakes.fake(), SavedStateHandle(mapOf("restricted_gate_type" to PartnerCategory.Meals)),
            fakes.fake(), auth, fakes.fake(), AndroidStringResolver(context),
        ).also { viewModel -> fakes.settle { viewModel.state.value.appBarTitle.isNotEmpty() } }
    }

    @Test
    fun wordsTheGateForTheCategoryAndTheSignedInUser() {
        val member = gate(signedIn = true)
        assertEquals(text(ResourceIdsPrimary.mealsTitle), member.state.value.appBarTitle)
        assertEquals(text(ResourceIdsPrimary.authenticatedHeader), member.state.value.header)
        // The signed-in body is the category body, a blank line, then the shared footer, joined by
        // two newlines.
        assertEquals(text(ResourceIdsPrimary.mealsAuthenticatedBody) + "\n\n" + text(ResourceIdsPrimary.authenticatedBodyFooter), member.state.value.body)
        member.onUiEvent(GateEvent.Close)
        // trackClose records true for the signed-in user along with the category. first picks the
        // close call out of all recorded ones.
        assertEquals("RestrictedAreaTracker.trackClose(true, Meals)", fakes.callsWithArgs.first { it.contains("trackClose") })

        val guest = gate(signedIn = false)
        assertEquals(text(ResourceIdsPrimary.guestHeader), guest.state.value.header)
        // The guest body is the category body alone, with no footer appended.
        assertEquals(text(ResourceIdsPrimary.mealsGuestBody), guest.state.value.body)
    }
}
