/*
 * A UI action that carries the shkId for the sticker number BS.
 */
package app.scan2

import app.core.coroutines.UiAction

data class ShowStickerNumberBS(
    val shkId: String
) : UiAction
