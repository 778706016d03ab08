package app.odometer

import app.core.coroutines.UiAction

/**
 * Carries the raw overrun field text, passed on exactly as typed.
 */
data class ChangeOverrun(

    /**
     * Новое значение в поле с пояснением перепробега
     */
    val newValue: String
) : UiAction
