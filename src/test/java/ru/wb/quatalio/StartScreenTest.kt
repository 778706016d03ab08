package ru.wb.quatalio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.locale2.Translations
import app.ui7.LoginTexts
import app.ui7.semanticsNodes
import app.ui7.shownTexts
import app.ui7.shows
import app.ui7.startProgram
import app.ui7.textLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: DriverApplication starts Koin, MainActivity shows the splash, whose version check the
 * backend stand-in answers, and with no session the app lands on the log-in route, whose phone
 * screen is what the window shows: the button's label stands whole on one line, and the digits
 * typed into the phone field stand on the line of its "+7 " prefix. Leaves a PNG of the screen in
 * target/screen.png (the README's start command runs this test alone).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = DriverApplication::class, qualifiers = "w360dp-h740dp")
class StartScreenTest {
    @get:Rule
    val program = ProgramRule()
    private val backend get() = program.backend

    @Test
    fun startsOnLogInAfterTheVersionCheck() {
        val view = startProgram()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(backend.requests.any { it.startsWith("/version-manager/v1/") })
        val title = Translations.translate(LoginTexts.PhoneNumberScreenTitle)
        awaitUntil { title in shownTexts(view) }
        val field = semanticsNodes(view).single { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("9001234567"))
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = semanticsNodes(view)
        val label = Translations.translate(LoginTexts.GetCode)
        val button = nodes.single { it.shows(label) }
        assertEquals(1, textLayout(button).lineCount)
        val phone = nodes.single { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "9001234567" }
        val prefix = nodes.single { it.shows("+7 ") }
        // The field holds one line: the digits' and the prefix's, which stands inside it.
        val digits = textLayout(phone).also { assertEquals(1, it.lineCount) }
        assertTrue(phone.boundsInWindow.height < 2 * (digits.getLineBottom(0) - digits.getLineTop(0)))
        assertTrue(prefix.boundsInWindow.top >= phone.boundsInWindow.top && prefix.boundsInWindow.bottom <= phone.boundsInWindow.bottom)
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
