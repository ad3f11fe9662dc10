/*
 * Runs a privacy consent screen: it turns stored consent flags into a list of settings the user
 * can toggle and expand, then saves the chosen flags and asks the navigator to restart the app.
 * Every UI event enters through handleEvent. Loading and saving run on the io dispatcher, while
 * toggles and expansions update the shared state flow directly. All saves end in persistConsent,
 * which shows loading, syncs the map, waits, records analytics and calls restartApp. Users who had
 * already confirmed consent see a confirm dialog when their edits differ from what is stored.
 */
package app.consent5

import analytics4.AnalyticsTracker
import analytics5.StringResolver
import app.config.ResourceIdsPrimary
import app.firebase.tracking.FirebaseEventsTracker
import app.navigation2.CoreNavigator
import app.providers.health.ConsentSyncUseCase
import app.providers.health.TrackingConsentStateProvider
import app.util.collections.mapIf
import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import com.google.common.collect.ImmutableList
import concurrency.DispatcherProvider
import consent.api.ConsentType
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class PrivacyConsentViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val navigator: CoreNavigator,
    private val resourceProvider: StringResolver,
    private val getTrackingConsentUseCase: TrackingConsentStateProvider,
    private val updateTrackingConsentUseCase: ConsentSyncUseCase,
    private val firebaseEventsTracker: FirebaseEventsTracker,
    private val tealiumEventsTracker: AnalyticsTracker,
    signOutInProgressChecker: SignOutInProgressChecker,
) : BaseConsentViewModel(signOutInProgressChecker = signOutInProgressChecker) {

    /**
     * Single state instance. createState returns this same flow on every call, so the many
     * createState().value reads throughout the class see the latest state rather than a fresh one.
     */
    private val stateFlow = MutableStateFlow(createInitialState())

    override fun createState(): MutableStateFlow<UiState> = stateFlow

    companion object {
        /**
         * Starts with no settings and empty strict-necessity texts. In this class only
         * buildSettings fills them in, and it runs on CancelClicked.
         */
        fun createInitialState(): UiState = UiState(
            userHasConfirmedTrackingConsent = false,
            settings = ImmutableList.of(),
            strictlyNecessarySetting = StrictlyNecessarySetting("", "", false),
            isConfirmDialogShown = false,
            isLoading = false,
        )
    }

    override fun handleEvent(event: ConsentEvent) {
        when (event) {
            // Reloads settings from stored consent, which throws away any toggles the user has not
            // saved.
            ConsentEvent.CancelClicked -> launchWith(dispatcher = dispatcherProvider.io()) { buildSettings() }

            // Both events take the same path, so each one saves the current checked values or goes
            // through the confirm check.
            ConsentEvent.RejectAllClicked,
            ConsentEvent.SaveClicked,
                -> launchWith(dispatcher = dispatcherProvider.io()) { submitPreferences() }

            ConsentEvent.AcceptAllClicked -> launchWith(dispatcher = dispatcherProvider.io()) { acceptAllPreferences() }

            is ConsentEvent.SettingToggled -> toggleConsent(event.type)

            is ConsentEvent.SettingVisibilityChanged -> updateSetting(event.setting)

            ConsentEvent.CloseClicked -> navigator.close()

            ConsentEvent.ConfirmClicked -> navigator.openWebLinkType(CoreNavigator.WebLinkType.COOKIE_POLICY)

            // The dialog flag is cleared before saving, and the save skips the difference check
            // that submitPreferences does.
            ConsentEvent.ConfirmDialogShown -> launchWith(dispatcher = dispatcherProvider.io()) {
                updateState { it.copy(isConfirmDialogShown = false) }
                partialAcceptPreferences()
            }

            ConsentEvent.ConfirmDialogDismissed -> updateState { it.copy(isConfirmDialogShown = false) }

            is ConsentEvent.StrictlyNecessaryVisibilityChanged -> {
                // Read-then-write: the expansion flag is flipped based on the value read here, not
                // inside the updateState lambda.
                val setting = createState().value.strictlyNecessarySetting
                val updated = setting.copy(isExpanded = !setting.isExpanded)
                updateState { v -> v.copy(strictlyNecessarySetting = updated) }
            }
        }
    }

    private fun buildSettings() {
        val consentState = getTrackingConsentUseCase.getConsentState()
        val isConfirmed = consentState.userHasConfirmedTrackingConsent
        // Builds one setting per entry in the stored map, in that map's iteration order.
        val mapped = consentState.consentMap.map { (type, value) ->
            createSetting(type, value)
        }
        // The confirmed flag picks the screen name, Account or OnBoarding, for both trackers.
        trackConsentScreen(isConfirmed)
        updateState {
            it.copy(
                userHasConfirmedTrackingConsent = isConfirmed,
                settings = ImmutableList.copyOf(mapped),
                strictlyNecessarySetting = StrictlyNecessarySetting(
                    name = resourceProvider.getString(ResourceIdsPrimary.strictlyNecessaryTitle),
                    description = resourceProvider.getString(ResourceIdsPrimary.strictlyNecessaryDescription),
                    isExpanded = false,
                ),
            )
        }
    }

    /**
     * This when has no else, so a new ConsentType needs a branch here. Branches differ only in
     * their title and description resources, and every setting starts collapsed.
     */
    private fun createSetting(type: ConsentType, isConsentGranted: Boolean): PrivacySetting = when (type) {
        ConsentType.MARKETING -> PrivacySetting(
            name = resourceProvider.getString(ResourceIdsPrimary.marketingTitle),
            type = type,
            description = resourceProvider.getString(ResourceIdsPrimary.marketingDescription),
            isChecked = isConsentGranted,
            isExpanded = false,
        )

        ConsentType.FUNCTIONALITY -> PrivacySetting(
            name = resourceProvider.getString(ResourceIdsPrimary.functionalityTitle),
            type = type,
            description = resourceProvider.getString(ResourceIdsPrimary.functionalityDescription),
            isChecked = isConsentGranted,
            isExpanded = false,
        )

        ConsentType.PERFORMANCE -> PrivacySetting(
            name = resourceProvider.getString(ResourceIdsPrimary.performanceTitle),
            type = type,
            description = resourceProvider.getString(ResourceIdsPrimary.performanceDescription),
            isChecked = isConsentGranted,
            isExpanded = false,
        )

        ConsentType.REWARDS -> PrivacySetting(
            name = resourceProvider.getString(ResourceIdsPrimary.rewardsTitle),
            type = type,
            description = resourceProvider.getString(ResourceIdsPrimary.rewardsDescription),
            isChecked = isConsentGranted,
            isExpanded = false,
        )
    }

    private suspend fun acceptAllPreferences() {
        // Marks every type currently listed as granted. Types not in settings are left out, and an
        // empty list persists an empty map.
        val settings = createState().value.settings.associate {
            it.type to true
        }
        firebaseEventsTracker.trackEvent("accept_all_preferences")
        persistConsent(settings)
    }

    private suspend fun submitPreferences() {
        // Users who already confirmed are asked before changed choices are saved
        if (createState().value.userHasConfirmedTrackingConsent) {
            // Rebuilds the stored settings with createSetting so they can be compared directly
            // against the edited list.
            val streamSettings = getTrackingConsentUseCase.getConsentState().consentMap.map {
                createSetting(it.key, it.value)
            }
            // Any difference opens the dialog and saves nothing yet. Saving happens only after
            // ConfirmDialogShown. Otherwise the screen closes with nothing written.
            if (createState().value.settings != streamSettings) {
                updateState {
                    it.copy(isConfirmDialogShown = true)
                }
            } else {
                navigator.close()
            }
            return
        }
        val settings = createState().value.settings.associate {
            it.type to it.isChecked
        }
        firebaseEventsTracker.trackEvent("partial_accept_preferences")
        persistConsent(settings)
    }

    private suspend fun partialAcceptPreferences() {
        firebaseEventsTracker.trackEvent("partial_accept_preferences")
        val settings = createState().value.settings.associate {
            it.type to it.isChecked
        }
        persistConsent(settings)
    }

    /**
     * Matches by comparing the whole setting to the one the UI sent, then flips only its
     * expansion.
     */
    private fun updateSetting(setting: PrivacySetting) = updateState { state ->
        state.copy(
            settings = state.settings.mapIf(
                predicate = { it == setting },
                transform = { it.copy(isExpanded = !it.isExpanded) },
            ),
        )
    }

    /**
     * Matches by consent type and flips its checked flag, leaving expansion as it was.
     */
    private fun toggleConsent(type: ConsentType) = updateState { state ->
        state.copy(
            settings = state.settings.mapIf(
                predicate = { it.type == type },
                transform = { it.copy(isChecked = !it.isChecked) },
            ),
        )
    }

    /**
     * Produces the label used in analytics keys. For example, PERFORMANCE becomes "performance"
     * and then "Performance", while REWARDS maps to the fixed "YourRewards".
     */
    private fun consentTypeLabel(type: ConsentType): String = when (type) {
        ConsentType.REWARDS -> "YourRewards"
        else -> type.name.lowercase(Locale.getDefault())
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
    }

    private fun trackPreferences(
        isConsentAlreadyGranted: Boolean,
        consentMap: Map<ConsentType, Boolean>,
    ) {
        val prefix = if (isConsentAlreadyGranted) "Account_PrivacySettings" else "OnBoarding_PrivacySettings"
        // One parameter per consent type. For example, a first-time user granting MARKETING gives
        // "OnBoarding_PrivacySettings_Marketing" to "ToggleON".
        val params = consentMap.map { (type, granted) ->
            "${prefix}_${consentTypeLabel(type)}" to if (granted) "ToggleON" else "ToggleOFF"
        }.toMap()
        firebaseEventsTracker.trackEvent("privacy_preferences", params)
    }

    private fun trackConsentScreen(isConsentAlreadyGranted: Boolean) {
        if (isConsentAlreadyGranted) {
            tealiumEventsTracker.trackScreen("Account_PrivacySettings")
            firebaseEventsTracker.trackScreen("Account_PrivacySettings")
        } else {
            tealiumEventsTracker.trackScreen("OnBoarding_PrivacySettings")
            firebaseEventsTracker.trackScreen("OnBoarding_PrivacySettings")
        }
    }

    private suspend fun persistConsent(consentMap: Map<ConsentType, Boolean>) {
        try {
            updateState { it.copy(isLoading = true) }

            // Captured before the sync so that analytics and restartApp both use the confirmed
            // flag from before this save.
            val isConsentAlreadyGranted = createState().value.userHasConfirmedTrackingConsent
            // If this throws, tracking and restart are skipped and the user stays on the screen.
            updateTrackingConsentUseCase.syncConsents(consentMap)

            // Waits a fixed 500 ms after the sync before tracking and restarting.
            delay(500)

            trackPreferences(isConsentAlreadyGranted, consentMap)
            navigator.restartApp(isConsentAlreadyGranted)
        } catch (t: Throwable) {
            t.printStackTrace()
        } finally {
            // Runs on success and on failure, so the loading indicator is always cleared.
            updateState { it.copy(isLoading = false) }
        }
    }
}
