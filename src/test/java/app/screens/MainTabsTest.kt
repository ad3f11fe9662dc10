package app.screens

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.AppStartTest
import app.base.BaseApplication
import com.talmetec.core.ui.feature.main.MainActivity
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
import resources.R

/** MainActivity as the program opens it once start-up is complete, on a tab of its bar (README: which tabs still wait). */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedApplication::class)
class MainTabsTest {
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /** Firebase's session client binds its service as the app starts; Robolectric connects no binder, so the service's messenger stands in (it receives the client's messages). */
    @Before
    fun sessionService() {
        val service = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        shadowOf(app).setComponentNameAndServiceForBindService(service, Messenger(Handler(Looper.getMainLooper())).binder)
    }

    /** MainActivity as start-up opens it (start-up marked complete), on the screen id that the program passes. */
    private fun open(screen: String): MainActivity {
        app.lazyAppStateStore.get().markComplete()
        return Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app, screen)).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun texts(view: View): List<String> = when {
        view is RootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode).flatMap {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } +
                it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() }

    private fun shown(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.hostNavFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun report(name: String, activity: MainActivity): Fragment? = shown(activity).also {
        println("$name: ${it?.javaClass?.simpleName} ${texts(activity.window.decorView)}")
    }

    /** The Account tab as the program opens it (its screen id): the bar shows the four tabs and the tab shows the account screen. */
    @Test
    fun accountTabShowsTheAccountScreen() {
        val activity = open("ACCOUNT")
        assertEquals("AccountFragment", report("Account", activity)?.javaClass?.simpleName)
        val texts = texts(activity.window.decorView)
        assertTrue(texts.containsAll(listOf("Home tab", "Compare title tab", "Rewards tab", "Account tab", "Account title", "Sign in")))
    }
}
