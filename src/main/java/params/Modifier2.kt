package params

import io.ktor.http.escapeIfNeeded

/**
 * Header parameter values as MenuHolderBase.toString writes them: quoted and escaped (ktor's
 * escapeIfNeeded) only where the value holds characters a header token cannot.
 */
object Modifier2 {
    fun needsEscape(value: String): Boolean = value.escapeIfNeeded() != value

    fun escape(value: String): String = value.escapeIfNeeded()
}
