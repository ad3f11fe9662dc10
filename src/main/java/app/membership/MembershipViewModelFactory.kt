/*
 * Builds a MembershipCardViewModel for any caller that asks, through the ViewModelCreator
 * interface, for a MembershipViewModel. Dagger injects the dependencies into the factory once, and
 * the factory keeps them. Each create call passes them, together with the SavedStateHandle given
 * for that call, into a new view model. No view model is cached, and the factory keeps no other
 * state.
 */
package app.membership

import androidx.lifecycle.SavedStateHandle
import app.config3.DateFormatter
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.ViewModelCreator
import app.core.util.ErrorMessageTypeMapper
import app.data.injection.MealsCardLoader
import app.core2.CurrentTimeTicker
import app.dining.MembershipCardTracking
import app.firebase.tracking.FirebaseEventsTracker
import app.meals.mapper.MealsCardMapper
import com.talmetec.core.domain.providers.NetworkInformationProvider
import concurrency.DispatcherProvider
import javax.inject.Inject
import meals.navigation.MealsNavigator
import membercard.MembershipCardViewModel
import membercard.MembershipViewModel
import analytics5.Clock
import analytics5.StringResolver

/**
 * The constructor is internal, so the injector or code in the same module can build the factory,
 * but other modules only receive it.
 */
class MembershipViewModelFactory @Inject internal constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val firebaseEventsTracker: FirebaseEventsTracker,
    private val analytics: MembershipCardTracking,
    private val navigator: MealsNavigator,
    private val dateTimeObservableProvider: CurrentTimeTicker,
    private val memberCardDataInteractor: MealsCardLoader,
    private val membershipCardModelMapper: MealsCardMapper,
    private val resourceProvider: StringResolver,
    private val membershipDateTimeFactory: DateFormatter,
    private val dateTimeProvider: Clock,
    private val networkInformationProvider: NetworkInformationProvider,
    private val errorMessageTypeMapper: ErrorMessageTypeMapper,
    private val signOutInProgressChecker: SignOutInProgressChecker
) : ViewModelCreator<MembershipViewModel> {
    /**
     * The arguments are positional, so their order follows MembershipCardViewModel's parameter
     * list and not this constructor's. For example, savedStateHandle sits before resourceProvider
     * here. Reordering the arguments could pass one value into the wrong parameter of the same
     * type.
     */
    override fun create(savedStateHandle: SavedStateHandle): MembershipViewModel =
        MembershipCardViewModel(
            dispatcherProvider,
            firebaseEventsTracker,
            analytics,
            navigator,
            dateTimeObservableProvider,
            memberCardDataInteractor,
            membershipCardModelMapper,
            membershipDateTimeFactory,
            dateTimeProvider,
            networkInformationProvider,
            errorMessageTypeMapper,
            savedStateHandle,
            resourceProvider,
            signOutInProgressChecker
        )
}
