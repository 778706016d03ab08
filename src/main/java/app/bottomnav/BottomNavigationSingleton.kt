/*
 * Drives the bottom navigation bar. onCreate starts a polling task and a badge-count observer
 * under one shared job, and cancels any earlier pair first. handleEvent turns a tab selection into
 * navigator changes: re-selecting the active tab trims its back stack, and any other choice
 * switches the navigator to that tab's screen. updateBadges writes badge counts into the view
 * state. The navigator's state is changed with a compare-and-set retry loop, so a write made
 * concurrently by another caller is not overwritten.
 */
package app.bottomnav

import app.auth4.LazyClients
import app.veltavel.LocationRepository
import app.veltavel.RemoteActionRunner
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.launchmode.Navigator
import app.launchmode.NavigatorState
import app.model.UserModel
import app.model.ParticipantType
import app.navigation3.MainTab
import app.navigation3.NotificationCenterScreen
import app.navigation3.ProfileScreen
import app.navigation3.StaffBalanceScreen
import app.navigation3.SupplierBalanceScreen
import app.support.Clock2
import app.settings.SettingsHolder
import androidx.lifecycle.viewModelScope
import badges.BadgeUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import settings.SettingsStore

internal class BottomNavigationSingleton(
    private val navigator: Navigator,
    val repository: LocationRepository,
    val settings: SettingsStore,
    val lazyClients: LazyClients,
    val remoteRunner: RemoteActionRunner,
    val settingsHolder: SettingsHolder
) : BaseViewModel<BottomNavigationViewState>(
    initialState = BottomNavigationViewState(notification = mapOf(), hideBalance = false),
    stateKey = "Singleton/BottomNavigation"
) {

    /**
     * Replaced on every onCreate so the previous tasks are cancelled before new ones
     * start.
     */
    private var job: Job = Job()

    override suspend fun onCreate() {
        // This scope takes viewModelScope's context, and the explicit job passed to launch binds
        // each task to that job.
        val scope = CoroutineScope(viewModelScope.coroutineContext)
        // Restart the job so that only one observer runs at a time
        job.cancel(null)
        job = Job()
        // Both tasks are bound to the job, so a restart cancels them before new ones start.
        scope.launch(job) { PollingTask(this@BottomNavigationSingleton) }
        CoroutineScope(viewModelScope.coroutineContext).launch(job) { ObserveCountsTask(this@BottomNavigationSingleton) }
    }

    override suspend fun handleEvent(event: UiAction) {
        if (event is ConnectLambda) {
            val navigatorState = this.navigator.state
            val currentKey = navigatorState.value.backStackKey
            // Maps the active back stack key to a ShellTab so it can be compared with the tapped
            // tab.
            val currentTab = Clock2.toShellTab(currentKey)
            val selectedTab = event.tab
            // Work is excluded here, so tapping Work while on Work still goes through switchTo.
            if (currentTab == selectedTab && currentTab != ShellTab.Work) {
                // Re-selecting the active tab pops its back stack down to the root entry
                while (true) {
                    val old = navigatorState.value
                    val oldStacks = old.backStacks
                    val oldParents = old.parentBackStackKeys
                    val previous = oldStacks[currentKey] ?: emptyList()
                    // Keeps only the root entry: a stack [A, B, C] becomes [A], and an empty or
                    // missing stack stays empty.
                    val first = previous.filterIndexed { index, _ -> index == 0 }
                    val newStacks = oldStacks + (currentKey to first)
                    // With no recorded parent, the currently active key is used as the parent.
                    val parent = oldParents[currentKey] ?: old.backStackKey
                    val newParents = LinkedHashMap(oldParents)
                    // Records a parent only when it differs from the key, none is stored yet, and
                    // the parent does not already point back to this key, so no two-key cycle is
                    // created.
                    if (currentKey != parent && newParents[currentKey] == null && newParents[parent] != currentKey) {
                        newParents[currentKey] = parent
                    }
                    val newState = NavigatorState(backStackKey = currentKey, backStacks = newStacks, parentBackStackKeys = newParents)
                    // If another writer changed the state since it was read, the swap fails and
                    // the loop rebuilds from the fresh value.
                    if (navigatorState.compareAndSet(old, newState)) {
                        break
                    }
                }
            } else {
                when (selectedTab) {
                    ShellTab.Work -> {
                        navigator.switchTo(destination = null, key = MainTab.WORK)
                    }

                    ShellTab.Balance -> {
                        // A null result falls through to the else branch and opens the supplier
                        // balance screen.
                        val locationModel = repository.getLocations() as UserModel?
                        val balanceScreen = when (locationModel?.userType) {
                            ParticipantType.DRIVER_STAFF, ParticipantType.DRIVER_STAFF_LAST_MILE -> StaffBalanceScreen.INSTANCE
                            else -> SupplierBalanceScreen
                        }
                        navigator.switchTo(balanceScreen, MainTab.BALANCE)
                    }

                    ShellTab.NotificationCenter -> {
                        navigator.switchTo(NotificationCenterScreen.INSTANCE, MainTab.NOTIFICATION_CENTER)
                    }

                    ShellTab.Profile -> {
                        navigator.switchTo(ProfileScreen, MainTab.PROFILE)
                    }
                }
            }
        }
    }

    /** Shows [update]'s badges on the bar (ObserveCountsTask recomputes them). */
    suspend fun updateBadges(update: BadgeUpdate) {
        // Replaces the whole badge map rather than merging it with the previous counts.
        updateState { copy(notification = update.badges) }
    }
}
