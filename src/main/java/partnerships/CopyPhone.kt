/*
 * UI action that carries a single phone string to its handler.
 */
package partnerships

import app.core.coroutines.UiAction

data class CopyPhone(
    val phone: String
) : UiAction
