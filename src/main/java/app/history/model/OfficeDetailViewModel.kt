/*
 * Runs a screen whose start-up launches four coroutines on `screenJob`. One refreshes data through
 * `timer`. One rebuilds content through `flowLauncher` whenever the session, settings or
 * repository flows emit. Two trigger a one-time time-is-up check, on reconnection or on a new
 * `TIME_END` value. That check shares `timeUpShown`, `loadingState` and `timeUpMutex`, and when it
 * loads its data it posts a dialog whose confirmation replaces navigation with the tabs screen.
 */
package app.history.model

import app.veltavel.RemoteDataSource
import app.veltavel.SyncStore
import app.checkout.Contact
import app.connectivity.LoadingDataSource
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.coroutines3.DisplayMode
import app.courier.data.DownloadRepository
import app.headers.LazyComponents
import app.label.ActionType2
import app.label.ScanTitle
import app.label.TripButton
import app.launchmode.Navigator
import app.model.TransferType
import app.model3.SuccessResult
import app.navigation3.ScToPupLoadingOfficeDetailScreen
import app.navigation.tabs.TabsScreen
import app.tabs.MainTab
import app.jallavik.ConnectionState
import app.request2.SyncRepository
import app.settings.ConfigKey
import app.ui.common2.UiHelper
import app.claims.ClaimsCategory
import clock.ClockProvider
import flowutils.collectCombined
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import preferences.key
import preferences.StoredValueFlow
import app.request.executeRequest
import settings.SettingsStore

class OfficeDetailViewModel @Inject constructor(
  val navigation: ScToPupLoadingOfficeDetailScreen,
  private val navigator: Navigator,
  private val dispatcher: RemoteDataSource,
  private val settings: SyncStore,
  private val repository: DownloadRepository,
  private val connectivity: ConnectionState,
  private val timer: SyncRepository,
  private val analytics: ClockProvider,
  private val processor: LazyComponents,
  private val formatter: SettingsStore,
  private val sessionStore: LoadingDataSource,
  private val flowLauncher: Contact
) : BaseViewModel<ScToPupLoadingOfficeDetailViewState>(
  initialState = ScToPupLoadingOfficeDetailViewState(),
  stateKey = "ScToPupLoadingOfficeDetailScreenStateKey"
) {
  /**
   * Latches once the dialog has been posted, so every later trigger returns early; it is read and
   * written only under `timeUpMutex`.
   */
  private var timeUpShown = false

  // Serialises the time-is-up check so concurrent triggers run one after another
  private val timeUpMutex = Mutex()

  // Set while the time-is-up check could not load its data and has to be repeated
  private val loadingState = MutableStateFlow(false)

  override suspend fun onStart() {
    CoroutineScope(screenJob).launch {
      // A failed silent pull raises `loadingState`, so the next reconnection reruns the time-is-up
      // check.
      executeRequest(
        request = { timer.pullLatest() },
        onError = { loadingState.emit(true) },
        isSilent = true
      )
    }

    CoroutineScope(screenJob).launch {
      // Any emission from the three flows calls `flowLauncher` again; the settings value itself is
      // ignored and only its emission matters.
      collectCombined(
        dispatcher.openSession(),
        settings.observeAll(type = TransferType.ScToPupLoading),
        repository.observeAll()
      ) { session, _, remote ->
        flowLauncher(
          scope = this@OfficeDetailViewModel,
          session = session,
          mergedSettings = mergeSettings(session, remote),
          deliverySummaries = repository.presummaries,
          trips2Summaries = repository.trips2Summaries,
          preSummaries = repository.preSummaries
        )
      }
    }

    // `distinctUntilChanged` followed by `filter` fires only on transitions into connected: the
    // sequence true, true, false, true fires twice.
    CoroutineScope(screenJob).launch {
      connectivity.state
        .map { it }
        .distinctUntilChanged()
        .filter { connected -> connected }
        .collectLatest {
          // Retries only when an earlier attempt could not load its data.
          if (loadingState.value) {
            showTimeUpIfNeeded()
          }
        }
    }

    CoroutineScope(screenJob).launch {
      // Null and empty values are dropped, and repeats are suppressed, so only each new non-empty
      // `TIME_END` value starts a check; `collectLatest` cancels a check still running when
      // another value arrives.
      StoredValueFlow(formatter.storage, ConfigKey.TIME_END.key)
        .map { it.orEmpty() }
        .distinctUntilChanged()
        .filter { it.isNotEmpty() }
        .collectLatest {
          showTimeUpIfNeeded()
        }
    }
  }

  private suspend fun showTimeUpIfNeeded() {
    timeUpMutex.withLock {
    // Returning inside `withLock` still releases the mutex; a disconnected device skips the check
    // without raising `loadingState`.
    if (timeUpShown || !connectivity.isConnected()) return

    val result = executeRequest(
      request = { processor() },
      onError = { },
      isSilent = true
    )
    // Any non-success result keeps the retry flag raised for the next reconnection.
    if (result !is SuccessResult) {
      loadingState.emit(true)
      return
    }
    val tripInfo = result.value
    // Setting the latch before posting means a trigger queued on the mutex returns instead of
    // posting a second dialog.
    timeUpShown = true
    loadingState.emit(false)
    UiHelper.postLocationDisabledDialog(
      title = ScanTitle.TimeIsUpTitle,
      subtitle = ScanTitle.RedirectToMainScreenSubtitle,
      confirmText = TripButton.Understand,
      onConfirm = {
        navigateToMainScreen(tripInfo)
      }
    )
    }
  }

  /** The main screen is the tabs screen, as the loading's exit goes (guess); the status is not needed. */
  private fun navigateToMainScreen(tripInfo: Any?) {
    // Replaces the navigation stacks with only the tabs screen opened on `MainTab`.
    navigator.replaceStacks(arrayOf(TabsScreen(MainTab)), null)
  }

  override suspend fun handleEvent(event: UiAction) {
    when (event) {
      is ConnectLambda -> {
        // Shows the event's `addressInfo` as a custom-text notification; every other event is
        // ignored.
        UiHelper.postNotification(
          message = ActionType2.Custom.withText(event.addressInfo),
          category = ClaimsCategory.CLAIMS)
      }

      else -> {}
    }
  }
}
