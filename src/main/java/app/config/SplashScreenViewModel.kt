/*
 * On creation, fetches the remote config and then checks, through loadStartup with the platform's
 * name, whether this app version may still run. A HARD result posts an update dialog whose close
 * action shuts the app. A SOFT result posts the same dialog, but closing it continues to
 * routeUserStatus with the screen's deep link. GRANTED, any other result and any failure other
 * than cancellation route straight to routeUserStatus. init and onStart share startupJob, so a new
 * check starts only when the previous one is no longer active.
 */
package app.config

import androidx.lifecycle.viewModelScope
import clock.ClockProvider
import app.jallavik.ConnectionState
import app.connectivity.DeviceInfo
import app.connectivity.LoadingDataSource
import app.flags.FeatureFlags
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.label.ActionType2
import app.label.MessageKind
import app.label.TripButton
import permissions.PermissionStatus
import app.model3.SuccessResult
import app.navigation3.SplashScreen
import app.claims.ClaimsCategory
import app.platform.Platform
import app.checkout.SubscriptionRouter
import app.launchmode.Navigator
import app.ui.common2.UiHelper
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import kotlin.coroutines.cancellation.CancellationException

internal class SplashScreenViewModel(
    private val account: SplashScreen,
    navigator: Navigator,
    private val settings: ClockProvider,
    private val preferences: ConnectionState,
    private val sessionStore: VersionCheck,
    private val config: DeviceInfo,
    private val analytics: LoadingDataSource,
    private val repository: SubscriptionRouter,
    private val permissions: FeatureFlags,
) : BaseViewModel<SplashScreenState>(SplashScreenState, "SplashScreenStateKey") {

    /**
     * Holds the check currently running; onStart reads it to avoid launching a second one while
     * this is active.
     */
    private var startupJob: Job? = null

    init {
        // The first check runs only after fetchRemoteConfig returns; checks started later from
        // onStart skip the fetch.
        startupJob = viewModelScope.launch {
            config.fetchRemoteConfig()
            resolveStartup()
        }
    }

    // Checks whether this app version may still be used and either shows the update dialog
    // or continues to the requested screen.
    private suspend fun resolveStartup() {
        try {
            val result = sessionStore.loadStartup(config.platform.name)
            when (result) {
                is SuccessResult -> {
                    when (result.value) {
                        // The close callback ends the app, so the user can only go to the store or
                        // leave.
                        PermissionStatus.HARD -> {
                            UiHelper.postToastMessage(
                                message1 = MessageKind.VersionTitle,
                                message2 = if (config.platform == Platform.IOS) MessageKind.VersionSubtitleIos else MessageKind.VersionSubtitleAndroid,
                                actionLabel = MessageKind.VersionDoGo,
                                action = { repository.openStore() },
                                imageItem = TripButton.Close,
                                callback = { repository.closeApp() },
                            )
                        }
                        // Closing the dialog goes on to normal routing, so the update is optional.
                        PermissionStatus.SOFT -> {
                            UiHelper.postToastMessage(
                                message1 = MessageKind.VersionTitle,
                                message2 = if (config.platform == Platform.IOS) MessageKind.VersionSubtitleIos else MessageKind.VersionSubtitleAndroid,
                                actionLabel = MessageKind.VersionDoGo,
                                action = { repository.openStore() },
                                imageItem = TripButton.Close,
                                callback = { repository.routeUserStatus(account.deepLink) },
                            )
                        }
                        PermissionStatus.GRANTED -> {
                            // A failure while routing shows the exception's class name and
                            // message, on two lines, as a notification. It does not reach the
                            // outer catch, so routing is not tried a second time.
                            try {
                                repository.routeUserStatus(account.deepLink)
                            } catch (exception: Exception) {
                                if (exception !is CancellationException) {
                                    val message = ActionType2.Custom.format("${exception::class.simpleName}\n${exception.message}")
                                    UiHelper.postNotification(message = message, category = ClaimsCategory.CLAIMS)
                                }
                            }
                        }
                    }
                }
                else -> {
                    // A result that is not a SuccessResult does not block the user; routing goes
                    // ahead.
                    repository.routeUserStatus(account.deepLink)
                }
            }
        } catch (exception: Exception) {
            // A CancellationException from loadStartup ends the check without navigating.
            if (exception is CancellationException) throw exception
            // Any other exception from the try block, including one thrown by loadStartup, falls
            // back to normal routing.
            repository.routeUserStatus(account.deepLink)
        }
    }

    /**
     * Starts another check unless one is still running, so only one check posts dialogs
     * or navigates at a time.
     */
    override suspend fun onStart() {
        // A null or finished job lets a new check start; this check reuses the remote config
        // already fetched.
        if (startupJob?.isActive == true) return
        startupJob = viewModelScope.launch {
            resolveStartup()
        }
    }

    /**
     * Every event is ignored.
     */
    override suspend fun handleEvent(event: UiAction) {
    }
}
