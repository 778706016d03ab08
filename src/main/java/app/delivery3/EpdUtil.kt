package app.delivery3

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Whether an EPD refresh (the status request and the QR download) is under way; while it is, a
 * further fetch returns at once.
 */
object EpdUtil {
    private val refreshing = AtomicBoolean(false)

    fun isRefreshing(): Boolean = refreshing.get()

    fun startRefreshing() {
        refreshing.set(true)
    }

    fun stopRefreshing() {
        refreshing.set(false)
    }
}
