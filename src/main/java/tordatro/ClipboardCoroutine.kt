package tordatro

import app.common.logistics.domain.model.AppStoreStateHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Hands pasted text to the same key input as a hardware scanner's buffered keys, so a pasted code
 * is handled like a scanned one. kind 0 is the paste of MainActivity.
 */
class ClipboardCoroutine(
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> AppStoreStateHolder.keyInput.emit(text)
        }
    }
}
