/*
 * Builds CoffeeQrViewModel instances for the ViewModelCreator mechanism. It holds the injected
 * dependencies and passes them straight to the view model's constructor on every create call; the
 * SavedStateHandle argument is not used.
 */
package meals.elsaren

import androidx.lifecycle.SavedStateHandle
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.ViewModelCreator
import app.elsaren.qrcode.CoffeeQrViewModel
import app.core.util.ErrorMessageTypeMapper
import app.data.injection.ElsaRenCodeUseCase
import app.data.injection.ErrorMessageMapper
import com.talmetec.core.domain.providers.NetworkInformationProvider
import concurrency.DispatcherProvider
import meals.coffeecode.ElsaRenAnalytics
import meals.navigation.MealsNavigator
import analytics5.StringResolver
import javax.inject.Inject

class ElsaRenViewModelFactory @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val elsaRenDataInteractor: ElsaRenCodeUseCase,
    private val errorMessageTypeMapper: ErrorMessageTypeMapper,
    private val errorMapper: ErrorMessageMapper,
    private val resourceProvider: StringResolver,
    private val networkInformationProvider: NetworkInformationProvider,
    private val analytics: ElsaRenAnalytics,
    private val navigator: MealsNavigator,
    private val signOutInProgressChecker: SignOutInProgressChecker
) : ViewModelCreator<CoffeeQrViewModel> {
    /**
     * Arguments are positional, and their order differs from the declaration order here, with
     * networkInformationProvider before resourceProvider. Any change must follow
     * CoffeeQrViewModel's constructor order.
     */
    override fun create(savedStateHandle: SavedStateHandle): CoffeeQrViewModel = CoffeeQrViewModel(
        dispatcherProvider,
        elsaRenDataInteractor,
        errorMessageTypeMapper,
        errorMapper,
        networkInformationProvider,
        resourceProvider,
        analytics,
        navigator,
        signOutInProgressChecker
    )
}
