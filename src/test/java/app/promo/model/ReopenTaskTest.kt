package app.promo.model

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.ReopenTaskScreen
import app.navigation3.SelectionTaskTypeScreen
import app.navigation3.SupplierBalanceScreen
import app.resources.BalanceStrings
import app.screens2.FrameTexts
import app.ui7.click
import app.ui7.semanticsNodes
import app.ui7.shownTexts
import app.ui7.startLoggedIn
import app.ui7.tapTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import server.LoginAndBalanceEndpoints
import settings.SettingsStore

/**
 * Reopening a way sheet: the balance tab's Reopen, once confirmed, opens the reopen screen (its view
 * model made by the program's Koin modules), whose reason and Reopen reach the client gateway's
 * stand-in; a refused reopen shows the server's message and keeps the way sheet among those whose
 * reopen failed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ReopenTaskTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val backOffice get() = LoginAndBalanceEndpoints.last()
    private val user = "79001234567"

    @Test
    fun theBalanceTabsReopenSendsTheReasonAndOpensTheCurrentTask() {
        backOffice.addWaySheet(user, 21L, "2026-03-02T10:00:00Z", 1, 1000.0, 0.0, 0.0)
        backOffice.allowReopen(user, 21L)
        val window = startLoggedIn()
        val navigator = koin.get<Navigator>()

        tapTab(window, FrameTexts.Balance)
        awaitUntil { navigator.backStack.lastOrNull() == SupplierBalanceScreen }
        val reopen = Translations.translate(BalanceStrings.Reopen)
        awaitUntil { reopen in shownTexts(window) }
        click(window, reopen)
        // The confirmation; its Continue opens the reopen screen of that way sheet.
        val proceed = Translations.translate(app.label.ActionType.Continue)
        awaitUntil { Translations.translate(BalanceStrings.ConfirmReopenTaskTitle) in shownTexts(window) && proceed in shownTexts(window) }
        click(window, proceed)
        awaitUntil { navigator.backStack.lastOrNull() == ReopenTaskScreen(21L) }
        awaitUntil { Translations.translate(BalanceStrings.ReopenTaskReason) in shownTexts(window) }

        // The reason typed, Reopen sends it; the driver's current task opens (none here: the task selection).
        val field = semanticsNodes(window).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Forgot the last point"))
        awaitUntil { semanticsNodes(window).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Forgot the last point" } }
        click(window, reopen)
        awaitUntil { backOffice.reopenComment(user, 21L) != null }
        assertEquals("Forgot the last point", backOffice.reopenComment(user, 21L))
        awaitUntil { navigator.backStack.lastOrNull() is SelectionTaskTypeScreen }
    }

    @Test
    fun aBlankReasonCannotBeSentAndARefusedReopenShowsTheServersMessage() {
        backOffice.addWaySheet(user, 22L, "2026-03-02T10:00:00Z", 1, 1000.0, 0.0, 0.0)
        val viewModel = koin.get<PromoUseCase> { parametersOf(ReopenTaskScreen(22L)) }

        // A blank reason cannot be sent.
        viewModel.sendEvent(ChangeReason("  ", null))
        awaitUntil { viewModel.state.value.reason == "  " }
        assertEquals(false, viewModel.state.value.isValid)

        // The back office does not let this way sheet be reopened: its message shows.
        viewModel.sendEvent(ChangeReason("Wrong close", null))
        awaitUntil { viewModel.state.value.isValid }
        viewModel.sendEvent(PromoEventC)
        awaitUntil { viewModel.state.value.reopenErrorBS.isNotEmpty() }
        assertEquals("the way sheet cannot be reopened", viewModel.state.value.reopenErrorBS)
        assertEquals(false, viewModel.state.value.sendProgress)
        assertEquals(setOf(22L), koin.get<SettingsStore>().getWaySheetsWithReopenError())
        assertNull(backOffice.reopenComment(user, 22L))
    }
}
