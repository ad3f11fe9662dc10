package app.screens

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.AppStartTest
import app.base.BaseApplication
import app.config4.DestinationResIds
import app.config4.NavGraphResIds
import app.restaurant.details.RestaurantDetailsArgs
import com.talmetec.core.ui.NavGraphActivity
import com.talmetec.meals.feature.elsaren.code.ElsaRenQrCodeFragment
import com.talmetec.meals.feature.home.ui.MealsHomeFragmentNew
import com.talmetec.meals.feature.melnerel.ui.MelneRelFragment
import com.talmetec.meals.feature.restaurant.ui.RestaurantDetailsFragment
import com.talmetec.meals.ui.common.model.main.ServiceType
import com.talmetec.rewards.feature.melnevan.ui.MelneVanFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import android.os.Handler
import android.os.Messenger
import android.content.ComponentName

/** The meals screens opened as the program opens them, on the Application's graph, start-up marked complete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedApplication::class)
class MealsScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    companion object {
        /** Android's runtime has a default handler for uncaught exceptions, which Crashlytics wraps (else it exits the JVM):
         *  Firebase's background work without its backends (no API key here) throws on its own threads. */
        @JvmStatic @BeforeClass
        fun runtimeHandler() = Thread.setDefaultUncaughtExceptionHandler { t, e -> println("uncaught in ${t.name}: $e") }
    }

    @Before
    fun startUpComplete() {
        // Firebase sessions bound their lifecycle service as the Application started; Android would hand them its messenger,
        // Robolectric hands none: they get one that takes their messages
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).boundServiceConnections.forEach {
            it.onServiceConnected(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"), Messenger(Handler(Looper.getMainLooper())).binder)
        }
        (app as BaseApplication).lazyAppStateStore.get().markComplete()
    }

    /** The meals navigator's way: a NavGraphActivity on a meals graph, started at a destination. */
    private fun openDestination(graph: Int, destination: Int, args: Bundle? = null): Pair<Activity, Fragment> {
        val activity = Robolectric.buildActivity(NavGraphActivity::class.java,
            NavGraphActivity.createIntent(app, graph, destination, args)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        return activity to host.childFragmentManager.fragments.last()
    }

    /** A fragment that no built screen hosts yet, in a plain fragment activity. */
    private fun host(fragment: Fragment): Activity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun shown(name: String, activity: Activity): List<String> =
        texts(activity.window.decorView).also { println("$name: $it") }

    @Test
    fun mealsHomeOpensOnTheSecondaryGraph() {
        val (activity, screen) = openDestination(NavGraphResIds.secondaryNavGraph, DestinationResIds.mealsHomeDestination)
        assertTrue(screen is MealsHomeFragmentNew)
        assertFalse(activity.isFinishing)
        shown("meals home", activity)
    }

    @Test
    fun restaurantDetailsOpensWithItsArguments() {
        val args = RestaurantDetailsArgs.Builder("r1", ServiceType.DINE_OUT).build().toBundle()
        val (activity, screen) = openDestination(NavGraphResIds.mainNavGraph, DestinationResIds.restaurantDetailsDestination, args)
        assertTrue(screen is RestaurantDetailsFragment)
        assertFalse(activity.isFinishing)
        shown("restaurant details", activity)
    }

    @Test
    fun coffeeCodeOpens() {
        val (activity, screen) = openDestination(NavGraphResIds.mainNavGraph, DestinationResIds.coffeeHomeDestination)
        assertTrue(screen is ElsaRenQrCodeFragment)
        shown("coffee code", activity)
    }

    @Test
    fun restaurantSelectorAndHowToUseOpen() {
        shown("restaurant selector", host(MelneRelFragment()))
        shown("how to use", host(MelneVanFragment()))
    }

    private fun texts(view: View): List<String> = when {
        view is RootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode).flatMap {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } +
                it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        }
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }.filter { it.isNotBlank() }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
}
