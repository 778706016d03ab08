package app.odometer

import app.core.coroutines.UiAction

/**
 * Carries the raw odometer field text; nothing here parses or checks it.
 */
data class ChangeOdometer(

    /**
     * Новое значение в поле показаний одометра
     */
    val newValue: String
) : UiAction
