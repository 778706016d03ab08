/*
 * A UI action that carries one address string to be copied.
 */
package address

import app.core.coroutines.UiAction

data class CopyAddress(
    val address: String
): UiAction
