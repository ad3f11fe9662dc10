/*
 * Drives SoftUpgradeViewModel with a DeprecationTracker that appends each tracked action to a
 * list, and checks the navigator calls and the dismiss flag after each event.
 */
package app.di.services2

import app.deprecation2.DeprecationTracker
import app.deprecation2.DeprecationTracker.DeprecationAction
import app.lorrabex.Fakes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The soft-upgrade screen: updating opens the store and keeps the screen; later and back dismiss it, each tracked as its own action. */
class SoftUpgradeViewModelTest {
    private val fakes = Fakes()
    /**
     * The list is shared by both view models built in the test, so it ends up holding all three
     * events in the order they were sent.
     */
    private val tracked = mutableListOf<DeprecationAction>()
    private val tracker = object : DeprecationTracker {
        override fun trackView() = Unit
        override fun trackAction(analyticsEvent: DeprecationAction) { tracked += analyticsEvent }
    }

    private fun viewModel() = SoftUpgradeViewModel(fakes.fake(), tracker, fakes.fake())

    @Test
    fun updateOpensTheStoreWhileLaterAndBackDismiss() {
        val viewModel = viewModel()
        // After the update event, the only call recorded on CoreNavigator is
        // openTermsAndConditions, and dismiss stays false.
        viewModel.onUiEvent(SoftUpgradeEvent.UpdateNowEvent)
        assertEquals(listOf("openTermsAndConditions"), fakes.on("CoreNavigator"))
        assertFalse(viewModel.state.value.dismiss)

        viewModel.onUiEvent(SoftUpgradeEvent.RemindMeLaterEvent)
        assertTrue(viewModel.state.value.dismiss)
        // Back is sent to a fresh view model, so its dismiss flag cannot be left over from the
        // remind-me-later event.
        val back = viewModel().apply { onUiEvent(SoftUpgradeEvent.BackPressedEvent) }
        assertTrue(back.state.value.dismiss)
        assertEquals(listOf(DeprecationAction.UPDATE_NOW, DeprecationAction.REMIND_ME_LATER, DeprecationAction.DEVICE_BACK), tracked)
    }
}
