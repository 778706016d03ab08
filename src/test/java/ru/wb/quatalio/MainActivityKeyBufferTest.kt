package ru.wb.quatalio

import android.view.KeyEvent
import android.view.InputDevice
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A hardware scanner types its code as key presses; MainActivity collects them until Enter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class MainActivityKeyBufferTest {
    @get:Rule
    val program = ProgramRule()

    private fun key(code: Int, shift: Boolean = false) = KeyEvent(
        0L, 0L, KeyEvent.ACTION_DOWN, code, 0, if (shift) KeyEvent.META_SHIFT_ON else 0,
        1, 0, 0, InputDevice.SOURCE_KEYBOARD
    )

    @Test
    fun scannerKeysAreBufferedAsText() {
        // The platform starts the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ru.wb.quatalio.firebaseinitprovider")
        // Created only: the keys go to the activity, not to its content.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().also { openWindows += it }.get()
        listOf(key(KeyEvent.KEYCODE_W, true), key(KeyEvent.KEYCODE_B), key(KeyEvent.KEYCODE_2, true), key(KeyEvent.KEYCODE_7))
            .forEach { activity.dispatchKeyEvent(it) }
        assertEquals("Wb@7", activity.keyBuffer.toString())
    }
}
