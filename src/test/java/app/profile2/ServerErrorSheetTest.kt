/*
 * Drives the login screens through the window until the backend refuses an SMS code, which shows
 * the server-error sheet. The tests then check its two buttons. The helper refusedCode types a
 * phone number, presses Get code, reads the real code the backend issued and types a code that
 * differs from it in every digit. It returns the window once the sheet's Send the error log text
 * is shown.
 */
package app.profile2

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ui7.LoginTexts
import app.label.ActionType
import app.label.Level2
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.AuthCodeScreen
import app.navigation3.LogScreen
import app.profile3.ProfileTexts
import app.ui7.click
import app.ui7.enabled
import app.ui7.semanticsNodes
import app.ui7.shownTexts
import app.ui7.startProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.LoginAndBalanceEndpoints

/**
 * The server-error sheet of the frame's messages, shown in the window when the stand-in refuses a
 * wrong SMS code: "Send the error log" closes it and opens the log screen, "Copy" puts its details
 * on the clipboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class ServerErrorSheetTest {
    @get:Rule
    val program = ProgramRule()
    private val navigator get() = GlobalContext.get().get<Navigator>()

    /**
     * single fails unless exactly one editable text node is shown. The text is set by invoking the
     * node's SetText semantics action directly.
     */
    private fun typeInTheField(window: View, value: String) =
        semanticsNodes(window).single { it.config.getOrNull(SemanticsProperties.EditableText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))

    /** Asks for a code and types a wrong one: the window shows the server-error sheet. */
    private fun refusedCode(): View {
        val window = startProgram()
        // Ten digits typed; the backend keys the issued code by the number with a leading 7.
        typeInTheField(window, "9001234567")
        awaitUntil { enabled(window, Translations.translate(LoginTexts.GetCode)) }
        click(window, Translations.translate(LoginTexts.GetCode))
        awaitUntil { navigator.backStack.last() is AuthCodeScreen }
        val sms = LoginAndBalanceEndpoints.last().smsCode("79001234567")!!
        // Waiting for exactly one editable field lets typeInTheField's single find the code field.
        awaitUntil { semanticsNodes(window).count { it.config.getOrNull(SemanticsProperties.EditableText) != null } == 1 }
        // Each digit is raised by one modulo 10, so "1239" becomes "2340". Every digit changes, so
        // the code is always wrong.
        typeInTheField(window, sms.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        awaitUntil { Translations.translate(Level2.SendErrorLog) in shownTexts(window) }
        return window
    }

    @Test
    fun sendTheErrorLogClosesTheSheetAndOpensTheLogScreen() {
        val window = refusedCode()
        click(window, Translations.translate(Level2.SendErrorLog))
        awaitUntil { Translations.translate(ProfileTexts.Logs) in shownTexts(window) }
        // The sheet's button text is gone, so the sheet closed.
        assertTrue(Translations.translate(Level2.SendErrorLog) !in shownTexts(window))
        assertEquals(LogScreen, navigator.backStack.last())
    }

    @Test
    fun copyPutsTheErrorsDetailsOnTheClipboard() {
        val window = refusedCode()
        click(window, Translations.translate(ActionType.Copy))
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val copied = clipboard.primaryClip!!.getItemAt(0).text.toString()
        // The copied text is the failure message, so a failure shows what was copied.
        assertTrue(copied, copied.startsWith("version: ") && "auth" in copied)
        // Copy leaves the sheet open.
        assertTrue(Translations.translate(Level2.SendErrorLog) in shownTexts(window))
    }
}
