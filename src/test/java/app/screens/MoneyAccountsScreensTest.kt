package app.screens

import android.content.Intent
import android.os.Looper
import android.view.View
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.AppStartTest
import app.config.AppConfig
import app.startUpComplete
import app.http2.OkHttpClientHolder
import app.startedNext
import app.texts
import app.until
import com.talmetec.cinema.MeerkatMoviesApplication
import com.talmetec.money.api.model.AccountDetails
import com.talmetec.money.feature.accountdetails.ui.BankAccountDetailsActivity
import com.talmetec.money.feature.connectedaccounts.ui.ConnectedAccountsActivity
import com.talmetec.money.domain.network.proxy.MoneyProxy
import com.talmetec.money.feature.connectedproviders.ui.ConnectedProvidersActivity
import com.talmetec.money.feature.polling.domain.service.NewAccountDetailsAndroidService
import com.talmetec.money.feature.polling.domain.service.QuoteDataSourceImpl
import com.talmetec.money.feature.provider.disconnect.ui.ProviderDisconnectActivity
import com.talmetec.money.feature.provider.settings.ui.ProviderSettingsActivity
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
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rxschedulers.RxSchedulers
import standin.money.MoneyBackend

/** The money screens of connected providers and their accounts, opened from the manifest or the screen before, on the money stand-in's logins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartedApplication::class)
class MoneyAccountsScreensTest {
    /**
     * A getter, so each use reads the application of the case that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MeerkatMoviesApplication

    @Before
    fun startedUp() {
        startUpComplete(app)
        // The settings case reads this date as "Connected until March 2037", and the two accounts
        // give "2 accounts" and "2 accounts disconnected"; the settings show each account number
        // masked to its last four digits, such as 12345678 as "****5678".
        MoneyBackend.storeConnected("login-7", "bank", "Bank", "2037-03-01", // a consent that has not run out
            MoneyBackend.ConnectedAccount("acc-1", "Current account", "12345678", "Personal current account", "120.50", "#0072CE"),
            MoneyBackend.ConnectedAccount("acc-2", "Savings account", "87654321", "Instant saver", "900", "#00A651"))
    }

    private fun shows(screen: android.app.Activity, vararg shown: String): Boolean {
        // The result of `until` is dropped; the texts are read again on the return, so a wait that
        // times out gives false rather than failing here.
        until { texts(screen.window.decorView).containsAll(shown.toList()) }
        // Prints what the screen shows, so a failed assertion can be traced.
        println("${screen.javaClass.simpleName}: ${texts(screen.window.decorView)}")
        return texts(screen.window.decorView).containsAll(shown.toList())
    }

    // Its manifest entry opens it; it lists the stored logins, the eIDAS banner's link opens its page, and a provider opens its settings for that login.
    @Test
    fun connectedProvidersListsTheLoginsAndOpensSettings() {
        val intent = Intent(app, ConnectedProvidersActivity::class.java)
        // The package manager resolves the intent only if the manifest declares the activity.
        assertTrue(app.packageManager.queryIntentActivities(intent, 0).isNotEmpty())
        val screen = Robolectric.buildActivity(ConnectedProvidersActivity::class.java, intent).setup().get()
        assertTrue(shows(screen, "Connected providers", "Bank", "2 accounts"))
        // The banner's text must be a Spanned with exactly one ClickableSpan, or `single()`
        // throws.
        val banner = screen.findViewById<TextView>(screen.resources.getIdentifier("bannerEidasTextView", "id", screen.packageName))
        (banner.text as Spanned).getSpans(0, banner.text.length, ClickableSpan::class.java).single().onClick(banner)
        // The link's URL is the data of the next intent the app started.
        assertEquals("http://localhost/eidas", startedNext(app).dataString)
        val list = screen.findViewById<RecyclerView>(screen.resources.getIdentifier("providersList", "id", screen.packageName))
        // Only one provider is stored, so row 0 is the Bank login.
        list.getChildAt(0).performClick()
        val next = startedNext(app)
        assertEquals(ProviderSettingsActivity::class.java.name, next.component?.className)
        // The extras' values are compared as a set, so their keys and order do not matter; both
        // the provider id and the login id must be present.
        assertEquals(setOf("bank", "login-7"), next.extras!!.keySet().map { next.extras!!.getString(it) }.toSet())
    }

    // The settings show the login's provider, consent date and accounts; a confirmed disconnect opens the disconnect screen for it.
    @Test
    fun providerSettingsShowTheLoginAndDisconnect() {
        val screen = Robolectric.buildActivity(ProviderSettingsActivity::class.java, ProviderSettingsActivity.createIntent(app, "bank", "login-7")).setup().get()
        assertTrue(shows(screen, "Provider settings", "Renew your Bank connection", "Connected until March 2037", "Current account", "****5678",
            "Savings account", "****4321", "Disconnect Bank"))
        // Cleared so that the latest dialog is the one this click raises, not one left from
        // earlier.
        ShadowDialog.reset()
        screen.findViewById<View>(screen.resources.getIdentifier("disconnectFromProviderTextView", "id", screen.packageName)).performClick()
        // Runs the main looper's pending work so the confirmation dialog is showing before its
        // button is read.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val next = startedNext(app)
        assertEquals(ProviderDisconnectActivity::class.java.name, next.component?.className)
        // The disconnect screen is built from the intent that the confirmation started.
        assertTrue(shows(Robolectric.buildActivity(ProviderDisconnectActivity::class.java, next).setup().get(), "Bank access removed", "2 accounts disconnected"))
    }

    // An account tapped in the connected accounts opens its details: the card (name, balance, type), money in and out, and the transactions.
    @Test
    fun connectedAccountOpensItsDetails() {
        // Amounts are signed: 1500.00 counts as money in (£1,500.00) and -45.20 as money out
        // (£45.20, listed as -£45.20); the ISO dates are shown as 28/11/2026 and 02/11/2026.
        MoneyBackend.storeTransactions("acc-1", MoneyBackend.Transaction("Salary", "1500.00", "2026-11-28"), MoneyBackend.Transaction("Energy bill", "-45.20", "2026-11-02"))
        val accounts = Robolectric.buildActivity(ConnectedAccountsActivity::class.java, ConnectedAccountsActivity.createIntent(app, false)).setup().get()
        assertTrue(until { "Current account" in texts(accounts.window.decorView) })
        // Walks the view tree and collects the direct children of each RecyclerView it meets;
        // other leaves add nothing.
        fun rows(view: View): List<View> = if (view is RecyclerView) (0 until view.childCount).map(view::getChildAt) else (view as? android.view.ViewGroup)
            ?.let { group -> (0 until group.childCount).flatMap { rows(group.getChildAt(it)) } }.orEmpty()
        // Taps the first list row whose texts hold the account name.
        rows(accounts.window.decorView).first { "Current account" in texts(it) }.performClick()
        val next = startedNext(app)
        assertEquals(BankAccountDetailsActivity::class.java.name, next.component?.className)
        assertTrue(shows(Robolectric.buildActivity(BankAccountDetailsActivity::class.java, next).setup().get(), "Current account", "£120.50",
            "Personal current account", "Connected", "Money in", "£1,500.00", "Money out", "£45.20", "Transactions", "Bills",
            "Salary", "28/11/2026", "Energy bill", "02/11/2026", "-£45.20"))
    }

    // Bound as its manifest declares it, the service fetches a provider's accounts from the money backend.
    @Test
    fun newAccountDetailsServiceFetchesTheProvidersAccounts() {
        val intent = Intent(app, NewAccountDetailsAndroidService::class.java)
        assertTrue(app.packageManager.queryIntentServices(intent, 0).isNotEmpty())
        // The cast fails if `onBind` returns any other binder.
        val binder = Robolectric.buildService(NewAccountDetailsAndroidService::class.java, intent).create().get().onBind(intent) as NewAccountDetailsAndroidService.LocalBinder
        // The base URL ends in a slash, as Retrofit requires, so the proxy's paths resolve under
        // money/.
        val proxy = Retrofit.Builder().baseUrl("${AppConfig.localBackendUrl}money/").client(OkHttpClientHolder.client)
            .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(MoneyProxy::class.java)
        var accounts: List<AccountDetails>? = null
        // The success callback stores the list; the error callback rethrows what it receives.
        binder.fetchDetails(RxSchedulers(), QuoteDataSourceImpl(proxy), "bank", { accounts = it }, { throw it })
        until { accounts != null }
        // AccountDetails carries only an id, a name and a number, so the balances and colours
        // stored in setup are not part of this comparison.
        assertEquals(listOf(AccountDetails("acc-1", "Current account", "12345678"), AccountDetails("acc-2", "Savings account", "87654321")), accounts)
    }
}
