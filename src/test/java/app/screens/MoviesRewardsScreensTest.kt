package app.screens

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.AppStartTest
import app.membershipsChecked
import app.belsatec.CinemaDetailsEvent
import app.belsatec.CinemaDetailsViewModelBase
import app.clickShowing
import app.composeNodes
import app.deviceAt
import app.laidOut
import app.typeInto
import app.composeOnThisTestsFrames
import app.configurationLoaded
import app.texts
import app.followed
import app.startedNext
import android.net.Uri
import com.talmetec.core.ui.feature.main.MainActivity
import app.base.BaseApplication
import app.core.wiring.HomeScreenPlugins
import app.injection3.ShowTimesFragment
import app.navigation.HomeScreenProvider
import app.ui.theme.AppTheme
import com.talmetec.cinema.MeerkatMoviesApplication
import com.talmetec.core.ui.feature.reward.fullrewardsdetails.ui.FullRewardsDetailsActivity
import com.talmetec.core.ui.feature.reward.rewarddetails.ui.RewardDetailsActivity
import com.talmetec.core.ui.feature.reward.rewardhowto.RewardHowToActivity
import com.talmetec.core.ui.feature.reward.rewardmember.ui.MemberRewardActivity
import com.talmetec.core.ui.feature.reward.rewardnonmember.ui.NonMemberRewardActivity
import com.talmetec.rewards.feature.melnevan.ui.MelneVanFragment
import com.talmetec.core.ui.feature.zenvoza.ui.RestrictedAreaGateActivity
import com.talmetec.core.ui.feature.web.ui.WebLauncherActivity
import com.talmetec.movies.feature.belsatec.BelsaTecActivity
import com.talmetec.movies.feature.filmdetails.MovieDetailsActivity
import com.talmetec.movies.feature.home.ui.MoviesHomeFragment
import com.talmetec.movies.feature.search.SearchActivity
import com.talmetec.movies.feature.seldebex.ui.NearestCinemasActivity
import com.talmetec.movies.feature.showtimes.cinema.CinemaShowtimesActivity
import com.talmetec.movies.feature.showtimes.film.MovieShowTimesActivity
import com.talmetec.movies.feature.vellenix.VelleNixActivity
import com.talmetec.movies.views.activities.pelnefen.PelneFenActivity
import com.talmetec.movies.views.activities.video.VideoPlayerActivity
import movies.search.ui.MoviesSearchFragment
import kotlinx.collections.immutable.persistentListOf
import app.discovery.FilmCompact
import coil.Coil
import coil.EventListener
import coil.ImageLoader
import coil.request.ImageRequest
import movies.home.FeaturedContent
import pridazo.NearestCinemaUiState
import pridazo.NearestCinemasContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import res.IdRes
import standin.favourites.Favourites
import standin.geocode.Geocoder
import standin.movies.FilmListings
import standin.movies.VoucherCodes
import org.robolectric.shadows.ShadowDialog
import standin.accounts.AccountDetails
import standin.rewards.RewardsGateway
import app.until

/**
 * The movies and rewards screens opened on the app's own graph (after start-up, as the app reaches them):
 * each prints the texts it shows once its first load has run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedApplication::class, shadows = [AppStartTest.DeviceLocation::class])
class MoviesRewardsScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The film and cinema that the films listings stand-in lists (the cinema shows the film at 19:30 tonight and the next six days). */
    private val film = FilmListings.Film(7, "Listed film", "A film the test lists.", "12A", 120, "http://localhost/film.jpg", "http://localhost/trailer.mp4")
    private val cinema = FilmListings.Cinema(3, "Listed cinema", "1 High Street", mapOf("Standard" to (film to showings)))

    /** The days of this JVM's first case, for all its cases (the stand-in keeps the cinemas that the cases before listed, a run past midnight too). */
    private companion object {
        val showings = (0L..6L).map { java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(it).atTime(19, 30).toInstant(java.time.ZoneOffset.UTC) }
    }

    /**
     * The screens below open after start-up, which marks itself complete and loads the remote configuration. Frames come only as
     * the clock moves (the screens' endless animations would otherwise keep the looper's idle() drawing for ever).
     * The user has let the app read the location (the screens near the user ask for it first) and post notifications (the movies
     * home asks for it before it shows its cards); the device's location is off until a case sets a fix (deviceAt).
     */
    @Before
    fun startUpComplete() {
        composeOnThisTestsFrames()
        settle()
        (app as BaseApplication).lazyAppStateStore.get().markComplete()
        configurationLoaded(app as MeerkatMoviesApplication)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        FilmListings.list(film)
        FilmListings.list(cinema)
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** A screen's first load runs on background threads (the backends answer or refuse): a few seconds of both clocks. */
    private fun loaded() = repeat(5) { Thread.sleep(200); settle() }

    private fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).setup().get().also { loaded() }

    private fun host(fragment: Fragment): FragmentActivity =
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also {
            it.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            loaded()
        }

    /** A home-screen entry is made on its activity, then shown in its content, in the app's theme (as the home screen shows it). */
    private fun compose(make: (ComponentActivity) -> @Composable () -> Unit): ComponentActivity =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also {
            val content = make(it)
            it.setContent { AppTheme { content() } }
            loaded()
        }

    private fun shown(name: String, activity: Activity): List<String> {
        assertFalse("$name finished", activity.isFinishing)
        return texts(activity.window.decorView).also { println("$name: $it") }
    }

    /** The movies home (no location here): its bar's search opens the search. */
    @Test
    fun moviesHomeOpens() {
        val home = host(MoviesHomeFragment())
        until { texts(home.window.decorView).containsAll(listOf("Favourite cinemas", "No location title")) }
        assertTrue(shown("MoviesHomeFragment", home).containsAll(listOf("Favourite cinemas", "No location title")))
        clickShowing(home.window.decorView, "Search", ::loaded)
        assertEquals(SearchActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    /** A guest's movies home near a fix: its nearest cinemas' "View more" opens them all; its "Find cinema", the movies gate. */
    @Test
    fun moviesHomeViewMoreAndFindCinemaOpenTheirScreens() {
        deviceAt(app, 51.5074, -0.1278)
        val home = host(MoviesHomeFragment())
        until { "View more" in texts(home.window.decorView) }
        clickShowing(home.window.decorView, "View more", ::loaded)
        assertEquals(NearestCinemasActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
        clickShowing(home.window.decorView, "Find cinema", ::loaded)
        assertEquals(RestrictedAreaGateActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)
    }

    /** The movies home's featured film card loads the film's image. */
    @Test
    fun featuredFilmCardLoadsTheFilmsImage() {
        val asked = mutableListOf<Any>()
        Coil.setImageLoader(ImageLoader.Builder(app).eventListener(object : EventListener {
            override fun onStart(request: ImageRequest) { asked += request.data }
        }).build())
        val film = FilmCompact("f1", "Film", "A long synopsis", "12", null, null, null, "https://images.example/f1.jpg", null, null, null)
        try { compose { { FeaturedContent(persistentListOf(film), {}) } } } finally { Coil.reset() }
        assertEquals(listOf<Any>("https://images.example/f1.jpg"), asked)
    }

    /** The movies home as the program opens it: the Rewards tab's Movies card (its second). */
    private fun moviesHome(): MainActivity = open(MainActivity::class.java, MainActivity.newIntent(app, "HOME")).also {
        clickShowing(it.window.decorView, "Rewards tab", ::loaded)
        until { "Rewards card second title" in texts(laidOut(it.window.decorView)) }
        clickShowing(it.window.decorView, "Rewards card second title", ::loaded)
    }

    /** A guest with the device's fix: the movies home shows the listed cinemas near it, nearest first. */
    @Test
    fun moviesHomeShowsTheNearestCinemas() {
        deviceAt(app, 51.5074, -0.1278)
        val near = FilmListings.Cinema(41, "Near cinema", "2 Strand", emptyMap(), 51.5080, -0.1281)
        val farther = FilmListings.Cinema(42, "Farther cinema", "3 Mall", emptyMap(), 51.5200, -0.1000)
        FilmListings.list(farther, near)
        val home = moviesHome()
        until { texts(laidOut(home.window.decorView)).containsAll(listOf(near.name, farther.name)) }
        val shown = shown("Movies home (device's fix)", home)
        assertTrue("Nearest cinemas" in shown && shown.indexOf(near.name) in 0 until shown.indexOf(farther.name))
    }

    /** The search, as the movies home's search opens it (`MoviesNavigator.openSearch`, `moviesHomeOpens`). */
    @Test
    fun moviesSearchOpens() {
        val screen = open(SearchActivity::class.java, SearchActivity.getCallingIntent(app))
        assertTrue(screen.supportFragmentManager.fragments.single() is MoviesSearchFragment)
        assertTrue(shown("SearchActivity", screen).isNotEmpty())
    }

    /** Types [text] into the screen's search field, as the user does. */
    private fun typeInto(activity: Activity, text: String) {
        typeInto(composeNodes(activity.window.decorView), null, text)
        loaded()
    }

    /**
     * With the device's fix: the movies home locates the user (its nearest cinemas) and its search finds the listed films and the
     * cinemas near the user whose names hold the query; a query that matches none shows that it found nothing.
     */
    @Test
    fun searchShowsTheMatchingFilmsAndCinemas() {
        deviceAt(app, 51.5072, -0.1276)
        val near = FilmListings.Cinema(31, "Listed cinema by the river", "2 Strand", cinema.showings, 51.5101, -0.1200)
        FilmListings.list(near)
        val home = host(MoviesHomeFragment())
        clickShowing(home.window.decorView, "Search", ::loaded)
        val search = open(SearchActivity::class.java, shadowOf(home).nextStartedActivity)
        typeInto(search, "Listed")
        until { film.name in texts(laidOut(search.window.decorView)) }
        assertTrue(shown("SearchActivity (Listed)", search).containsAll(listOf(film.name, near.name)))
        typeInto(search, "Nothing like it")
        until { "\"Nothing like it\"" in texts(laidOut(search.window.decorView)) }
        val none = shown("SearchActivity (no match)", search)
        assertTrue("\"Nothing like it\"" in none)
        assertFalse(film.name in none || near.name in none)
    }

    /** Nearest cinemas, as the movies home's "view all" of nearest cinemas opens them (`MoviesNavigator.openNearestCinemas`). */
    @Test
    fun nearestCinemasOpens() {
        val screen = open(NearestCinemasActivity::class.java, NearestCinemasActivity.createIntent(app)).also { until { "Try again" in texts(it.window.decorView) } }
        assertTrue(shown("NearestCinemasActivity", screen).contains("Try again"))
    }

    /** Nearest cinemas that a refresh brings in another order: each card shows its own cinema's address under its name. */
    @Test
    fun nearestCinemasInANewOrderShowTheirOwnAddresses() {
        fun cinema(id: String) = NearestCinemaUiState.NearestCinemaUiModel(id, "Cinema $id", "1 mile", "$id Street", false)
        val state = mutableStateOf(NearestCinemaUiState(null, false, persistentListOf(cinema("A"), cinema("B"))))
        val screen = compose { { NearestCinemasContent(state.value) {} } }
        state.value = state.value.copy(nearestCinemas = persistentListOf(cinema("B"), cinema("A")))
        settle()
        assertEquals(listOf("Cinema B", "B Street\n1 mile", "Cinema A", "A Street\n1 mile"),
            texts(screen.window.decorView).filter { "Cinema " in it || "Street" in it })
    }

    /** The voucher code, as the movies home and a cinema's showtimes open it for a member (`MoviesNavigator.openMoviesMembership`, behind the membership gate). */
    @Test
    fun voucherCodeOpens() {
        assertTrue(shown("VelleNixActivity", open(VelleNixActivity::class.java, VelleNixActivity.createIntent(app))).isNotEmpty())
    }

    /** The voucher code without one to show (no member signed in): its error's OK leaves the screen. */
    @Test
    fun voucherCodesErrorOkLeavesTheScreen() {
        val screen = open(VelleNixActivity::class.java, VelleNixActivity.createIntent(app))
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickShowing(ShadowDialog.getLatestDialog().window!!.decorView, "OK", ::loaded)
        assertTrue(screen.isFinishing)
    }

    /** A member's voucher code: "How do i use this" opens its sheet, whose button opens help and support. */
    @Test
    fun voucherCodesHowToUseOpensItsSheetWhoseButtonOpensTheHelp() {
        AppStartTest().signIn("member-21", "vi@example.com", AccountDetails.Person("Vi", "Member", java.time.LocalDate.of(1990, 1, 1)))
        VoucherCodes.store("member-21", VoucherCodes.Code("MM-2121", "issued", java.time.Instant.parse("2025-06-07T12:00:00Z"),
            java.time.Instant.parse("2031-06-07T12:00:00Z"), "movies-21"))
        val screen = open(VelleNixActivity::class.java, VelleNixActivity.createIntent(app))
        until { "MM-2121" in texts(screen.window.decorView) }
        clickShowing(screen.window.decorView, "How do i use this", ::loaded)
        assertTrue(composeNodes(screen.window.decorView).any { it.config.getOrNull(SemanticsActions.Dismiss) != null })
        clickShowing(screen.window.decorView, "How to use button", ::loaded)
        assertEquals(WebLauncherActivity::class.java.name, startedNext(app).component?.className)
    }

    /** A film's showtimes, as film details' "Showtimes" opens them (`MoviesNavigator.openFilmShowtimes`). */
    @Test
    fun filmShowtimesOpen() {
        val screen = open(MovieShowTimesActivity::class.java, MovieShowTimesActivity.createIntent(app, "1", false))
        until { texts(screen.window.decorView).containsAll(listOf("Search content description", "Error screen button")) }
        assertTrue(screen.supportFragmentManager.fragments.single() is ShowTimesFragment)
        assertTrue(shown("MovieShowTimesActivity", screen).containsAll(listOf("Search content description", "Error screen button")))
    }

    /**
     * A film's showtimes, as its details' "Showtimes" opens them: the first tab is a day of the members' offer (the backend's cinemas
     * are asked for Tuesdays and Wednesdays) with the cinemas showing the film, nearest the device's fix first, with their times; then
     * nearest the place the user types (the geocoder's place) first; a place the geocoder doesn't know shows the error, not York's cinemas.
     */
    @Test
    fun filmShowtimesShowTheCinemasNearTheFixAndNearATypedPlace() {
        deviceAt(app, 51.5072, -0.1276)
        Geocoder.store("York", 53.9600, -1.0873)
        val london = FilmListings.Cinema(32, "Thames cinema", "3 Bank", cinema.showings, 51.5080, -0.1280)
        val york = FilmListings.Cinema(33, "Minster cinema", "4 Minster Yard", cinema.showings, 53.9620, -1.0820)
        FilmListings.list(london, york)
        val details = open(MovieDetailsActivity::class.java, MovieDetailsActivity.createIntent(app, film.id.toString(), false))
        until { film.name in texts(details.window.decorView) }
        clickShowing(details.window.decorView, "Showtimes", ::loaded)
        until { shadowOf(details).peekNextStartedActivity() != null }
        val screen = open(MovieShowTimesActivity::class.java, shadowOf(details).nextStartedActivity)
        fun cinemasNearest(place: String, nearest: String, other: String): List<String> {
            until { texts(laidOut(screen.window.decorView)).let { it.indexOf(nearest) in 0 until it.indexOf(other) } }
            return shown("MovieShowTimesActivity ($place)", screen)
        }
        val nearFix = cinemasNearest("fix", london.name, york.name)
        assertTrue(nearFix.containsAll(listOf(london.name, york.name, "Standard 19:30")))
        assertTrue(nearFix.indexOf(london.name) < nearFix.indexOf(york.name))
        typeInto(screen, "York")
        val nearPlace = cinemasNearest("York", york.name, london.name)
        assertTrue(nearPlace.containsAll(listOf(london.name, york.name, "Standard 19:30")))
        assertTrue(nearPlace.indexOf(york.name) < nearPlace.indexOf(london.name))
        typeInto(screen, "Nowhere")
        assertTrue(until { "Error screen button" in texts(screen.window.decorView) })
        assertTrue(shown("MovieShowTimesActivity (unknown place)", screen).none { it == york.name || it == london.name })
    }

    /** Film details, cinema details and a cinema's showtimes, opened with the backend's answer missing: their error and try-again. */
    @Test
    fun filmDetailsOpen() {
        val screen = open(MovieDetailsActivity::class.java, MovieDetailsActivity.createIntent(app, "1", false))
        until { texts(screen.window.decorView).containsAll(listOf("Film details title", "Error screen button")) }
        val shown = shown("MovieDetailsActivity", screen)
        assertTrue(shown.containsAll(listOf("Film details title", "Error screen button")))
    }

    /** A film the listings know: its details, then its trailer plays (the film's rating needs no age gate) and its showtimes open. */
    @Test
    fun filmDetailsShowTheFilmAndPlayItsTrailer() {
        val screen = open(MovieDetailsActivity::class.java, MovieDetailsActivity.createIntent(app, film.id.toString(), false))
        until { film.name in texts(screen.window.decorView) }
        val shown = shown("MovieDetailsActivity (listed film)", screen)
        assertTrue(film.name in shown)
        clickShowing(screen.window.decorView, "Play", ::loaded)
        val started = shadowOf(screen).nextStartedActivity
        println("MovieDetailsActivity, play: starts ${started?.component?.className} ${started?.extras?.keySet()?.associateWith { started.extras?.get(it) }}")
        assertEquals(VideoPlayerActivity::class.java.name, started?.component?.className)
        assertTrue(film.trailer in started!!.extras!!.keySet().map { started.extras!!.get(it) })
        clickShowing(screen.window.decorView, "Showtimes", ::loaded)
        assertEquals(MovieShowTimesActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    /** A guest tapping film details' "Get 2 for 1 code" is sent to the sign-in gate of movies (the screen stays open). */
    @Test
    fun filmDetailsCodeAsksAGuestToSignIn() {
        val screen = open(MovieDetailsActivity::class.java, MovieDetailsActivity.createIntent(app, film.id.toString(), false))
        until { film.name in texts(screen.window.decorView) }
        clickShowing(screen.window.decorView, "Get 2 for 1 code", ::loaded)
        until { shadowOf(screen).peekNextStartedActivity() != null }
        assertFalse(screen.isFinishing)
        assertEquals(RestrictedAreaGateActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    /** The player that film details' "Play" starts: it loads the film's trailer behind its spinner (nothing plays on the host). */
    @Test
    fun trailerOpensInThePlayer() {
        val details = open(MovieDetailsActivity::class.java, MovieDetailsActivity.createIntent(app, film.id.toString(), false))
        until { film.name in texts(details.window.decorView) }
        clickShowing(details.window.decorView, "Play", ::loaded)
        val player = open(VideoPlayerActivity::class.java, shadowOf(details).nextStartedActivity)
        val video = shadowOf(player.findViewById<android.widget.VideoView>(IdRes.videoPlayer))
        val spinner = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        println("VideoPlayerActivity: ${video.videoURIString} $spinner")
        assertFalse(player.isFinishing)
        assertEquals(film.trailer, video.videoURIString)
        assertTrue("Please wait..." in spinner)
    }

    /**
     * Movies links, as Android delivers them to a member in the app: the link activity hands each on to its screen (a film's
     * details, a campaign video); the voucher link opens the rewards tab's Movies card, whose movies home opens the voucher
     * code (behind the sign-in gate for a guest).
     */
    @Test
    fun moviesLinksOpenTheirScreens() {
        app.getSharedPreferences("user-preferences", 0).edit().putBoolean("LOGGED_IN", true).commit()
        fun follow(link: String) = followed(app, Uri.parse(link))
        val filmLink = follow("sampleapp://films.example/movie/${film.id}")
        assertEquals(MovieDetailsActivity::class.java.name, filmLink.component?.className)
        val details = open(MovieDetailsActivity::class.java, filmLink).also { until { film.name in texts(it.window.decorView) } }
        assertTrue(film.name in shown("MovieDetailsActivity (link)", details))
        assertEquals(VideoPlayerActivity::class.java.name, follow("sampleapp://films.example/video/intro").component?.className)
        val voucher = follow("sampleapp://films.example/cinema/voucher")
        assertEquals(MainActivity::class.java.name, voucher.component?.className)
        assertTrue(voucher.getBooleanExtra("SHOW VOUCHER", false))
        val main = Robolectric.buildActivity(MainActivity::class.java, voucher).setup().get()
        loaded()
        val started = startedNext(app)
        println("MainActivity (voucher link): ${texts(main.window.decorView)}, starts ${started.component?.className}")
        assertEquals(RestrictedAreaGateActivity::class.java.name, started.component?.className)
    }

    /** Cinema details, as the movies home, the search and the cinema links open them (`MoviesNavigator.openCinemaDetails`). */
    @Test
    fun cinemaDetailsOpen() {
        val screen = open(BelsaTecActivity::class.java, BelsaTecActivity.createIntent(app, "1"))
        until { texts(screen.window.decorView).containsAll(listOf("Belsa tec title", "Error screen button")) }
        val shown = shown("BelsaTecActivity", screen)
        assertTrue(shown.containsAll(listOf("Belsa tec title", "Error screen button")))
    }

    /** A cinema the listings know (asked for without the user's location): its details; a guest adding it to the favourites meets the sign-in gate; its showtimes open. */
    @Test
    fun cinemaDetailsShowTheCinemaAndItsFavouritesHeart() {
        val screen = open(BelsaTecActivity::class.java, BelsaTecActivity.createIntent(app, cinema.id.toString()))
        until { texts(screen.window.decorView).containsAll(listOf(cinema.name, cinema.address)) }
        assertTrue(shown("BelsaTecActivity (listed cinema)", screen).containsAll(listOf(cinema.name, cinema.address)))
        clickShowing(screen.window.decorView, "Add to favourites", ::loaded)
        until { shadowOf(screen).peekNextStartedActivity() != null }
        val started = shadowOf(screen).nextStartedActivity
        println("BelsaTecActivity, add to favourites: starts ${started?.component?.className} ${started?.extras?.keySet()?.associateWith { started.extras?.get(it) }}")
        assertEquals(RestrictedAreaGateActivity::class.java.name, started?.component?.className)
        clickShowing(screen.window.decorView, "Showtimes", ::loaded)
        assertEquals(CinemaShowtimesActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }

    /**
     * A signed-in movies member's heart on a listed cinema's details adds it to the member's favourites (the favourites service
     * keeps it) and shows it kept, and the movies home's favourite cinemas show it (near the device's fix); the heart again
     * removes it, and the movies home no longer shows it.
     */
    @Test
    fun signedInMembersHeartKeepsTheCinemaInTheFavourites() {
        deviceAt(app, 51.5074, -0.1278)
        FilmListings.list(FilmListings.Cinema(cinema.id, cinema.name, cinema.address, cinema.showings, 51.5080, -0.1281))
        AppStartTest().signIn("member-20", "fay@example.com", AccountDetails.Person("Fay", "Member", java.time.LocalDate.of(1990, 1, 1)))
        RewardsGateway.store("member-20", RewardsGateway.Holding(RewardsGateway.Membership("movies-20", "active",
            java.time.Instant.parse("2031-06-07T12:00:00Z"), java.time.Instant.parse("2025-06-07T12:00:00Z")), null))
        membershipsChecked(app).assertComplete()
        val screen = open(BelsaTecActivity::class.java, BelsaTecActivity.createIntent(app, cinema.id.toString()))
        until { cinema.address in texts(screen.window.decorView) }
        clickShowing(screen.window.decorView, "Add to favourites", ::loaded)
        until { "Remove from favourites" in texts(screen.window.decorView) }
        assertTrue(shown("BelsaTecActivity (member's heart)", screen).contains("Remove from favourites"))
        assertEquals(listOf(cinema.id.toString()), Favourites.of("member-20"))
        val home = moviesHome()
        until { cinema.address in texts(laidOut(home.window.decorView)) }
        assertTrue(shown("Movies home (member's favourite)", home).containsAll(listOf("Favourite cinemas", cinema.name, cinema.address)))
        clickShowing(screen.window.decorView, "Remove from favourites", ::loaded)
        until { "Add to favourites" in texts(screen.window.decorView) }
        assertTrue("Add to favourites" in shown("BelsaTecActivity (member's heart again)", screen))
        assertEquals(emptyList<String>(), Favourites.of("member-20"))
        val after = moviesHome()
        until { cinema.name in texts(laidOut(after.window.decorView)) }
        assertFalse(cinema.address in shown("Movies home (favourite removed)", after))
    }

    /** A cinema's showtimes, as cinema details' "Showtimes" opens them (`MoviesNavigator.openCinemaShowtimes`). */
    @Test
    fun cinemaShowtimesOpen() {
        val screen = open(CinemaShowtimesActivity::class.java, CinemaShowtimesActivity.createIntent(app, "1"))
        until { texts(screen.window.decorView).containsAll(listOf("Generic error message", "Error screen button")) }
        val shown = shown("CinemaShowtimesActivity", screen)
        assertTrue(shown.containsAll(listOf("Generic error message", "Error screen button")))
    }

    /** A cinema the listings know: its showtimes show the film and its time on the offered day; a guest's time opens the sign-in gate of movies. */
    @Test
    fun cinemaShowtimesShowTheListedFilmAndItsTimes() {
        val screen = open(CinemaShowtimesActivity::class.java, CinemaShowtimesActivity.createIntent(app, cinema.id.toString()))
        until { texts(screen.window.decorView).containsAll(listOf(film.name, "Standard 19:30")) }
        val shown = shown("CinemaShowtimesActivity (listed cinema)", screen)
        assertTrue(shown.containsAll(listOf(film.name, "Standard 19:30")))
        clickShowing(screen.window.decorView, "Standard 19:30", ::loaded)
        until { shadowOf(screen).peekNextStartedActivity() != null }
        val started = shadowOf(screen).nextStartedActivity
        println("CinemaShowtimesActivity, 19:30: starts ${started?.component?.className} ${started?.extras?.keySet()?.associateWith { started.extras?.get(it) }}")
        assertEquals(RestrictedAreaGateActivity::class.java.name, started?.component?.className)
    }

    /** A guest asking a cinema for the 2-for-1 code is sent to the sign-in gate of movies. */
    @Test
    fun voucherCodeAsksAGuestToSignIn() {
        val screen = open(BelsaTecActivity::class.java, BelsaTecActivity.createIntent(app, "1"))
        ViewModelProvider(screen)[CinemaDetailsViewModelBase::class.java].onUiEvent(CinemaDetailsEvent.GetCodeClicked)
        loaded()
        until { shadowOf(screen).peekNextStartedActivity() != null }
        val started = shadowOf(screen).nextStartedActivity
        println("BelsaTecActivity, get code: starts ${started?.component?.className}")
        assertEquals(RestrictedAreaGateActivity::class.java.name, started?.component?.className)
    }

    /** The age gate, as film details' "Play" opens it for an age-rated film (`MoviesNavigator.playVideoWithAgeCheck`). */
    @Test
    fun ageGateOpens() {
        val gate = open(PelneFenActivity::class.java, PelneFenActivity.createIntent(app, "18", film.id.toString(), film.trailer))
        assertTrue(shown("PelneFenActivity", gate).contains("Age gate label 18"))
        gate.findViewById<CheckBox>(resources.IdRes.optInCheckBox).isChecked = true
        gate.findViewById<View>(resources.IdRes.optInButton).performClick()
        loaded()
        val started = shadowOf(gate).nextStartedActivity
        println("PelneFenActivity, confirmed: starts ${started?.component?.className}")
        assertEquals(VideoPlayerActivity::class.java.name, started?.component?.className)
        assertTrue(gate.isFinishing && film.trailer in started!!.extras!!.keySet().map { started.extras!!.get(it) })
    }

    /** Full rewards details, as the Rewards tab's "View full details" opens them (`CoreNavigator.openHomepage`). */
    @Test
    fun fullRewardsDetailsOpen() {
        assertTrue(shown("FullRewardsDetailsActivity", open(FullRewardsDetailsActivity::class.java, FullRewardsDetailsActivity.createIntent(app))).isNotEmpty())
    }

    /** The home screen's rewards entry (its entry provider's, for "HOME"). */
    @Test
    fun rewardsWidgetShows() {
        shown("RewardsWidget", compose { a -> HomeScreenProvider().screenEntries(a, "HOME").single().let { e -> { e.show(Modifier) {} } } })
    }

    /** The home screen's rewards carousel (its plugins' entry for "HOME"). */
    @Test
    fun rewardsCarouselShows() {
        shown("RewardsCarouselWidget", compose { a -> HomeScreenPlugins().screenEntries(a, "HOME").single().let { e -> { e.show(Modifier) {} } } })
    }

    // ---- Rewards screens (g12-rewards): the reward activities that the navigator opens for a product id (the movies
    // reward's, the one definition of the rewards contract), the non-member rewards list and the how-to-use screen.

    @Test
    fun rewardHowToAndDetailsOpen() {
        assertTrue("How to title" in shown("RewardHowToActivity", open(RewardHowToActivity::class.java, RewardHowToActivity.createIntent(app, IdRes.movies))))
        assertTrue("Benefit one title" in shown("RewardDetailsActivity", open(RewardDetailsActivity::class.java, RewardDetailsActivity.createIntent(app, IdRes.movies))))
    }

    /** The member's reward screen closes for a guest (no stored membership of the product); the non-member list shows. */
    @Test
    fun memberAndNonMemberRewardsOpen() {
        assertTrue(open(MemberRewardActivity::class.java, MemberRewardActivity.createIntent(app, IdRes.movies)).let { screen -> until { screen.isFinishing } })
        assertTrue("Sign in to see your rewards" in shown("NonMemberRewardActivity", open(NonMemberRewardActivity::class.java, NonMemberRewardActivity.createIntent(app))))
    }

    /** How to use rewards, opened directly: no graph, navigator or link of the program opens it (the launchpad's how-to button opens the claim web link). */
    @Test
    fun howToUseRewardsShows() {
        assertTrue("How to use rewards title" in shown("MelneVanFragment", host(MelneVanFragment())))
    }

    /**
     * A signed-in member whose movies membership the rewards gateway (stand-in) holds for the account: the sign-in's
     * membership check fetches and stores it, and the member's movies reward screen shows it with its expiry date.
     */
    @Test
    fun signedInMembersRewardShowsTheStoredMembership() {
        AppStartTest().signIn("member-17", "mia@example.com", AccountDetails.Person("Mia", "Member", java.time.LocalDate.of(1990, 1, 1)))
        RewardsGateway.store("member-17", RewardsGateway.Holding(RewardsGateway.Membership("movies-17", "active",
            java.time.Instant.parse("2030-05-04T12:00:00Z"), java.time.Instant.parse("2025-05-04T12:00:00Z")), null))
        membershipsChecked(app).assertComplete()
        val screen = open(MemberRewardActivity::class.java, MemberRewardActivity.createIntent(app, IdRes.movies))
        until { "Your Movies title reward runs until 4th May 2030" in texts(screen.window.decorView) }
        assertTrue("Your Movies title reward runs until 4th May 2030" in shown("MemberRewardActivity (member)", screen))
    }

    /** A signed-in member with a stored movies membership: the Rewards tab shows the member's state with its expiry. */
    @Test
    fun signedInMembersRewardsTabShowsTheStoredMembership() {
        AppStartTest().signIn("member-18", "max@example.com", AccountDetails.Person("Max", "Member", java.time.LocalDate.of(1990, 1, 1)))
        RewardsGateway.store("member-18", RewardsGateway.Holding(RewardsGateway.Membership("movies-18", "active",
            java.time.Instant.parse("2031-06-07T12:00:00Z"), java.time.Instant.parse("2025-06-07T12:00:00Z"), "Bought a policy"), null))
        membershipsChecked(app).assertComplete()
        val main = open(MainActivity::class.java, MainActivity.newIntent(app, "HOME"))
        clickShowing(main.window.decorView, "Rewards tab", ::loaded)
        until { texts(main.window.decorView).containsAll(listOf("Member label", "Member expiry format 07 June 2031 Bought a policy")) }
        assertTrue(shown("Rewards tab (member)", main).containsAll(listOf("Member label", "Member expiry format 07 June 2031 Bought a policy")))
    }

    /**
     * A signed-in movies member taps a time of a listed cinema that takes bookings: the booking dialog reminds the member of
     * the code (the member's stored voucher, fetched from the voucher service) and its confirm copies the code and opens the
     * cinema's booking page with it.
     */
    @Test
    fun signedInMembersTimeOpensTheBookingWithTheVoucherCode() {
        AppStartTest().signIn("member-19", "mo@example.com", AccountDetails.Person("Mo", "Member", java.time.LocalDate.of(1990, 1, 1)))
        RewardsGateway.store("member-19", RewardsGateway.Holding(RewardsGateway.Membership("movies-19", "active",
            java.time.Instant.parse("2031-06-07T12:00:00Z"), java.time.Instant.parse("2025-06-07T12:00:00Z")), null))
        VoucherCodes.store("member-19", VoucherCodes.Code("MM-1919", "issued", java.time.Instant.parse("2025-06-07T12:00:00Z"),
            java.time.Instant.parse("2031-06-07T12:00:00Z"), "movies-19"))
        FilmListings.bookable(cinema.id, FilmListings.Booking("https://tickets.example/book/3"))
        membershipsChecked(app).assertComplete()
        val screen = open(CinemaShowtimesActivity::class.java, CinemaShowtimesActivity.createIntent(app, cinema.id.toString()))
        until { "Standard 19:30" in texts(screen.window.decorView) }
        clickShowing(screen.window.decorView, "Standard 19:30", ::loaded)
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val reminder = texts(dialog).also { println("CinemaShowtimesActivity, member's 19:30: $it") }
        assertTrue("Dont forget meerkat movies code ${film.name}" in reminder)
        clickShowing(dialog, "OK", ::loaded)
        val started = startedNext(app)
        println("CinemaShowtimesActivity, booking confirmed: starts ${started.component?.className} ${started.extras?.keySet()?.associateWith { started.extras?.get(it) }}")
        assertEquals(WebLauncherActivity::class.java.name, started.component?.className)
        assertTrue("https://tickets.example/book/3?meerkatMoviesVoucher=MM-1919" in started.extras!!.keySet().map { started.extras!!.get(it) })
        val copied = (app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip
        assertEquals("MM-1919", copied?.getItemAt(0)?.text?.toString())
    }
}
