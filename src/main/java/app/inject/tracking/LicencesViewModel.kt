/*
 * Drives the licences screen. On creation it loads the licensed libraries into a state flow that
 * starts empty. handleEvent takes UI events, records screen views and back clicks in analytics,
 * and passes closing and link opening to the navigator.
 */
package app.inject.tracking

import app.account4.LoadLicensedLibrariesUseCase
import app.core.mvp.SignOutInProgressChecker
import app.navigation2.CoreNavigator
import app.session.client.AboutLicensesAnalytics
import concurrency.DispatcherProvider
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class LicencesViewModel @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val loadLicences: LoadLicensedLibrariesUseCase,
    private val navigator: CoreNavigator,
    private val analytics: AboutLicensesAnalytics,
    signOutInProgressChecker: SignOutInProgressChecker,
) : BaseLicencesViewModel(signOutInProgressChecker) {

    /**
     * Starts with an empty list so the screen can render before loading finishes.
     */
    override val state: MutableStateFlow<LicencesState> = MutableStateFlow(emptyState())

    override fun createState(): MutableStateFlow<LicencesState> = state

    init {
        // Runs once per instance on the main dispatcher, and the loaded list replaces the current
        // one.
        launchWith(dispatcherProvider.main()) {
            val loadedLicences = loadLicences.execute()
            updateState {
                it.copy(licences = loadedLicences)
            }
        }
    }

    /**
     * For UriClicked, URI.create throws IllegalArgumentException if the uri string is malformed.
     */
    override fun handleEvent(event: LicencesEvent) {
        when (event) {
            LicencesEvent.ScreenOpened -> {
                analytics.trackScreenView()
            }

            LicencesEvent.CloseRequested -> {
                analytics.trackBackClick()
                navigator.close()
            }

            is LicencesEvent.UriClicked -> navigator.openUri(URI.create(event.uri))
        }
    }

    private companion object {
        fun emptyState() = LicencesState(listOf())
    }

}
