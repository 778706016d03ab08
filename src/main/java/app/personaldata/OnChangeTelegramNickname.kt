/*
 * A UI action that carries the new nickname text as its only payload.
 */
package app.personaldata

import app.core.coroutines.UiAction

data class OnChangeTelegramNickname(
    val newNickname: String
) : UiAction
