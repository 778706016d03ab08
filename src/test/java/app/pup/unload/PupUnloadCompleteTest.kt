package app.pup.unload

import app.label.ActionType
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.ScToPupCloseDeliveryScreen
import app.navigation3.ScToPupUnloadingScreen
import app.navigation3.SelectionTaskTypeScreen
import app.model3.TripNotificationType
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import app.welnovan.ScToPupUnloading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.PupUnloadEndpoints
import settings.SettingsStore

/**
 * The early finish of a delivery's unloading at the pick-up points, which the unloading list opens
 * (ScToPupCloseDeliveryScreen, pushed here as the list pushes it): Cancel returns to the unloading
 * list; Complete closes it at the stand-in, drops only its pick-up points' order numbers from the
 * stored cache (the last delivery's clears the cache) and ends the trip on the task selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class PupUnloadCompleteTest {
    @get:Rule
    val program = ProgramRule()

    @Test
    fun cancelReturnsToTheListAndCompleteClosesTheUnloading() {
        val koin = GlobalContext.get()
        val settings = koin.get<SettingsStore>()
        settings.setOfficeOrderNumbers(linkedMapOf("5" to linkedMapOf(11L to 1), "6" to linkedMapOf(12L to 2)))
        listOf(5L, 6L).forEach { PupUnloadEndpoints.last().openTrip(it) }
        val window = startProgram()
        val navigator = koin.get<Navigator>()
        navigator.handleEffect(ScToPupUnloading.INSTANCE)
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupUnloadingScreen }
        val complete = Translations.translate(ActionType.Complete)
        val selection = SelectionTaskTypeScreen(TripNotificationType.TRIP_IS_OVER, null)

        navigator.navigate(ScToPupCloseDeliveryScreen(5L))
        awaitUntil { complete in shownTexts(window) }
        click(window, Translations.translate(ActionType.Cancel))
        awaitUntil { navigator.backStack.lastOrNull() == ScToPupUnloadingScreen }
        navigator.navigate(ScToPupCloseDeliveryScreen(5L))
        awaitUntil { complete in shownTexts(window) }
        click(window, complete)
        awaitUntil { PupUnloadEndpoints.last().closed(5L) && navigator.backStack.lastOrNull() == selection }
        assertEquals(mapOf("6" to mapOf(12L to 2)), settings.getOfficeOrderNumbers())

        navigator.navigate(ScToPupCloseDeliveryScreen(6L))
        awaitUntil { complete in shownTexts(window) }
        click(window, complete)
        awaitUntil { PupUnloadEndpoints.last().closed(6L) && navigator.backStack.lastOrNull() == selection }
        assertNull(settings.getOfficeOrderNumbers())
    }
}
