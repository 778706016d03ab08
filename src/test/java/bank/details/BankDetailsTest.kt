package bank.details

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.BankDetailsScreen
import app.navigation3.SupplierBalanceScreen
import app.resources.BalanceStrings
import app.screens2.FrameTexts
import app.ui7.click
import app.ui7.semanticsNodes
import app.ui7.shownTexts
import app.ui7.startLoggedIn
import app.ui7.tapTab
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.LoginAndBalanceEndpoints

/**
 * The bank details: a supplier without them taps Withdraw on the balance tab, the dialog's Fill in
 * opens BankDetailsScreen (its view model made by the program's Koin modules), which takes a Russian
 * account of digits and drops typed text the account's pattern does not allow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class BankDetailsTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()


    private fun account(window: android.view.View) =
        semanticsNodes(window).filter { SemanticsActions.SetText in it.config }[1].config.getOrNull(SemanticsProperties.EditableText)?.text

    private fun typeAccount(window: android.view.View, text: String) =
        semanticsNodes(window).filter { SemanticsActions.SetText in it.config }[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))

    @Test
    fun fillInFromTheBalanceTabOpensTheBankDetailsWhichKeepAnAccountOfDigits() {
        LoginAndBalanceEndpoints.last().addWaySheet("79001234567", 11L, "2026-03-02T10:00:00Z", 1, 1000.0, 0.0, 0.0)
        val window = startLoggedIn()
        tapTab(window, FrameTexts.Balance)
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == SupplierBalanceScreen }
        awaitUntil { "1000.00 \u20bd" in shownTexts(window) && Translations.translate(BalanceStrings.Withdraw) in shownTexts(window) }

        click(window, Translations.translate(BalanceStrings.Withdraw))
        // The dialog asking for the bank details is a window of its own.
        val fillIn = Translations.translate(BalanceStrings.BankInfoEmptyAction)
        awaitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { fillIn in shownTexts(it) } == true }
        click(ShadowDialog.getLatestDialog().window!!.decorView, fillIn)
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == BankDetailsScreen }
        awaitUntil { Translations.translate(BalanceStrings.BankDetailsTitle) in shownTexts(window) }

        typeAccount(window, "40702810000000000001")
        awaitUntil { account(window) == "40702810000000000001" }
        // A letter is no part of a Russian account: the field keeps the last account.
        typeAccount(window, "4070281000000000000X")
        val until = System.currentTimeMillis() + 500
        awaitUntil { System.currentTimeMillis() > until }
        assertEquals("40702810000000000001", account(window))
    }
}
