/*
 * Drives the location permission screen. Screen events go to handleEvent, which refreshes state,
 * records analytics, navigates, or launches a permission request. Every path that moves forward
 * ends at the privacy policy. The single UiState flag counts as set when the system grants
 * location or the repository has a stored rejection. A fresh request's result updates that flag,
 * the repository and analytics before navigating.
 */
package app.di.services

import app.analytics.onboarding.Analytics
import app.comparison2.ApplicationRepository
import app.core.mvp.SignOutInProgressChecker
import app.core2.PermissionProvider
import app.core2.PermissionProvider.Permission
import app.core2.PermissionProvider.PermissionResult
import app.core2.PermissionRequester
import app.navigation2.CoreNavigator
import concurrency.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.await

/**
 * ViewModel for Location Permission screen.
 */
internal class LocationPermissionViewModel @Inject constructor(
  private val navigator: CoreNavigator,
  private val permissionProvider: PermissionProvider,
  private val requestPermissionUseCase: PermissionRequester,
  private val applicationRepository: ApplicationRepository,
  private val analytics: Analytics,
  private val dispatcherProvider: DispatcherProvider,
  signOutInProgressChecker: SignOutInProgressChecker
) : BaseLocationPermissionViewModel(signOutInProgressChecker) {

  /**
   * Declared above the init block because Kotlin runs initializers in order of appearance, and
   * createState hands back this same flow.
   */
  private val uiState = MutableStateFlow(createInitialState())

  override fun createState(): MutableStateFlow<UiState> {
    return uiState
  }

  init {
    publishPermissionState()
  }

  /**
   * Callback to handle dispatched events.
   */
  override fun handleEvent(event: UiEvent) {
    when (event) {
      UiEvent.ResumeEvent -> {
        // Re-reads the permission on each resume, since the user may have changed it in system
        // settings while away.
        publishPermissionState()
        analytics.trackScreenViewed()
      }
      UiEvent.ProceedEvent -> navigator.openPrivacyPolicy()
      UiEvent.SkipEvent -> onPermissionSkipped()
      UiEvent.CloseEvent -> navigator.close()
      // Runs on the main dispatcher, so the suspended request resumes there before state and
      // navigation change.
      UiEvent.RequestLocationPermissionEvent -> launchWith(dispatcherProvider.main()) { checkLocationPermission() }
    }
  }

  private fun publishPermissionState() {
    val hasUserSetPermission = hasLocationPermission()
    updateState { it.copy(hasUserSetLocationPermission = hasUserSetPermission) }
  }

  /**
   * Results other than granted, denied or revoked by policy leave state untouched, and the user
   * stays on the screen.
   */
  private fun handlePermissionResult(permissionResult: PermissionResult) {
    when (permissionResult) {
      PermissionResult.GRANTED -> {
        updateState { it.copy(hasUserSetLocationPermission = true) }
        analytics.trackPermissionGranted()
        applicationRepository.setLocationPermissionGranted()
        navigator.openPrivacyPolicy()
      }
      PermissionResult.DENIED,
      PermissionResult.REVOKED_BY_POLICY -> {
        // A denial also sets the flag true, because the flag tracks that a choice was made, not
        // that access was given.
        updateState { it.copy(hasUserSetLocationPermission = true) }
        analytics.trackPermissionDenied()
        applicationRepository.setLocationPermissionRejected()
        navigator.openPrivacyPolicy()
      }
      else -> {}
    }
  }

  private fun onPermissionSkipped() {
    analytics.trackPermissionSkipped()
    navigator.openPrivacyPolicy()
  }

  private suspend fun checkLocationPermission() {
    // A stored rejection also passes this check, so a user who refused before goes straight on
    // without being asked again.
    if (hasLocationPermission()) {
      navigator.openPrivacyPolicy()
    } else {
      requestLocationPermission()
    }
  }

  private suspend fun requestLocationPermission() {
    analytics.trackPermissionRequested()
    // Suspends until the requester's result arrives.
    val permissionResult = requestPermissionUseCase.requestPermission(Permission.LOCATION).await()
    handlePermissionResult(permissionResult)
  }

  private fun hasLocationPermission(): Boolean {
    return permissionProvider.isPermissionGranted(Permission.LOCATION) || applicationRepository.isLocationPermissionRejected()
  }

  private companion object {
    /**
     * Initial UiState factory.
     */
    fun createInitialState(): UiState {
      return UiState(
        hasUserSetLocationPermission = false
      )
    }
  }
}
