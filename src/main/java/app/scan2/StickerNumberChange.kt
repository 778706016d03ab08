/*
 * A UI action carrying a changed sticker number value.
 */
package app.scan2

import app.core.coroutines.UiAction

data class StickerNumberChange(
    val value: String
) : UiAction
