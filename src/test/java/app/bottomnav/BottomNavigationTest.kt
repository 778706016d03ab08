package app.bottomnav

import app.config.SplashScreenViewModel
import app.launchmode.Navigator
import app.navigation3.MainTab
import app.navigation3.NotificationCenterScreen
import app.navigation3.ProfileScreen
import app.navigation3.SelectionTaskTypeScreen
import app.navigation3.SplashScreen
import app.navigation3.SupplierBalanceScreen
import app.settings.ConfigKey
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import settings.SettingsStore

/**
 * The bottom bar's tabs after a start with a stored session (the driver lands on the task
 * selection, WORK tab): a tap on a tab goes through the program's bottom-navigation view model
 * (a Koin singleton) and switches the navigator to that tab's back stack, opening its first
 * screen; tapping the tab already shown takes its stack back to that first screen, except on Work.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class BottomNavigationTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()
    private val bottomBar get() = koin.get<BottomNavigationSingleton>()

    private fun startSignedIn() {
        val store = koin.get<SettingsStore>()
        store.setString(ConfigKey.ACCESS_TOKEN, "access-token")
        store.setString(ConfigKey.REFRESH_TOKEN, "refresh-token")
        koin.get<SplashScreenViewModel> { parametersOf(SplashScreen(null)) }
        awaitUntil { navigator.backStack.last() is SelectionTaskTypeScreen }
    }

    private fun tap(tab: ShellTab, key: MainTab) {
        bottomBar.sendEvent(ConnectLambda(tab))
        awaitUntil { navigator.state.value.backStackKey == key }
    }

    @Test
    fun theTabsSwitchBackStacksAndWorkReturnsToTheTaskSelection() {
        startSignedIn()
        tap(ShellTab.Balance, MainTab.BALANCE)
        assertEquals(listOf(SupplierBalanceScreen), navigator.state.value.backStacks[MainTab.BALANCE])
        tap(ShellTab.NotificationCenter, MainTab.NOTIFICATION_CENTER)
        assertEquals(NotificationCenterScreen.INSTANCE, navigator.state.value.topDestination())
        tap(ShellTab.Work, MainTab.WORK)
        assertEquals(MainTab.WORK, navigator.state.value.backStackKey)
        assert(navigator.state.value.topDestination() is SelectionTaskTypeScreen)
    }

    @Test
    fun tappingTheShownTabTakesItsStackBackToItsFirstScreen() {
        startSignedIn()
        tap(ShellTab.Profile, MainTab.PROFILE)
        navigator.navigate(SupplierBalanceScreen, key = MainTab.PROFILE)
        awaitUntil { navigator.state.value.backStacks[MainTab.PROFILE]?.size == 2 }
        bottomBar.sendEvent(ConnectLambda(ShellTab.Profile))
        awaitUntil { navigator.state.value.backStacks[MainTab.PROFILE]?.size == 1 }
        assertEquals(listOf(ProfileScreen), navigator.state.value.backStacks[MainTab.PROFILE])
    }
}
