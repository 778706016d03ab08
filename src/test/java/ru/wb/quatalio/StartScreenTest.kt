package ru.wb.quatalio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.AuthScreen
import app.ui7.LoginTexts
import app.ui7.semanticsNodes
import app.ui7.textLayout
import java.io.File
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.google.firebase.provider.FirebaseInitProvider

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

    /** The texts the window's composed content shows. */
    private fun shownTexts(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startsOnLogInAfterTheVersionCheck() {
        // The platform starts the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ru.wb.quatalio.firebaseinitprovider")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { openWindows += it }.get()
        awaitUntil { GlobalContext.get().get<Navigator>().backStack.last() == AuthScreen }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(backend.requests.any { it.startsWith("/version-manager/v1/") })
        val title = Translations.translate(LoginTexts.PhoneNumberScreenTitle)
        awaitUntil { title in shownTexts(activity.window.decorView) }
        val view = activity.window.decorView
        val field = semanticsNodes(view).single { it.config.getOrNull(SemanticsProperties.EditableText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("9001234567"))
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = semanticsNodes(view)
        val label = Translations.translate(LoginTexts.GetCode)
        val button = nodes.single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        assertEquals(1, textLayout(button).lineCount)
        val phone = nodes.single { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "9001234567" }
        val prefix = nodes.single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "+7 " } }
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
