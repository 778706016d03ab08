package app.screens2

import app.bottomnav.BottomNavigationSingleton
import app.bottomnav.ConnectLambda
import app.bottomnav.ShellTab
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.NotificationSectionMessageScreen
import app.settings.SettingsHolder
import app.strings.common.NotificationStrings
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import config.RemoteConfigData
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.P06NotificationEndpoints

/**
 * The navigation host shows the notification centre tab the bottom bar opens, and the screens it
 * opens: the notifications with the stand-in's messages (again when opened a second time), one
 * message, and the news.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class NotificationCenterHostTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val navigator get() = koin.get<Navigator>()

    @Test
    fun theCentreOpensTheNotificationsAMessageAndTheNews() {
        val standIn = P06NotificationEndpoints.last()
        standIn.addNotification("Documents checked", "Your documents are checked.", "Profile", "2026-12-01T09:00:00Z")
        standIn.addNews("Winter tyres", "Change to winter tyres by December 1.", "2026-11-20T09:00:00Z")
        koin.get<SettingsHolder>().state.value = RemoteConfigData(isPremium = true)
        val window = startProgram()
        koin.get<BottomNavigationSingleton>().sendEvent(ConnectLambda(ShellTab.NotificationCenter))
        awaitUntil { Translations.translate(NotificationStrings.SubcategorySupport) in shownTexts(window) }

        click(window, Translations.translate(NotificationStrings.EventsTitle))
        awaitUntil { "Documents checked" in shownTexts(window) }
        click(window, "Documents checked")
        awaitUntil { navigator.backStack.lastOrNull() is NotificationSectionMessageScreen }
        awaitUntil { "Your documents are checked." in shownTexts(window) && "PROFILE" in shownTexts(window) }

        // Left and opened again, the section loads its messages again.
        navigator.popBackStack()
        navigator.popBackStack()
        awaitUntil { Translations.translate(NotificationStrings.SubcategorySupport) in shownTexts(window) }
        click(window, Translations.translate(NotificationStrings.EventsTitle))
        awaitUntil { "Documents checked" in shownTexts(window) }
        navigator.popBackStack()
        awaitUntil { Translations.translate(NotificationStrings.SubcategorySupport) in shownTexts(window) }
        click(window, Translations.translate(NotificationStrings.NewsFeedTitle))
        awaitUntil { "Winter tyres" in shownTexts(window) && "Change to winter tyres by December 1." in shownTexts(window) }
    }
}
