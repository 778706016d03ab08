package locationmock

import android.location.Location
import android.os.Build

/** Marks the location as coming from a mock provider (setMock from API 31, the hidden setter before). */
fun Location.markMock() {
    if (Build.VERSION.SDK_INT >= 31) {
        isMock = true
    } else {
        Location::class.java.getMethod("setIsFromMockProvider", Boolean::class.javaPrimitiveType).invoke(this, true)
    }
}
