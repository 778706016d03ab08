package app.ui7

import android.app.Activity
import android.provider.MediaStore
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.content.FileProvider
import app.filecache.DocumentFileStore
import app.dialog.state.WBBottomSheetViewState
import app.launchmode.Destination
import app.launchmode.Navigator
import app.locale2.TextTranslations
import app.locale2.Translations
import app.navigation3.AuthScreen
import app.screens2.FrameTexts
import app.ui.effect.ShowBottomSheet
import com.google.firebase.provider.FirebaseInitProvider
import diagnostics.DiagnosticTarget
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.wb.quatalio.MainActivity
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.openWindows

/*
 * The program's window for the screen tests: the start (MainActivity, splash, log-in route) and the
 * composed content read and tapped through its semantics nodes, as a compose test root does (no
 * compose ui-test on the classpath).
 */

/** Starts the program and waits for the route it lands on (without a stored session the log-in); the window's root view. */
fun startProgram(landed: (Destination) -> Boolean = { it == AuthScreen }): View {
    // The platform starts the manifest's providers; Robolectric leaves that to the test.
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ru.wb.quatalio.firebaseinitprovider")
    startResourcesProvider()
    val window = Robolectric.buildActivity(MainActivity::class.java).setup().also { openWindows += it }.get().window.decorView
    awaitUntil { landed(GlobalContext.get().get<Navigator>().backStack.last()) }
    return window
}

/** Compose resources' provider (internal to its library, so named by text), as the platform starts it. */
@Suppress("UNCHECKED_CAST")
fun startResourcesProvider() {
    Robolectric.setupContentProvider(Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<android.content.ContentProvider>, "ru.wb.quatalio.resources.AndroidContextProvider")
}

/**
 * Logs in through the window's log-in screens: types the phone's [digits], taps Get code and types
 * the code the stand-in's SMS carries; waits until the start has routed the signed-in user.
 */
fun logInByPhone(window: View, digits: String) {
    val navigator = GlobalContext.get().get<Navigator>()
    val fields = { semanticsNodes(window).filter { it.config.getOrNull(SemanticsProperties.EditableText) != null } }
    val typeIn = { value: String -> fields().single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
    val phoneField = fields().single().id
    typeIn(digits)
    val getCode = app.locale2.Translations.translate(LoginTexts.GetCode)
    awaitUntil { enabled(window, getCode) }
    click(window, getCode)
    // The code's field, once the window has drawn the code screen (not the phone's field still shown).
    awaitUntil { navigator.backStack.last() is app.navigation3.AuthCodeScreen && fields().let { it.size == 1 && it[0].id != phoneField } }
    typeIn(server.LoginAndBalanceEndpoints.last().smsCode("7$digits")!!)
    awaitUntil { navigator.backStack.last().let { it != AuthScreen && it !is app.navigation3.AuthCodeScreen && it !is app.navigation3.SplashScreen } }
}

/** Starts the program and logs in as the stand-ins' verified account of [workType] and [legalType], working in Russia, of the phone 7900123456[7] (its data keyed "79001234567"). */
fun startLoggedIn(workType: String = "supplier", legalType: String = "ip"): View {
    server.StartupEndpoints.last().setAccount("verified", workType, 1L, "Ivan Petrov", true)
    server.StartupEndpoints.last().setUserType(legalType, "ru")
    return startProgram().also { logInByPhone(it, "9001234567") }
}

/** The semantics nodes of the window's composed content, laid out first (the lazy rows are made in layout). */
fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(false)
    is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
    else -> emptyList()
}

/** Whether the node shows [text]. */
fun SemanticsNode.shows(text: String): Boolean = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

/** The texts the window shows. */
fun shownTexts(view: View): List<String> =
    semanticsNodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** The text layout of a shown text's node, as the window measured it. */
fun textLayout(node: SemanticsNode): TextLayoutResult =
    mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single()

/** The shown text's node, or the nearest node around it, that has [key]. */
fun nodeAround(view: View, text: String, key: SemanticsPropertyKey<*>): SemanticsNode =
    around(semanticsNodes(view).first { it.shows(text) }, key)

private fun around(shown: SemanticsNode, key: SemanticsPropertyKey<*>): SemanticsNode {
    var node = shown
    while (key !in node.config) node = node.parent!!
    return node
}

/** Runs the click action of the shown text's node or of the nearest clickable node around it. */
fun click(view: View, text: String) {
    nodeAround(view, text, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Taps the positive button of the posted [sheet] once the window draws its title and button: the
 * last node that shows the button's text (the screen may show the same words).
 */
fun clickOnSheet(view: View, sheet: ShowBottomSheet) {
    val state = sheet.viewState as WBBottomSheetViewState
    val button = Translations.translate(state.positiveButtonText as TextTranslations)
    awaitUntil { Translations.translate(state.title as TextTranslations) in shownTexts(view) && button in shownTexts(view) }
    around(semanticsNodes(view).last { it.shows(button) }, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
}

/** Taps [text] in the dialog the program shows last (a dialog draws in a window of its own) once it shows it. */
fun clickOnDialog(text: String) {
    awaitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let { text in shownTexts(it) } == true }
    click(ShadowDialog.getLatestDialog().window!!.decorView, text)
}

/** Taps the bottom bar's item of [tab] (its label's selectable item, not a screen's text of the same words). */
fun tapTab(window: View, tab: FrameTexts) {
    val label = Translations.translate(tab)
    awaitUntil { label in shownTexts(window) }
    val item = semanticsNodes(window)
        .filter { it.shows(label) }
        .firstNotNullOf { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsProperties.Selected in it.config } }
    item.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Runs the long-click action of the shown text's node or of the nearest node around it that has one. */
fun longClick(view: View, text: String) {
    nodeAround(view, text, SemanticsActions.OnLongClick).config[SemanticsActions.OnLongClick].action!!.invoke()
}

/** Whether the clickable node around the shown text is enabled. */
fun enabled(view: View, text: String): Boolean = SemanticsProperties.Disabled !in nodeAround(view, text, SemanticsActions.OnClick).config

/** Types [value] into the text field labelled [label]. */
fun type(view: View, label: String, value: String) {
    nodeAround(view, label, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
}

/** FileProvider keeps its roots (a test's app folders) for the process; each test has its own folders. */
fun forgetFileProviderRoots() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

/** Plays the camera app: saves [fileName] where the camera was asked to write it and answers OK. */
fun takePicture(fileName: String) {
    val activity = shadowOf(MainActivity.INSTANCE as Activity)
    var camera: android.content.Intent? = null
    awaitUntil { (camera ?: activity.nextStartedActivityForResult?.intent.also { camera = it }) != null }
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera!!.action)
    assertEquals(fileName, camera!!.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment)
    GlobalContext.get().get<DocumentFileStore>().saveFile(fileName, DiagnosticTarget.IMAGES, byteArrayOf(1, 2, 3))
    activity.receiveResult(camera, Activity.RESULT_OK, null)
}

/** Plays a hardware scanner: types [code] as its key presses to the program's activity, then Enter. */
fun scanWithKeys(code: String) {
    val activity = MainActivity.INSTANCE as Activity
    fun press(key: Int, shift: Boolean = false) = activity.dispatchKeyEvent(
        KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, key, 0, if (shift) KeyEvent.META_SHIFT_ON else 0, 1, 0, 0, InputDevice.SOURCE_KEYBOARD)
    )
    val shiftedDigits = ")!@#$%^&*("
    val punctuation = mapOf('-' to (KeyEvent.KEYCODE_MINUS to false), '_' to (KeyEvent.KEYCODE_MINUS to true),
        ':' to (KeyEvent.KEYCODE_SEMICOLON to true), ';' to (KeyEvent.KEYCODE_SEMICOLON to false),
        '.' to (KeyEvent.KEYCODE_PERIOD to false), '/' to (KeyEvent.KEYCODE_SLASH to false),
        '=' to (KeyEvent.KEYCODE_EQUALS to false), '+' to (KeyEvent.KEYCODE_EQUALS to true), ' ' to (KeyEvent.KEYCODE_SPACE to false))
    code.forEach { c ->
        when {
            c in 'a'..'z' || c in 'A'..'Z' -> press(KeyEvent.KEYCODE_A + (c.lowercaseChar() - 'a'), c.isUpperCase())
            c in '0'..'9' -> press(KeyEvent.KEYCODE_0 + (c - '0'))
            c in shiftedDigits -> press(KeyEvent.KEYCODE_0 + shiftedDigits.indexOf(c), true)
            else -> punctuation.getValue(c).let { (key, shift) -> press(key, shift) }
        }
    }
    press(KeyEvent.KEYCODE_ENTER)
}

/** Draws the window into target/[name].png (real pixels under the native graphics mode) and returns the picture. */
fun savePng(view: View, name: String): android.graphics.Bitmap {
    val bitmap = android.graphics.Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
    view.draw(android.graphics.Canvas(bitmap))
    java.io.File("target").mkdirs()
    java.io.File("target/$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    return bitmap
}
