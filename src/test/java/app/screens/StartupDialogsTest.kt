package app.screens

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.AppStartTest
import app.base.BaseApplication
import app.clickShowing
import app.composeOnThisTestsFrames
import app.texts
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.talmetec.core.feature.onboarding.welcome.ui.OnboardingWelcomeActivity
import com.talmetec.core.ui.feature.main.MainActivity
import com.talmetec.core.ui.feature.startup.StartupActivity
import java.time.Duration
import java.time.OffsetDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.accounts.AccountDetails
import standin.policies.Policies

/** Start-up's dialogs, as the launcher's start-up reaches them: new terms to accept, a failed step with its retry, the soft upgrade prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedApplication::class)
class StartupDialogsTest {
    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication
    private val preferences get() = app.getSharedPreferences("user-preferences", 0)

    /** Frames come as the clock moves; Compose draws on this test's frames. */
    @Before
    fun framesAsTheClockMoves() {
        composeOnThisTestsFrames()
        // What the tracking consent screen stores when the user confirms (as AppStartTest stores it).
        preferences.edit().putString("TRACKING_CONSENT_STATE", """{"version":0,"expiryDate":"01/01/2099"}""").commit()
    }

    /** What a case published stays in this JVM's stand-ins and Firebase's caches: withdrawn after each. */
    @After
    fun withdraw() {
        Policies.publish()
        activatedConfig().put(ConfigContainer.newBuilder().build())
    }

    /** A member signed in on the stand-in provider who has completed onboarding: start-up routes to Home. */
    private fun member() {
        AppStartTest().signIn("member-1", "ada@example.com", AccountDetails.Person("Ada", "Lovelace", java.time.LocalDate.of(1990, 1, 1)))
        preferences.edit().putBoolean("COMPLETED_ONBOARDING_KEY", true).commit()
    }

    /** The launcher as the package manager resolves it, started (with the device's domain verification that AppStartTest lends). */
    private fun start(): Activity {
        AppStartTest().lendDomainVerification()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).single().activityInfo
        return Robolectric.buildActivity(StartupActivity::class.java, Intent(main).setClassName(info.packageName, info.name)).setup().get()
    }

    /** Moves the clock 100 ms at a time and lets start-up's io threads run 50 ms each (the intro's phases take their own time), until [done], at most 20 s. */
    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(200) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); if (done()) return true; Thread.sleep(50) }
        return done()
    }

    /** The screen that start-up goes on to (it must start one within the wait). */
    private fun nextScreen(): Intent {
        var next: Intent? = null
        assertTrue(waitFor { started()?.also { next = it } != null })
        return next!!
    }

    /** The dialog that start-up shows, if one is showing. */
    private fun dialog(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /** The remote configuration that Firebase has activated (its store, which the app's reads look in first). */
    private fun activatedConfig(): ConfigCacheClient {
        FirebaseRemoteConfig.getInstance() // made first, so the cache below is the one its reads use
        return ConfigCacheClient.getInstance({ it.run() }, ConfigStorageClient.getInstance(app, "frc_${FirebaseApp.getInstance().options.applicationId}_firebase_activate.json"))
    }

    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /** Policies updated after the member last accepted them: the terms dialog holds start-up until they are accepted, then it routes to Home. */
    @Test
    fun termsDialogHoldsStartupUntilAccepted() {
        member()
        val updated = OffsetDateTime.now().minusDays(1)
        Policies.publish(Policies.Policy("terms-and-conditions", "/terms", updated), Policies.Policy("privacy-policy", "/privacy", updated))
        start()
        assertTrue(waitFor { dialog()?.let { "Accept" in texts(it) } == true })
        println("terms dialog: ${texts(dialog()!!)}")
        assertTrue(texts(dialog()!!).containsAll(listOf("Our terms and conditions have changed.", "Accept", "View terms")))
        assertNull(started())
        clickShowing(dialog()!!, "Accept")
        val next = nextScreen()
        println("accepted -> ${next.component?.className}")
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }

    /** Remote config holds a list the version check cannot read (a number where a list belongs): start-up fails and shows the error dialog; its retry runs start-up again, which (the list mended) routes on. */
    @Test
    fun errorDialogRetriesTheStartup() {
        activatedConfig().put(ConfigContainer.newBuilder().replaceConfigsWith(mapOf("hard_deprecation_specific_versions" to "125")).build())
        start()
        assertTrue(waitFor { dialog()?.let { "Retry" in texts(it) } == true })
        println("error dialog: ${texts(dialog()!!)}")
        assertTrue(texts(dialog()!!).containsAll(listOf("Something went wrong while starting. Please try again.", "Retry", "Continue")))
        assertNull(started())
        activatedConfig().put(ConfigContainer.newBuilder().replaceConfigsWith(mapOf("hard_deprecation_specific_versions" to "[125]")).build())
        clickShowing(dialog()!!, "Retry")
        val next = nextScreen()
        println("retried -> ${next.component?.className}")
        assertEquals(OnboardingWelcomeActivity::class.java.name, next.component?.className)
    }

    /** An upgrade is available (remote config, as Firebase activates it, lists this version, the manifest's 1, for soft deprecation) and start-up has been shown three times: the prompt, whose "later" goes on and counts again from zero. */
    @Test
    fun upgradePromptShowsAndLaterGoesOn() {
        activatedConfig().put(ConfigContainer.newBuilder().replaceConfigsWith(mapOf("soft_deprecation_specific_versions" to "[1]")).build())
        preferences.edit().putInt("USER_VISITED_STARTUP_SCREEN_COUNT", 3).commit()
        val screen = start()
        // The prompt, once this showing is counted too (the intro's second phase, on the io threads' own time).
        assertTrue(waitFor { "Remind me later" in texts(screen.window.decorView) && preferences.getInt("USER_VISITED_STARTUP_SCREEN_COUNT", -1) == 4 })
        println("upgrade prompt: ${texts(screen.window.decorView)}")
        assertTrue(texts(screen.window.decorView).containsAll(listOf("A new version of the app is available.", "Update now", "Remind me later")))
        assertNull(started())
        clickShowing(screen.window.decorView, "Remind me later")
        val next = nextScreen()
        println("later -> ${next.component?.className}, start-up count ${preferences.getInt("USER_VISITED_STARTUP_SCREEN_COUNT", -1)}")
        assertEquals(OnboardingWelcomeActivity::class.java.name, next.component?.className)
        assertEquals(0, preferences.getInt("USER_VISITED_STARTUP_SCREEN_COUNT", -1))
    }
}
