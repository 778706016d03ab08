/*
 * Keeps one process-wide Boolean flag that callers can only read, starting at false. Each
 * changeState inverts it, so two calls bring it back to false.
 */
package ru.wb.quatalio.data.platformApi.services

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.wb.quatalio.domain.contracts.system.FlashServiceContract

internal object FlashService : FlashServiceContract{
    private val _isFlash : MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isFlash: StateFlow<Boolean> = _isFlash.asStateFlow()

    override fun changeState() {
        _isFlash.value = !_isFlash.value
    }
}
