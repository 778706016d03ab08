package app.screens2

import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.NotificationSectionMessageScreen
import app.strings.common.NotificationStrings
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startLoggedIn
import app.ui7.tapTab
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.LoginAndBalanceEndpoints
import server.NotificationsAndNewsEndpoints
import app.navigation3.FnsNoticesScreen
import app.notificationcenter.NotificationCenterScreenState
import app.notificationcenter.OpenFnsNotices
import org.junit.Assert.assertEquals

/**
 * The navigation host shows the notification centre tab the bottom bar opens, and the screens it
 * opens: the notifications with the stand-in's messages (again when opened a second time), one
 * message, and the news; the FNS notices with the tax service's notices to a self-employed user, the
 * new ones shown acknowledged to the service (and shown so when opened again).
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
        val standIn = NotificationsAndNewsEndpoints.last()
        standIn.addNotification("Documents checked", "Your documents are checked.", "Profile", "2026-12-01T09:00:00Z")
        standIn.addNews("Winter tyres", "Change to winter tyres by December 1.", "2026-11-20T09:00:00Z")
        FirebaseRemoteConfig.served["isPremium"] = "true"
        val window = startLoggedIn()
        tapTab(window, FrameTexts.NotificationCenter)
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

    @Test
    fun theFnsNoticesShowTheTaxNoticesAndAcknowledgeTheNewOnesShown() {
        val backOffice = LoginAndBalanceEndpoints.last()
        backOffice.addFnsNotice("79001234567", "n1", "Tax due", "Pay the tax for November by December 28.", "2026-12-01T09:00:00Z")
        backOffice.addFnsNotice("79001234567", "n2", "Income registered", "A receipt was registered.", "2026-12-05T09:00:00Z")
        val window = startLoggedIn(legalType = "self_employed")
        tapTab(window, FrameTexts.NotificationCenter)
        awaitUntil { Translations.translate(NotificationStrings.SubcategorySupport) in shownTexts(window) }

        koin.get<NotificationCenterScreenState>().sendEvent(OpenFnsNotices)
        awaitUntil { "Tax due" in shownTexts(window) && "Income registered" in shownTexts(window) }
        // Both were shown, so both are acknowledged, and the screen no longer marks them new.
        awaitUntil { backOffice.fnsNoticeStatus("79001234567", "n1") == "ACKNOWLEDGED" && backOffice.fnsNoticeStatus("79001234567", "n2") == "ACKNOWLEDGED" }
        awaitUntil { Translations.translate(NotificationStrings.NoticeIsNew) !in shownTexts(window) }

        // Left and opened again, the screen loads them again, seen.
        navigator.popBackStack()
        awaitUntil { Translations.translate(NotificationStrings.SubcategorySupport) in shownTexts(window) }
        backOffice.addFnsNotice("79001234567", "n3", "New requisites", "The tax service's requisites changed.", "2026-12-10T09:00:00Z")
        koin.get<NotificationCenterScreenState>().sendEvent(OpenFnsNotices)
        awaitUntil { "New requisites" in shownTexts(window) && "Tax due" in shownTexts(window) }
        awaitUntil { backOffice.fnsNoticeStatus("79001234567", "n3") == "ACKNOWLEDGED" }
        assertEquals(FnsNoticesScreen.INSTANCE, navigator.backStack.lastOrNull())
    }
}
