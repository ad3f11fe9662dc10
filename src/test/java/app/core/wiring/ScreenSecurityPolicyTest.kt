/*
 * Builds a real MagicLinkActivity with Robolectric and hands it to ScreenSecurityPolicy with a
 * real WindowFlagSecurity. The window's FLAG_SECURE bit is read after each policy call.
 */
package app.core.wiring

import android.view.WindowManager
import app.di.core.WindowFlagSecurity
import app.lorrabex.Fakes
import com.talmetec.core.ui.feature.account.magiclink.MagicLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The e-mail link screen is always shown secure, and leaving it for another destination lifts that.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenSecurityPolicyTest {

    @Test
    fun magicLinkScreenIsSecureUntilItNavigates() {
        val activity = Robolectric.buildActivity(MagicLinkActivity::class.java).get()
        val policy = ScreenSecurityPolicy(WindowFlagSecurity(), Fakes().fake())

        assertTrue(policy.shouldIntercept(activity))
        // Masking the flags with FLAG_SECURE isolates that bit: a result equal to the constant
        // means set, and 0 means cleared.
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)

        // The same activity is passed again, so the cleared bit is on the window that was secured
        // above.
        policy.shouldNavigate(activity, 0)
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
    }
}
