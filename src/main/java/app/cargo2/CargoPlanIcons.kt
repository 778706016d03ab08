package app.cargo2

import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.reflect.Field

abstract class CargoPlanIcons {

    companion object {
    @JvmField
    var enabled: Boolean = true

    @JvmField
    var cachedField: Field? = null

    @JvmField
    var debugEnabled = false

    @JvmField
    var cachedInstance: ImageVector? = null

    /**
     * Splits on ";" and maps empty segments to null, so "a;;b" gives [a, null, b]; a null receiver
     * yields null.
     */
    fun String?.splitNullable(): List<String?>? = this?.split(";")?.map { it.ifEmpty { null } }

    /**
     * Accepts an optional leading "#" and surrounding whitespace; only 3- or 6-digit forms parse,
     * anything else returns null. Alpha is always forced to opaque.
     */
    fun String.parseHexColor(): Color? {
        val cleaned = trim().removePrefix("#")
        val full = when (cleaned.length) {
            // Each digit is doubled, so "f0a" becomes "ff00aa".
            3 -> cleaned.map { "$it$it" }.joinToString("") // RGB -> RRGGBB
            6 -> cleaned
            else -> return null
        }

        // Используем toLongOrNull, чтобы не падать на кривых данных
        val argb = full.toLongOrNull(16)?.let { Color(it or 0xFF000000L) }
        return argb
    }
}

    open fun setViewAlpha(view: View, alpha: Float) {
        // enabled sits in the companion, so one missing-method failure switches every instance
        // over to the plain View property for the rest of the process. The call is never retried.
        if(enabled) {
            try {
                // The return inside the try keeps the plain assignment below from running again
                // after a successful call.
                view.transitionAlpha = alpha
                return
            } catch(e: NoSuchMethodError) {
                // Only NoSuchMethodError is caught here. Any other exception from the call still
                // reaches the caller and leaves enabled as it was.
                enabled = false
            }
        }
        // Reached when the flag is already off or the call has just failed, so the alpha is still
        // applied in both cases.
        view.alpha = alpha
    }

    open fun getViewAlpha(view: View): Float {
        // This shares its flag with setViewAlpha, so a failure on either side turns both of them
        // into plain property access.
        if(enabled) {
            try {
                return view.transitionAlpha
            } catch(e: NoSuchMethodError) {
                enabled = false
            }
        }
        // Reached when the flag is off or the call has just failed, so a value is still returned.
        return view.alpha
    }
}
