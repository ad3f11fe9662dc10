/*
 * Builds CoffeeQrViewModel from real mappers and ElsaRenCodeUseCase over java.lang.reflect.Proxy
 * recorders. Each recorder logs every method name into one shared list and answers by name. The
 * test checks the state for a user without a meals membership, then the order of the calls made on
 * Back.
 */
package app.elsaren.qrcode

import account.AuthRepository
import analytics5.StringResolver
import app.core.mvp.SignOutInProgressChecker
import app.core.util.ConfigProvider
import app.core.util.ErrorMessageTypeMapper
import app.data.injection.ElsaRenCodeUseCase
import app.data.injection.ErrorMessageMapper
import app.meals.data.MealsMembershipState
import app.meals.data.MealsRepository
import app.qrcode.QrEvent
import app.qrcode.QrUiState.QrState
import com.talmetec.core.domain.providers.NetworkInformationProvider
import concurrency.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import meals.coffeecode.ElsaRenAnalytics
import meals.navigation.MealsNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rewards.qrcode.QrCodeRepository

/** The coffee QR code: a user with no meals membership gets no code, and Back is tracked and closes the screen. */
@RunWith(RobolectricTestRunner::class)
class CoffeeQrViewModelTest {
    /**
     * Every recorder writes into this one list, so the order of calls can be checked across
     * interfaces.
     */
    private val calls = mutableListOf<String>()

    /** Records each call by method name and answers from [answer]. */
    private inline fun <reified T> recorder(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            // The default answer is null; a method with a primitive return type needs an explicit
            // answer, because a proxy returning null there throws NullPointerException.
            answer(method.name)
        } as T

    @Test
    fun noMembershipIsUnauthorized_backIsTrackedAndCloses() {
        // Only getMealsState is answered; NoMembership leads to the Unauthorized state asserted
        // below.
        val meals = recorder<MealsRepository> { if (it == "getMealsState") MealsMembershipState.NoMembership else null }
        // isOnline answers true; every other method on this provider returns null.
        val online = recorder<NetworkInformationProvider> { if (it == "isOnline") true else null }
        // Every string lookup returns an empty string.
        val strings = recorder<StringResolver> { "" }
        val viewModel = CoffeeQrViewModel(
            dispatcherProvider = recorder<DispatcherProvider> { Dispatchers.Unconfined },
            elsaRenDataInteractor = ElsaRenCodeUseCase(recorder<QrCodeRepository>(), meals, recorder<AuthRepository>()),
            errorMessageTypeMapper = ErrorMessageTypeMapper(recorder(), online, ConfigProvider(recorder())),
            errorMapper = ErrorMessageMapper(strings),
            networkInformationProvider = online,
            resourceProvider = strings,
            analytics = recorder<ElsaRenAnalytics>(),
            navigator = recorder<MealsNavigator>(),
            signOutInProgressChecker = object : SignOutInProgressChecker {
                override fun isSigningOut() = false
            }
        )

        assertEquals(QrState.Failure.Unauthorized, viewModel.state.value.qrState)
        // fetchQrCode is never recorded, so no code is requested for a user without a membership.
        assertEquals(false, calls.contains("fetchQrCode"))

        viewModel.onUiEvent(QrEvent.Back)
        // Filtering keeps the relative order of the two calls, so tracking must come before
        // closing.
        assertEquals(listOf("trackBack", "close"), calls.filter { it == "trackBack" || it == "close" })
    }
}
