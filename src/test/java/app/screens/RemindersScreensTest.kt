/*
 * Drives the reminder screens under Robolectric as a user would. A vehicle is stored first, then
 * the flow activity is built from its own intent. The registration is typed into the first
 * EditText, and each step moves on by clicking the view whose text is "Continue". The intent the
 * flow then starts is taken from its shadow and built into the congratulations activity. The
 * entity list is opened afterwards with a plain explicit intent, so it sees the reminder only
 * through state the flow left in the application.
 */
package app.screens

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.AppStartTest
import app.startUpComplete
import app.texts
import app.until
import com.talmetec.cinema.MeerkatMoviesApplication
import com.talmetec.services.feature.reminder.congrats.ReminderCongratsActivity
import com.talmetec.services.feature.reminder.entityselection.ui.ReminderEntitySelectionActivity
import com.talmetec.services.feature.reminder.flow.ui.ReminderFlow
import com.talmetec.services.feature.reminder.flow.ui.ReminderFlowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.services.Vehicles

/** The reminder screens, each opened by its manifest entry on the Application's graph and followed through its own buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedApplication::class)
class RemindersScreensTest {
    /**
     * A getter, not a stored field, so every use reads the application that Robolectric set up for
     * the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MeerkatMoviesApplication

    @Before
    fun startedUp() {
        startUpComplete(app)
    }

    /**
     * Searches depth-first, parent before children in child order, and returns the first view that
     * is a [type] and, when [text] is given, whose text equals it exactly; otherwise null. Passing
     * [text] with a type that is not a TextView fails the cast on the first match.
     */
    private fun <T : View> find(view: View, type: Class<T>, text: String? = null): T? = when {
        type.isInstance(view) && (text == null || (view as TextView).text.toString() == text) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, text) }
        else -> null
    }

    /** Waits until [root] shows [text]; else prints what it and a dialog show. */
    private fun shows(root: View, text: String) = until { text in texts(root) } ||
        false.also { println("shown: ${texts(root)}, dialog: ${org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let(::texts)}") }

    // The flow asks the registration and looks the vehicle up (an unknown one is asked again), shows the vehicle and
    // creates its reminder; the congratulations and the entity list show it.
    @Test
    fun reminderIsCreatedForALookedUpVehicle() {
        Vehicles.store("AB12CDE", "FORD", "FOCUS", "2027-03-01")
        val start = ReminderFlowActivity.createIntent(app, ReminderFlow.Mot)
        // Non-empty only when the manifest declares an activity for this intent, so the flow is
        // reachable by its own intent and not just by class.
        assertTrue(app.packageManager.queryIntentActivities(start, 0).isNotEmpty())
        val flow = Robolectric.buildActivity(ReminderFlowActivity::class.java, start).setup().get()
        val root = flow.window.decorView
        fun answer(registration: String) {
            find(root, EditText::class.java)!!.setText(registration)
            // performClick returns false when the view has no click listener, which fails the
            // assert, so the Continue view must be wired up.
            assertTrue(find(root, TextView::class.java, "Continue")!!.performClick())
        }
        println("ReminderFlowActivity: ${texts(root)}")
        assertTrue("What is your vehicle's registration?" in texts(root))
        answer("ZZ99ZZZ")
        assertTrue(shows(root, "We could not find a vehicle with that registration."))
        // Typed in lower case; the row checked below shows it in upper case, as stored.
        answer("ab12cde")
        val vehicle = "FORD FOCUS (AB12CDE), MOT due on 2027-03-01"
        assertTrue(shows(root, vehicle))
        println("ReminderFlowActivity: ${texts(root)}")
        assertTrue(find(root, TextView::class.java, vehicle)!!.performClick())
        assertTrue(find(root, TextView::class.java, "Continue")!!.performClick())
        // Peeking leaves the intent queued so the next line can take it; nextStartedActivity
        // removes it.
        assertTrue(until { shadowOf(flow).peekNextStartedActivity() != null })
        val congratsIntent = shadowOf(flow).nextStartedActivity
        assertEquals(ReminderCongratsActivity::class.java.name, congratsIntent.component?.className)
        val congrats = Robolectric.buildActivity(ReminderCongratsActivity::class.java, congratsIntent).setup().get()
        // Runs the main looper's queued work so the texts read next include whatever the screen
        // posts after setup.
        shadowOf(Looper.getMainLooper()).idle()
        println("ReminderCongratsActivity: ${texts(congrats.window.decorView)}")
        assertTrue(texts(congrats.window.decorView).containsAll(listOf("Your reminder is set",
            "We will remind you of the MOT of FORD FOCUS (AB12CDE), due on 2027-03-01.", "Got it")))
        val entities = Intent(app, ReminderEntitySelectionActivity::class.java)
        assertTrue(app.packageManager.queryIntentActivities(entities, 0).isNotEmpty())
        val list = Robolectric.buildActivity(ReminderEntitySelectionActivity::class.java, entities).setup().get()
        assertTrue(shows(list.window.decorView, "FORD FOCUS (AB12CDE)"))
        println("ReminderEntitySelectionActivity: ${texts(list.window.decorView)}")
    }
}
