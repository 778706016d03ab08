/*
 * Holds scanned text in a state flow whose first value is an empty string rather than null.
 */
package ru.wb.quatalio.data.platformApi.services

import kotlinx.coroutines.flow.MutableStateFlow

import ru.wb.quatalio.domain.contracts.system.CameraScanServiceContract

internal object CameraScanService: CameraScanServiceContract {
    override val scanned = MutableStateFlow<String?>("")
    override fun scanner() {
        TODO("Not yet implemented")
    }
}
