package app.bottomnav

import android.os.Looper
import android.view.View
import app.label.TaskTypeSelectionText
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.MainTab
import app.navigation3.NotificationCenterScreen
import app.navigation3.ProfileScreen
import app.navigation3.SupplierBalanceScreen
import app.profile3.ProfileTexts
import app.resources.BalanceStrings
import app.screens2.FrameTexts
import app.settings.SettingsHolder
import app.strings.common.NotificationStrings
import app.ui7.logInByPhone
import app.ui7.shownTexts
import app.ui7.startProgram
import app.ui7.tapTab
import config.RemoteConfigData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil

/**
 * The bottom bar of the program's window after a log-in (the driver lands on
 * the task selection, WORK tab): a tap on a tab's item goes through the program's bottom-navigation
 * view model (a Koin singleton), which switches the navigator to that tab's back stack, and the
 * window shows the tab's first screen; tapping the tab already shown takes its stack back to that
 * first screen, except on Work. A tab tapped while the notification centre still loads stays shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class BottomNavigationTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    private fun startSignedIn(): View = startProgram().also { logInByPhone(it, "9001234567") }

    @Test
    fun theTabsShowTheirFirstScreensAndWorkBringsTheTaskSelectionBack() {
        val window = startSignedIn()
        tapTab(window, FrameTexts.Balance)
        awaitUntil { Translations.translate(BalanceStrings.Hint) in shownTexts(window) }
        assertEquals(listOf(SupplierBalanceScreen), navigator.state.value.backStacks[MainTab.BALANCE])
        tapTab(window, FrameTexts.NotificationCenter)
        awaitUntil { Translations.translate(NotificationStrings.SubcategorySupport) in shownTexts(window) }
        tapTab(window, FrameTexts.Profile)
        awaitUntil { Translations.translate(ProfileTexts.PersonalData) in shownTexts(window) }
        tapTab(window, FrameTexts.Work)
        awaitUntil { Translations.translate(TaskTypeSelectionText.Title) in shownTexts(window) }
        assertEquals(MainTab.WORK, navigator.state.value.backStackKey)
    }

    @Test
    fun aTabTappedWhileTheNotificationCentreLoadsStaysShownAfterTheLoad() {
        val window = startSignedIn()
        // Without the flag the centre's load is the news count, which nothing else asks for.
        koin.get<SettingsHolder>().state.value = RemoteConfigData(isPremium = false)
        val loads = { program.backend.requests.count { it.endsWith("/feed/status") } }
        val before = loads()
        tapTab(window, FrameTexts.NotificationCenter)
        // The stand-in answers the centre's load; Profile is tapped before the program takes the answer.
        val looper = shadowOf(Looper.getMainLooper())
        val until = System.currentTimeMillis() + 10_000
        while (loads() == before && System.currentTimeMillis() < until) if (looper.isIdle) Thread.sleep(1) else looper.runOneTask()
        tapTab(window, FrameTexts.Profile)
        awaitUntil { Translations.translate(ProfileTexts.PersonalData) in shownTexts(window) }
        // The program takes the load's answer, or drops it with the centre's screen, meanwhile.
        val settled = System.currentTimeMillis() + 500
        awaitUntil { System.currentTimeMillis() > settled }
        assertEquals(MainTab.PROFILE, navigator.state.value.backStackKey)
        assertEquals(listOf(NotificationCenterScreen.INSTANCE), navigator.state.value.backStacks[MainTab.NOTIFICATION_CENTER])
    }

    @Test
    fun tappingTheShownTabTakesItsStackBackToItsFirstScreen() {
        val window = startSignedIn()
        tapTab(window, FrameTexts.Profile)
        awaitUntil { navigator.state.value.backStackKey == MainTab.PROFILE }
        navigator.navigate(SupplierBalanceScreen, key = MainTab.PROFILE)
        awaitUntil { navigator.state.value.backStacks[MainTab.PROFILE]?.size == 2 }
        tapTab(window, FrameTexts.Profile)
        awaitUntil { navigator.state.value.backStacks[MainTab.PROFILE]?.size == 1 }
        assertEquals(listOf(ProfileScreen), navigator.state.value.backStacks[MainTab.PROFILE])
    }
}
