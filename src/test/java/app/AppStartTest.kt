package app

import app.base.ActivityState
import app.base.SecurityState
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import app.account.Environment as SessionEnvironment
import app.account.SessionConfig
import app.mapper.StatusMapper
import app.rewards4.MovieMembershipChecker
import app.session4.UserSession
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import account.AuthRepository
import com.google.android.gms.location.LocationRequest
import com.talmetec.cinema.MeerkatMoviesApplication
import com.talmetec.common.product.domain.repositories.RewardsRepository
import com.talmetec.core.feature.onboarding.welcome.ui.OnboardingWelcomeActivity
import com.talmetec.core.ui.NavGraphActivity
import com.talmetec.core.ui.feature.main.MainActivity
import com.talmetec.core.ui.feature.startup.StartupActivity
import io.reactivex.Observable
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider
import standin.StandIns
import standin.accounts.AccountDetails
import standin.openid.OpenIdProvider

/**
 * The app's start as Android does it: the manifest's Application, then the launcher Activity that the package
 * manager resolves for MAIN/LAUNCHER; prints the launcher and the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedApplication::class)
class AppStartTest {
    /** The manifest's Application after the steps that Firebase's init provider and Picasso's provider take first on a device (Robolectric installs no providers). */
    class StartedApplication : MeerkatMoviesApplication() {
        override fun onCreate() {
            // A device has the platform's handler under Crashlytics'; Robolectric has none, and Crashlytics then exits the JVM: what a background thread throws is printed.
            Thread.setDefaultUncaughtExceptionHandler { thread, error -> println("uncaught in ${thread.name}: $error") }
            StandIns.start() // the development backends (AppConfig.localBackendUrl), served on this machine
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(DeviceKeyStore)
            com.google.firebase.FirebaseApp.initializeApp(this)
            // Picasso's provider, as the manifest declares it: it hands Picasso its context.
            packageManager.resolveContentProvider("$packageName.com.squareup.picasso", 0)?.let { Robolectric.buildContentProvider(com.squareup.picasso.PicassoProvider::class.java).create(it) }
            // The sessions service that the manifest merger declares: bound as the device binds it.
            org.robolectric.Shadows.shadowOf(this).setComponentNameAndServiceForBindService(
                android.content.ComponentName(this, com.google.firebase.sessions.SessionLifecycleService::class.java),
                Robolectric.buildService(com.google.firebase.sessions.SessionLifecycleService::class.java).create().get().onBind(Intent()))
            // The auto-check's quote service, which the fetch-quotes screen binds: bound as the device binds it.
            val quotes = Intent(this, com.talmetec.services.feature.autocheck.fetchQuotes.domain.service.QuoteAndroidService::class.java)
            org.robolectric.Shadows.shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(quotes, quotes.component,
                Robolectric.buildService(com.talmetec.services.feature.autocheck.fetchQuotes.domain.service.QuoteAndroidService::class.java, quotes).create().get().onBind(quotes))
            super.onCreate()
        }
    }

    /** The device's key store, which Robolectric lacks: store kept in memory under the names the app asks for. */
    object DeviceKeyStore : Provider("AndroidKeyStore", 1.0, "in-memory") {
        private fun readResolve(): Any = DeviceKeyStore
        val store: KeyStore = KeyStore.getInstance("PKCS12").apply { load(null) }
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }
        class Store : KeyStoreSpi() {
            override fun engineGetKey(alias: String, password: CharArray?) = store.getKey(alias, password)
            override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) = store.setKeyEntry(alias, key, password, chain)
            override fun engineDeleteEntry(alias: String) = store.deleteEntry(alias)
            override fun engineAliases(): Enumeration<String> = store.aliases()
            override fun engineContainsAlias(alias: String) = store.containsAlias(alias)
            override fun engineSize() = store.size()
            override fun engineIsKeyEntry(alias: String) = store.isKeyEntry(alias)
            override fun engineGetCreationDate(alias: String) = Date()
            override fun engineGetCertificateChain(alias: String) = null
            override fun engineGetCertificate(alias: String) = null
            override fun engineGetCertificateAlias(cert: Certificate) = null
            override fun engineIsCertificateEntry(alias: String) = false
            override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = Unit
            override fun engineSetCertificateEntry(alias: String, cert: Certificate) = Unit
            override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
            override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        }
        class Generator : KeyGeneratorSpi() {
            private var alias = ""
            private val aes = KeyGenerator.getInstance("AES")
            override fun engineInit(random: SecureRandom?) = Unit
            override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
                val spec = params as KeyGenParameterSpec
                alias = spec.keystoreAlias
                aes.init(spec.keySize)
            }
            override fun engineInit(keysize: Int, random: SecureRandom?) = aes.init(keysize)
            override fun engineGenerateKey(): SecretKey = aes.generateKey().also { store.setKeyEntry(alias, it, null, null) }
        }
    }

    /**
     * The device's fused location provider, which Robolectric lacks (Play services' entry that the app's `LocationProviderImpl`
     * asks, ReactiveLocation2's provider): the fix that the platform location manager holds, the latest of its providers, and
     * its updates from then on (a test class lends it in its `@Config` shadows).
     */
    @Implements(ReactiveLocationProvider::class)
    class DeviceLocation {
        private val manager get() = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)

        private fun fix(): Location? = manager.allProviders.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }

        @Implementation
        fun getLastKnownLocation(): Observable<Location> = Observable.defer { fix()?.let { Observable.just(it) } ?: Observable.empty() }

        @Implementation
        fun getUpdatedLocation(request: LocationRequest): Observable<Location> = Observable.create { emitter ->
            val listener = LocationListener { emitter.onNext(it) }
            manager.allProviders.forEach { manager.requestLocationUpdates(it, 0L, 0f, listener, Looper.getMainLooper()) }
            emitter.setCancellable { manager.removeUpdates(listener) }
            fix()?.let(emitter::onNext)
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun launcher(): Intent {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(main, 0).single().activityInfo
        return Intent(main).setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** The manifest's Application builds its graph in onCreate; the launcher that the package manager resolves is the start-up screen, and it is created on that graph. */
    @Test
    fun appStartsAndCreatesItsLauncher() {
        assertTrue(app is MeerkatMoviesApplication)
        val start = launcher()
        println("launcher: ${start.component?.className}")
        assertEquals(StartupActivity::class.java.name, start.component?.className)
        val screen = Robolectric.buildActivity(StartupActivity::class.java, start).create().get()
        println("StartupActivity: ${texts(screen.window.decorView)}")
    }

    /** A new user who has confirmed tracking consent: start-up runs all its steps (remote config on its defaults) and routes to the onboarding welcome screen. */
    @Test
    fun newUserIsRoutedToWelcome() {
        confirmTrackingConsent()
        val next = routeFromStart()
        println("new user -> ${next.component?.className}")
        assertEquals(OnboardingWelcomeActivity::class.java.name, next.component?.className)
        println("OnboardingWelcomeActivity: ${texts(open(next).window.decorView)}")
    }

    /** A user who has not confirmed tracking consent: start-up routes to the tracking consent screen first. */
    @Test
    fun userWithoutConsentIsAskedForIt() {
        val next = routeFromStart()
        println("no consent -> ${next.component?.className}")
        assertEquals(NavGraphActivity::class.java.name, next.component?.className)
    }

    /** A signed-in member (a session the app stored from the stand-in provider's grant) who completed onboarding: start-up refreshes the session on this machine's backends and routes to Home. */
    @Test
    fun signedInUserIsRoutedToHome() {
        confirmTrackingConsent()
        signIn("member-1", "ada@example.com", AccountDetails.Person("Ada", "Lovelace", java.time.LocalDate.of(1990, 1, 1)))
        app.getSharedPreferences("user-preferences", 0).edit().putBoolean("COMPLETED_ONBOARDING_KEY", true).commit()
        val next = routeFromStart()
        println("signed in -> ${next.component?.className}")
        assertEquals(MainActivity::class.java.name, next.component?.className)
        println("visits created on the stand-in: ${standin.tracking.VisitTracking.visits.size}")
        println("MainActivity: ${texts(open(next).window.decorView)}")
    }

    /** The app's session library refreshes a refresh token that the stand-in provider issued and stores the session, as its sign-in migration does. */
    fun signIn(accountId: String, email: String, holder: AccountDetails.Person) {
        AccountDetails.open(accountId, holder)
        val config = SessionConfig("sign-in", "installation", "", "", "", "", SessionEnvironment.Development, java.time.Duration.ofSeconds(30), "test")
        val session = UserSession.UserSessionFactory(app, config).create()
        kotlinx.coroutines.runBlocking { session.refreshSession(OpenIdProvider.issue(accountId, email), accountId) }.getOrThrow()
    }

    /** What the tracking consent screen stores when the user confirms (version and expiry as the remote config defaults give them). */
    private fun confirmTrackingConsent() {
        app.getSharedPreferences("user-preferences", 0).edit()
            .putString("TRACKING_CONSENT_STATE", """{"version":0,"expiryDate":"01/01/2099"}""").commit()
    }

    /** The device's domain verification service (Robolectric sdk 35 gives none): this app has no web domains to verify. */
    internal fun lendDomainVerification() {
        val service = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(android.content.pm.verify.domain.IDomainVerificationManager::class.java)) { _, method, args ->
            if (method.name == "getDomainVerificationUserState") android.content.pm.verify.domain.DomainVerificationUserState(java.util.UUID.randomUUID(), args[0] as String, android.os.Process.myUserHandle(), true, emptyMap()) else null
        } as android.content.pm.verify.domain.IDomainVerificationManager
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowContextImpl>((app as android.app.Application).baseContext)
            .setSystemService(android.content.Context.DOMAIN_VERIFICATION_SERVICE, android.content.pm.verify.domain.DomainVerificationManager(app, service))
    }

    /** Opens the screen that start-up started and lets its first frames run. */
    private fun open(next: Intent): android.app.Activity =
        Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(android.app.Activity::class.java), next).setup().get()
            .also { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() }

    /** Starts the launcher and runs start-up (its io work on its own threads, the splash's frames on the main looper) until it opens its next screen. */
    internal fun routeFromStart(): Intent {
        lendDomainVerification()
        val start = Robolectric.buildActivity(StartupActivity::class.java, launcher()).setup()
        val main = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        var next: Intent? = null
        for (i in 0 until 300) {
            main.idleFor(java.time.Duration.ofMillis(100))
            next = org.robolectric.Shadows.shadowOf(app as android.app.Application).nextStartedActivity
            if (next != null) break
            Thread.sleep(100)
        }
        requireNotNull(next) { "start-up opened no screen: ${texts(start.get().window.decorView)}" }
        return next
    }
}

/** Robolectric draws nothing, and Compose lays out what a recomposition changed (a lazy list's rows) when drawn: the roots under [view] are laid out here, as Compose's test rule does. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun laidOut(view: View): View = view.also {
    if (it is RootForTest) it.measureAndLayoutForTest() else if (it is ViewGroup) (0 until it.childCount).forEach { i -> laidOut(it.getChildAt(i)) }
}

/** What a screen shows: the texts and descriptions of its views and Compose nodes. */
fun texts(view: View): List<String> = when {
    view is RootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode).flatMap {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } +
            it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}.filter { it.isNotBlank() }

fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

/** The Compose nodes under [view], root by root as the views nest. */
fun composeNodes(view: View): List<SemanticsNode> =
    if (view is RootForTest) nodes(view.semanticsOwner.unmergedRootSemanticsNode)
    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { composeNodes(g.getChildAt(it)) } }.orEmpty()

/**
 * Clicks the first of [nodes] that describes itself as [text] (a button's or a switch's spoken label), else the first that
 * shows it (the click action is on it or its nearest clickable ancestor); then [settle]s, by default drawing the next 100 ms of frames.
 */
fun clickShowing(nodes: List<SemanticsNode>, text: String, settle: () -> Unit = ::drawNextFrames) {
    var node = nodes.firstOrNull { text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        ?: nodes.first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
    while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent!!
    node.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** The same among the Compose nodes under [root]. */
fun clickShowing(root: View, text: String, settle: () -> Unit = ::drawNextFrames) = clickShowing(composeNodes(root), text, settle)

/** Types [text], as the user does, into the first of [candidates] that takes text and (given a [label]) holds that label. */
fun typeInto(candidates: List<SemanticsNode>, label: String?, text: String) {
    candidates.first { it.config.getOrNull(SemanticsActions.SetText) != null && (label == null || nodes(it).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label } }) }
        .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
}

private fun drawNextFrames() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

/** The device's fix at these coordinates, as its location manager (location on) reports it to the fused provider's stand-in. */
fun deviceAt(app: android.content.Context, latitude: Double, longitude: Double) = org.robolectric.Shadows.shadowOf(app.getSystemService(LocationManager::class.java)).run {
    setLocationEnabled(true)
    setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    simulateLocation(Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude; it.accuracy = 10f; it.time = System.currentTimeMillis() })
}

/** The graph's one instance of [type] (its provider's). */
fun <T> fromGraph(app: android.content.Context, type: Class<T>): T {
    val component = (app as MeerkatMoviesApplication).appComponent
    val field = component.javaClass.declaredFields.first {
        (it.genericType as? java.lang.reflect.ParameterizedType)?.actualTypeArguments?.singleOrNull() == type
    }.apply { isAccessible = true }
    return type.cast((field.get(component) as javax.inject.Provider<*>).get())
}

/** Start-up's first step loads the remote configuration through the graph (its fetch fails here and is passed over); screens read its flags. */
fun configurationLoaded(app: MeerkatMoviesApplication) {
    val load = fromGraph(app, account.RemoteConfigProvider::class.java).fetchAndActivate().test()
    repeat(200) { if (load.completions() == 0L) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(50) } }
    load.assertComplete()
}

/** Start-up loads the configuration, then marks itself complete through an activity's core delegate; the screens opened directly need both. */
fun startUpComplete(app: MeerkatMoviesApplication) {
    configurationLoaded(app)
    val host = Robolectric.buildActivity(com.talmetec.music.ui.event.pre.ui.MusicPreEventActivity::class.java).get()
    app.commonProductComponent.provideProductFeature(melnorex.ActivityModule(host)).inject(host)
    host.coreActivityDelegateFactory.create(host) { ActivityState(true, SecurityState.StandardState) }.notifyStartUp()
}

/**
 * Frames come only as the clock moves (a paused Choreographer, a frame each 16 ms: with frames on every idle, a screen's
 * endless animation keeps idle() drawing for ever), and Compose draws on them: its main dispatcher is made once per JVM
 * on the first test's Choreographer, which Robolectric replaces for each test (the old one never draws again, and a
 * dispatch left pending then blocks the next), so it is pointed at this test's and the screens recompose as their state changes.
 */
fun composeOnThisTestsFrames() {
    org.robolectric.shadows.ShadowChoreographer.setPaused(true)
    val main = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor] as androidx.compose.ui.platform.AndroidUiDispatcher
    listOf(main, main.frameClock).forEach { it.javaClass.getDeclaredField("choreographer").apply { isAccessible = true }.set(it, android.view.Choreographer.getInstance()) }
    listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { main.javaClass.getDeclaredField(it).apply { isAccessible = true }.set(main, false) }
    org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
}

/** With frames paused (composeOnThisTestsFrames): moves the clock 100 ms at a time (the io threads a moment each) until [done], at most 5 s, and on, while the io threads of a loaded machine lag, until 15 s have passed on the wall clock. */
fun until(done: () -> Boolean): Boolean {
    val start = System.nanoTime()
    var steps = 0
    while (steps++ < 50 || System.nanoTime() - start < 15_000_000_000L) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); if (done()) return true; Thread.sleep(20) }
    return done()
}

/** The sign-in's movies membership check, as the program runs it after a sign-in (the rewards gateway's memberships fetched and stored): its ended run. */
fun membershipsChecked(app: android.content.Context): io.reactivex.observers.TestObserver<Void> {
    val check = MovieMembershipChecker(fromGraph(app, RewardsRepository::class.java), fromGraph(app, AuthRepository::class.java), StatusMapper())
        .checkMovieMembership().test()
    until { check.completions() + check.errorCount() > 0 }
    return check
}

/** A link as Android delivers it: VIEW with its Uri, to the activity that the manifest resolves for it. */
fun delivered(app: android.content.Context, uri: android.net.Uri): Intent = Intent(Intent.ACTION_VIEW, uri).apply {
    component = app.packageManager.resolveActivity(this, 0)!!.activityInfo.let { android.content.ComponentName(it.packageName, it.name) }
}

/** A link as Android delivers it, handed on by the link activity (to itself first, then to its screen): the intent it starts for the screen. */
fun followed(app: android.app.Application, uri: android.net.Uri): Intent {
    var intent = delivered(app, uri)
    repeat(3) {
        if (intent.component?.className != com.talmetec.core.ui.feature.deeplink.DeepLinkActivity::class.java.name) return intent
        Robolectric.buildActivity(com.talmetec.core.ui.feature.deeplink.DeepLinkActivity::class.java, intent).setup()
        intent = startedNext(app)
        println("$uri -> ${intent.component?.className} ${intent.extras?.keySet()?.associateWith { intent.extras?.get(it) }}")
    }
    return intent
}

/** The next activity started (the link activity waits a second when no screen of the app is in front). */
fun startedNext(app: android.app.Application): Intent {
    repeat(50) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        org.robolectric.Shadows.shadowOf(app).nextStartedActivity?.let { return it }
        Thread.sleep(100)
    }
    error("nothing started")
}
