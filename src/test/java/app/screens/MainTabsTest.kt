package app.screens

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.AppStartTest
import app.configurationLoaded
import app.texts
import app.base.BaseApplication
import com.talmetec.cinema.MeerkatMoviesApplication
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
import standin.accounts.AccountDetails
import standin.content.ProductFeed
import standin.products.ProductOverview

/** MainActivity as the program opens it once start-up is complete, on a tab of its bar (README: which tabs still wait). */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedApplication::class)
class MainTabsTest {

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /** What is thrown on the main thread (the Application's handler prints it; a device would crash). */
    private val thrownOnMain = mutableListOf<Throwable>()

    @Before
    fun recordMainThreadErrors() {
        val printing = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            if (thread == Looper.getMainLooper().thread) thrownOnMain += error
            printing?.uncaughtException(thread, error)
        }
    }

    /** MainActivity as start-up opens it (start-up marked complete), on the screen id that the program passes. */
    private fun open(screen: String): MainActivity {
        configurationLoaded(app as MeerkatMoviesApplication)
        app.lazyAppStateStore.get().markComplete()
        return Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app, screen)).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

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

    /** Clicks the bar's tab whose icon carries "[name] tab": the click action is on the icon's nearest clickable ancestor. */
    private fun click(activity: MainActivity, name: String): MainActivity {
        val roots = mutableListOf<RootForTest>()
        fun find(view: View) { if (view is RootForTest) roots += view else if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) } }
        find(activity.window.decorView)
        var node = roots.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { "$name tab" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Asserts the screen shown under the bar (its fragment) and some of its texts, with the bar's four tabs. */
    private fun assertShows(activity: MainActivity, name: String, fragment: String, vararg texts: String) {
        assertEquals(fragment, report(name, activity)?.javaClass?.simpleName)
        val shown = texts(activity.window.decorView)
        assertTrue(shown.containsAll(listOf("Home tab", "Compare title tab", "Rewards tab", "Account tab") + texts))
    }

    /** Home opens with its widgets, nothing thrown on the main thread; the Home tab returns to it from another tab. */
    @Test
    fun homeTab() {
        val activity = open("HOME")
        assertShows(activity, "Home", "HomeFragment", "Product grid title", "Car", "See all")
        assertEquals(emptyList<Throwable>(), thrownOnMain)
        assertShows(click(click(activity, "Account"), "Home"), "Home (clicked)", "HomeFragment", "Product grid title", "See all")
    }

    /** A signed-in member with one stored quote: Home's previous-quotes widget shows it, read from the product overview (stand-in);
     *  the cross-sell shows the published product feed's products (stand-in), the car's (the last quote's kind) left out. */
    @Test
    fun homeShowsTheMembersPreviousQuote() {
        AppStartTest().signIn("member-2", "grace@example.com", AccountDetails.Person("Grace", "Hopper", java.time.LocalDate.of(1990, 1, 1)))
        ProductOverview.store("member-2", ProductOverview.Quote("car-insurance", "Valid", "321.09", "ford", "ab12cde", java.time.LocalDate.now().minusDays(3)))
        ProductFeed.publish(*listOf("car", "home", "travel", "broadband").map { ProductFeed.Product(it, "Compare $it", null, "https://journeys.example/$it") }.toTypedArray())
        try {
            val activity = open("HOME")
            repeat(100) { if (!texts(activity.window.decorView).containsAll(listOf("Ford • AB12CDE", "Cross sell header"))) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
            assertShows(activity, "Home (signed in)", "HomeFragment", "Account previous quote title", "Car label", "Ford • AB12CDE", "£321.09 Price suffix",
                "Cross sell header", "Compare home", "Product home", "Compare travel", "Product travel", "Compare broadband", "Product broadband")
        } finally { ProductFeed.publish() }
    }

    /** The Compare tab shows the compare home. */
    @Test
    fun compareTab() = assertShows(click(open("HOME"), "Compare title"), "Compare", "CompareHomeFragment", "Compare title")

    /** The Rewards tab shows the guest launchpad (its cards read the remote configuration loaded above). */
    @Test
    fun rewardsTab() = assertShows(click(open("HOME"), "Rewards"), "Rewards", "RewardsHomeFragment", "Guest title", "View full details")

    /** The Account tab shows the account screen. */
    @Test
    fun accountTabClicked() = assertShows(click(open("HOME"), "Account"), "Account (clicked)", "AccountFragment", "Account title", "Sign in")
}
