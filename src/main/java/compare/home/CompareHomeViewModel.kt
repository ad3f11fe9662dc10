/*
 * Keeps the compare home UiState in a MutableStateFlow, hands it to the base class through
 * createState, and updates it from events. Construction first fills the widget list from
 * CompareWidgetsHolder, then launches a notification-permission request on the main dispatcher.
 * handleEvent reports each event to CompareTracker, and a page selection also sets currentPage.
 */
package compare.home

import app.core.mvp.SignOutInProgressChecker
import app.core.mvp.launchWith
import app.core2.NotificationPermissionChecker
import app.core2.PermissionProvider
import app.core2.PermissionRequester
import app.core2.PermissionResultHandler
import compare.tracking.CompareTracker
import concurrency.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.await

class CompareHomeViewModel @Inject constructor(
  dispatcherProvider: DispatcherProvider,
  private val compareWidgetsHolder: CompareWidgetsHolder,
  private val compareHomeAnalytics: CompareTracker,
  private val shouldRequestNotificationPermissionUseCase: NotificationPermissionChecker,
  private val updateNotificationPermissionUseCase: PermissionResultHandler,
  private val requestPermissionUseCase: PermissionRequester,
  signOutInProgressChecker: SignOutInProgressChecker
) : BaseCompareHomeViewModel(signOutInProgressChecker) {

  /**
   * Declared above init, so Kotlin has already set it when init calls loadWidgets.
   */
  private val mutableState: MutableStateFlow<UiState> = MutableStateFlow(initialState())

  override fun createState(): MutableStateFlow<UiState> = mutableState

  init {
    loadWidgets()
    launchWith(dispatcherProvider.main()) {
      requestNotificationPermissionIfNeeded()
    }
  }

  override fun handleEvent(event: UiEvent) {
    when (event) {
      UiEvent.Idle -> compareHomeAnalytics.trackScreenView()
      is UiEvent.OnPageSelected -> {
        compareHomeAnalytics.trackPage(event.page)
        // Only currentPage changes, and initialPage keeps its starting value.
        updateState { it.copy(currentPage = event.page) }
      }
    }
  }

  private fun loadWidgets() {
    val widgets = compareWidgetsHolder.widgets
    updateState { it.copy(widgets = widgets) }
  }

  /**
   * Requests nothing unless the checker says so; otherwise it suspends on await until the Rx
   * result arrives and passes that result to the handler.
   */
  private suspend fun requestNotificationPermissionIfNeeded() {
    if (shouldRequestNotificationPermissionUseCase.needsNotificationPermission()) {
      requestPermissionUseCase.requestPermission(PermissionProvider.Permission.NOTIFICATION)
        .await()
        .also {
          updateNotificationPermissionUseCase.handlePermissionResult(it)
        }
    }
  }

  companion object {
    /**
     * Starts on Products with no widgets until loadWidgets fills them in.
     */
    fun initialState() = UiState(
      widgets = emptyList(),
      initialPage = UiState.Page.Products,
      currentPage = UiState.Page.Products
    )
  }
}
