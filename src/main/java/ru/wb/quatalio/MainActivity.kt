/*
 * Runs the app's single activity: it checks the device at startup, hosts the Compose content,
 * routes key input, hands file-chooser results back to the web view and follows deep links. On
 * startup a non-cancelable dialog is shown instead of the content when emulator build properties
 * or any listed su path is found. Otherwise onCreate sets the shared activity references,
 * registers the result launchers that FgsController uses and registers the time and Bluetooth
 * receivers; onDestroy undoes the receivers and clears the controller reference. Key events go
 * first to an external listener if one is set, then to paste handling, then to a hardware-keyboard
 * buffer.
 */
package ru.wb.quatalio

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.ClipboardManager
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.InputDevice
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResultLauncher
import clock.ClockProvider
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.context.CoroutineLauncher
import app.bluetooth.DeviceConnectionManager
import androidx.compose.runtime.currentComposer
import deeplinks.DeepLinkProcessor
import dialogs.DialogClickListener
import app.network.EventReceiver
import tordatro.ClipboardCoroutine
import app.tordatro.FgsController
import app.map4.CoroutineBody
import locale.SystemLanguage
import app.locale2.Translations
import app.launchmode.Navigator
import org.koin.core.context.GlobalContext
import results.ResultCallback
import ru.wb.components.scanner.data.BluetoothStateBroadcastReceiver
import app.mapping3.ActionDispatcher
import security.EmulatorFiles
import app.label.ActionType
import app.label.MessageKind
import java.io.File
import java.util.Locale

class MainActivity : ComponentActivity() {
    private val bluetoothStateReceiver: BluetoothStateBroadcastReceiver
    private val timeChangeReceiver: EventReceiver
    /**
     * Guards unregistering in onDestroy: when onCreate returns early at the device check, nothing
     * was registered, and unregisterReceiver throws for a receiver that was never registered.
     */
    private var receiversRegistered = false

    /**
     * Time of the previous buffered hardware key, in System.currentTimeMillis terms; 0 until the
     * first key.
     */
    private var lastKeyTimeMillis = 0L
    private val keyBufferTimeoutMillis: Int
    /**
     * Characters typed on a hardware keyboard, gathered until a pause longer than
     * keyBufferTimeoutMillis clears it on the next key; Enter does not clear it here.
     */
    val keyBuffer: StringBuilder
    /**
     * Lazy because system services cannot be fetched while the activity is being constructed,
     * before its context is attached.
     */
    private val clipboardManagerLazy: Lazy<ClipboardManager>

    /** While set (the scanner service), it takes every key-down as (character, key code). */
    private var listenerKeyDown: ((Char, Int) -> Unit)? = null

    /**
     * Passing null turns the listener off, so keys go back to the paste and keyboard handling in
     * dispatchKeyEvent.
     */
    fun setListenerKeyDown(listener: ((Char, Int) -> Unit)?) {
        listenerKeyDown = listener
    }

    /** The web view's file chooser: its params, and the callback that gets the picked files. */
    var fileChooserVarParams: WebChromeClient.FileChooserParams? = null
    private var fragmentFilePathCallback: ValueCallback<Array<Uri>>? = null
    var fileChooserResultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The callback is used once by the file-chooser launcher and then cleared there.
     */
    fun setFragmentFilePathCallback(callback: ValueCallback<Array<Uri>>?) {
        fragmentFilePathCallback = callback
    }

    companion object {
        /** The activity of the last onCreate, for the platform services that act through it. */
        lateinit var INSTANCE: MainActivity
    }

    init {
        // Koin must already be started when the activity is constructed; otherwise error() throws
        // and the activity cannot be created.
        val application = GlobalContext.getKoinApplicationOrNull() ?: error("KoinApplication has not been started")
        val clockProvider = application.koin.get(
            ClockProvider::class, null, null
        ) as ClockProvider
        val connectionApplication = GlobalContext.getKoinApplicationOrNull() ?: error("KoinApplication has not been started")
        val connectionManager = connectionApplication.koin.get(
            DeviceConnectionManager::class, null, null
        ) as DeviceConnectionManager
        bluetoothStateReceiver = BluetoothStateBroadcastReceiver()
        timeChangeReceiver = EventReceiver(clockProvider, false, 5)
        keyBuffer = StringBuilder()
        keyBufferTimeoutMillis = 300
        clipboardManagerLazy = lazy {
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        }
    }

    /**
     * Returns the text of the first clip item, or null when there is no primary clip, the clip has
     * no items, or the first item has no text.
     */
    private fun getLastClipboardText(): String? = with(clipboardManagerLazy.value) {
        if (!hasPrimaryClip()) return@with null
        primaryClip?.let { clip ->
            if (clip.itemCount > 0) clip.getItemAt(0).text?.toString() else null
        }
    }

    /**
     * Consumes the paste key only when there is clipboard text; with null text, dispatchKeyEvent
     * falls through to its hardware-keyboard check.
     */
    private fun handleClipboardAction(): Boolean {
        val text = getLastClipboardText()
        if (text != null) {
            CoroutineLauncher.launch(lifecycleScope, null, null, ClipboardCoroutine(text, null, 0), 3)
            return true
        }
        return false
    }

    /**
     * Every path returns true, so each key-down that reaches here is consumed. Example with the
     * 300 ms timeout: keys at 1000 and 1200 ms share a buffer (gap 200), a key at 1600 ms (gap
     * 400) clears it first.
     */
    private fun processKeyboardInput(event: KeyEvent): Boolean {
        val currentTime = System.currentTimeMillis()
        // Keys that arrive within the timeout are collected into the same buffer
        if (currentTime - lastKeyTimeMillis > keyBufferTimeoutMillis) {
            keyBuffer.setLength(0)
        }
        lastKeyTimeMillis = currentTime

        // Maps key codes to characters as on a US layout; only Shift changes the result, numpad
        // keys ignore it, and volume-down yields '='. Codes not listed give null.
        val englishChar = when (event.keyCode) {
            KeyEvent.KEYCODE_VOLUME_DOWN -> '='
            KeyEvent.KEYCODE_A -> if (event.isShiftPressed) 'A' else 'a'
            KeyEvent.KEYCODE_B -> if (event.isShiftPressed) 'B' else 'b'
            KeyEvent.KEYCODE_C -> if (event.isShiftPressed) 'C' else 'c'
            KeyEvent.KEYCODE_D -> if (event.isShiftPressed) 'D' else 'd'
            KeyEvent.KEYCODE_E -> if (event.isShiftPressed) 'E' else 'e'
            KeyEvent.KEYCODE_F -> if (event.isShiftPressed) 'F' else 'f'
            KeyEvent.KEYCODE_G -> if (event.isShiftPressed) 'G' else 'g'
            KeyEvent.KEYCODE_H -> if (event.isShiftPressed) 'H' else 'h'
            KeyEvent.KEYCODE_I -> if (event.isShiftPressed) 'I' else 'i'
            KeyEvent.KEYCODE_J -> if (event.isShiftPressed) 'J' else 'j'
            KeyEvent.KEYCODE_K -> if (event.isShiftPressed) 'K' else 'k'
            KeyEvent.KEYCODE_L -> if (event.isShiftPressed) 'L' else 'l'
            KeyEvent.KEYCODE_M -> if (event.isShiftPressed) 'M' else 'm'
            KeyEvent.KEYCODE_N -> if (event.isShiftPressed) 'N' else 'n'
            KeyEvent.KEYCODE_O -> if (event.isShiftPressed) 'O' else 'o'
            KeyEvent.KEYCODE_P -> if (event.isShiftPressed) 'P' else 'p'
            KeyEvent.KEYCODE_Q -> if (event.isShiftPressed) 'Q' else 'q'
            KeyEvent.KEYCODE_R -> if (event.isShiftPressed) 'R' else 'r'
            KeyEvent.KEYCODE_S -> if (event.isShiftPressed) 'S' else 's'
            KeyEvent.KEYCODE_T -> if (event.isShiftPressed) 'T' else 't'
            KeyEvent.KEYCODE_U -> if (event.isShiftPressed) 'U' else 'u'
            KeyEvent.KEYCODE_V -> if (event.isShiftPressed) 'V' else 'v'
            KeyEvent.KEYCODE_W -> if (event.isShiftPressed) 'W' else 'w'
            KeyEvent.KEYCODE_X -> if (event.isShiftPressed) 'X' else 'x'
            KeyEvent.KEYCODE_Y -> if (event.isShiftPressed) 'Y' else 'y'
            KeyEvent.KEYCODE_Z -> if (event.isShiftPressed) 'Z' else 'z'
            KeyEvent.KEYCODE_0 -> if (event.isShiftPressed) ')' else '0'
            KeyEvent.KEYCODE_1 -> if (event.isShiftPressed) '!' else '1'
            KeyEvent.KEYCODE_2 -> if (event.isShiftPressed) '@' else '2'
            KeyEvent.KEYCODE_3 -> if (event.isShiftPressed) '#' else '3'
            KeyEvent.KEYCODE_4 -> if (event.isShiftPressed) '$' else '4'
            KeyEvent.KEYCODE_5 -> if (event.isShiftPressed) '%' else '5'
            KeyEvent.KEYCODE_6 -> if (event.isShiftPressed) '^' else '6'
            KeyEvent.KEYCODE_7 -> if (event.isShiftPressed) '&' else '7'
            KeyEvent.KEYCODE_8 -> if (event.isShiftPressed) '*' else '8'
            KeyEvent.KEYCODE_9 -> if (event.isShiftPressed) '(' else '9'
            KeyEvent.KEYCODE_MINUS -> if (event.isShiftPressed) '_' else '-'
            KeyEvent.KEYCODE_EQUALS -> if (event.isShiftPressed) '+' else '='
            KeyEvent.KEYCODE_LEFT_BRACKET -> if (event.isShiftPressed) '{' else '['
            KeyEvent.KEYCODE_RIGHT_BRACKET -> if (event.isShiftPressed) '}' else ']'
            KeyEvent.KEYCODE_BACKSLASH -> if (event.isShiftPressed) '|' else '\\'
            KeyEvent.KEYCODE_SEMICOLON -> if (event.isShiftPressed) ':' else ';'
            KeyEvent.KEYCODE_APOSTROPHE -> if (event.isShiftPressed) '"' else '\''
            KeyEvent.KEYCODE_COMMA -> if (event.isShiftPressed) '<' else ','
            KeyEvent.KEYCODE_PERIOD -> if (event.isShiftPressed) '>' else '.'
            KeyEvent.KEYCODE_SLASH -> if (event.isShiftPressed) '?' else '/'
            KeyEvent.KEYCODE_GRAVE -> if (event.isShiftPressed) '~' else '`'
            KeyEvent.KEYCODE_AT -> '@'
            KeyEvent.KEYCODE_SPACE -> ' '
            KeyEvent.KEYCODE_NUMPAD_0 -> '0'
            KeyEvent.KEYCODE_NUMPAD_1 -> '1'
            KeyEvent.KEYCODE_NUMPAD_2 -> '2'
            KeyEvent.KEYCODE_NUMPAD_3 -> '3'
            KeyEvent.KEYCODE_NUMPAD_4 -> '4'
            KeyEvent.KEYCODE_NUMPAD_5 -> '5'
            KeyEvent.KEYCODE_NUMPAD_6 -> '6'
            KeyEvent.KEYCODE_NUMPAD_7 -> '7'
            KeyEvent.KEYCODE_NUMPAD_8 -> '8'
            KeyEvent.KEYCODE_NUMPAD_9 -> '9'
            KeyEvent.KEYCODE_NUMPAD_DIVIDE -> '/'
            KeyEvent.KEYCODE_NUMPAD_MULTIPLY -> '*'
            KeyEvent.KEYCODE_NUMPAD_SUBTRACT -> '-'
            KeyEvent.KEYCODE_NUMPAD_ADD -> '+'
            KeyEvent.KEYCODE_NUMPAD_DOT -> '.'
            KeyEvent.KEYCODE_NUMPAD_COMMA -> ','
            else -> null
        }
        println("dispatchKeyEvent englishChar: $englishChar = $event")

        when (event.keyCode) {
            KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_NUMPAD_ENTER -> {
                // Enter returns here before anything is appended, so the buffer keeps what was
                // typed before it.
                CoroutineLauncher.launch(lifecycleScope, null, null, CoroutineBody(this, 9), 3)
                return true
            }
        }
        // Unmapped keys leave the buffer unchanged but are still consumed.
        keyBuffer.append(englishChar ?: return true)
        return true
    }

    /**
     * Order matters: an active listener takes everything, then the paste key, then hardware
     * key-downs; only what remains reaches the default dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        listenerKeyDown?.let {
            // Both down and up events are consumed while a listener is set, but only key-downs are
            // passed on; unicodeChar is 0 for keys with no character.
            if (event.action == KeyEvent.ACTION_DOWN) it(event.unicodeChar.toChar(), event.keyCode)
            return true
        }
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_PASTE) {
            if (handleClipboardAction()) return true
        }
        // Buffers key-downs from physical alphabetic keyboards only: the on-screen keyboard,
        // device id 0 and source 0 are excluded. An event with no InputDevice passes, since its
        // keyboard type is null.
        if (event.action == KeyEvent.ACTION_DOWN &&
            event.deviceId != KeyCharacterMap.VIRTUAL_KEYBOARD &&
            event.deviceId != 0 &&
            event.source != 0 &&
            event.device?.keyboardType != InputDevice.KEYBOARD_TYPE_NON_ALPHABETIC
        ) {
            return processKeyboardInput(event)
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen has to be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // On a match the dialog is the whole screen: content, INSTANCE, launchers and receivers
        // are all skipped, and receiversRegistered stays false.
        if (isEmulator() || hasSuBinary()) {
            Translations.currentLanguage = SystemLanguage.current()
            AlertDialog.Builder(this)
                .setTitle(Translations.translate(MessageKind.EmulatorBlockedTitle))
                .setMessage(Translations.translate(MessageKind.EmulatorBlockedMessage))
                .setCancelable(false)
                .setPositiveButton(Translations.translate(ActionType.Close), DialogClickListener(1, this))
                .show()
            return
        }
        enableEdgeToEdge()
        // Set only after the device check passes, so INSTANCE stays uninitialized on a blocked
        // device.
        INSTANCE = this
        FgsController.mainActivity = this
        // Hands the chooser result to the web view's pending callback once, then clears it so a
        // later result cannot reach the same callback.
        fileChooserResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            fragmentFilePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
            fragmentFilePathCallback = null
        }
        // The Firebase.analytics holder is created at most once, even when several threads reach
        // this point.
        val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
        // Records "build_type" with the value "release" as a user property each time content is
        // created.
        firebaseAnalytics.setUserProperty("build_type", "release")
        setContent { ActionDispatcher(8, this).invoke(currentComposer, 0) }
        // Result launchers must be registered before the activity is started, which is why they
        // are all created here in onCreate.
        FgsController.fgsStartTimer = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(11))
        FgsController.fgsStopTimer = registerForActivityResult(ActivityResultContracts.RequestPermission(), ResultCallback(12))
        FgsController.fgsStopSignal = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(13))
        FgsController.fgsRestartTimer = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ResultCallback(14))
        FgsController.fgsErrorSignal = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(15))
        // Time, date and time-zone changes all go to the same receiver.
        registerReceiver(
            timeChangeReceiver,
            IntentFilter().apply {
                addAction(Intent.ACTION_TIME_CHANGED)
                addAction(Intent.ACTION_DATE_CHANGED)
                addAction(Intent.ACTION_TIMEZONE_CHANGED)
            }
        )
        registerReceiver(bluetoothStateReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        receiversRegistered = true
    }

    override fun onDestroy() {
        if (receiversRegistered) {
            unregisterReceiver(timeChangeReceiver)
            unregisterReceiver(bluetoothStateReceiver)
            receiversRegistered = false
        }
        // During a configuration change the activity is rebuilt, so FgsController is told only of
        // a real destroy.
        if (!isChangingConfigurations) {
            FgsController.onActivityDestroyed(this)
        }
        super.onDestroy()
        // Cleared after super.onDestroy so no later use reaches this destroyed activity.
        FgsController.mainActivity = null
    }

    /**
     * The link comes from the "deep_link" extra, or is "send_error" for an application-preferences
     * intent without one. Example: that action plus deep_link "x" gives "x"; neither gives null
     * and nothing is launched.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        var link: String? = if (intent.action == Intent.ACTION_APPLICATION_PREFERENCES) "send_error" else null
        val deepLink = intent.getStringExtra("deep_link")
        if (deepLink != null) link = deepLink
        if (link != null) {
            val application = GlobalContext.getKoinApplicationOrNull() ?: error("KoinApplication has not been started")
            val navigator = application.koin.get(
                Navigator::class, null, null
            ) as Navigator
            // Launched in the navigator's scope rather than lifecycleScope, so the work is not
            // tied to this activity's lifecycle.
            CoroutineLauncher.launch(navigator.scope, null, null, DeepLinkProcessor(navigator, link, null, 6), 3)
        }
    }
}

/**
 * Lowercases with Locale.ROOT so the device locale cannot change the comparison; the lowercase
 * patterns then match case-insensitively, and any single match returns true.
 */
fun isEmulator(): Boolean {
    val fingerprint = Build.FINGERPRINT.lowercase(Locale.ROOT)
    val model = Build.MODEL.lowercase(Locale.ROOT)
    val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
    val product = Build.PRODUCT.lowercase(Locale.ROOT)
    val hardware = Build.HARDWARE.lowercase(Locale.ROOT)
    val board = Build.BOARD.lowercase(Locale.ROOT)
    return fingerprint.contains("vbox", false) || model.contains("google_sdk", false) ||
            model.contains("android sdk built for x86", false) || model.contains("sdk_gphone", false) ||
            manufacturer.contains("genymotion", false) || product.contains("vbox", false) ||
            product.startsWith("sdk_google", false) || product.startsWith("sdk_gphone", false) ||
            hardware.contains("vbox86", false) || board.contains("vbox86", false)
}

/**
 * True if any listed path exists; a check that throws counts as absent, and an empty list gives
 * false.
 */
fun hasSuBinary(): Boolean {
    return EmulatorFiles.paths.any { path ->
        runCatching { File(path).exists() }.getOrDefault(false)
    }
}
