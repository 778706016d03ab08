/*
 * Declares a flash switch whose current on or off value is read from isFlash after calling
 * changeState.
 */
package ru.wb.quatalio.domain.contracts.system

import kotlinx.coroutines.flow.StateFlow

interface FlashServiceContract {
    fun changeState()
    val isFlash: StateFlow<Boolean>
}
