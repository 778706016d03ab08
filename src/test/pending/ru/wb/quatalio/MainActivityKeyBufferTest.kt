// Pending (not compiled): moves to src/test/java once MainActivity and DriverApplication are in the
// build; the base URL setting it sets (backend.baseUrl) is to be read by the program's HTTP client.
package ru.wb.quatalio

import android.view.KeyEvent
import android.view.InputDevice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A hardware scanner types its code as key presses; MainActivity collects them until Enter. */
@RunWith(RobolectricTestRunner::class)
class MainActivityKeyBufferTest {
    private fun key(code: Int, shift: Boolean = false) = KeyEvent(
        0L, 0L, KeyEvent.ACTION_DOWN, code, 0, if (shift) KeyEvent.META_SHIFT_ON else 0,
        1, 0, 0, InputDevice.SOURCE_KEYBOARD
    )

    @Test
    fun scannerKeysAreBufferedAsText() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        listOf(key(KeyEvent.KEYCODE_W, true), key(KeyEvent.KEYCODE_B), key(KeyEvent.KEYCODE_2, true), key(KeyEvent.KEYCODE_7))
            .forEach { activity.dispatchKeyEvent(it) }
        assertEquals("Wb@7", activity.keyBuffer.toString())
    }
}
