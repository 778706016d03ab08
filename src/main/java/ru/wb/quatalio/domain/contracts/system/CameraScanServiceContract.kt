/*
 * Declares a camera scanner whose result sits in a nullable MutableStateFlow that any holder can
 * also write.
 */
package ru.wb.quatalio.domain.contracts.system

import kotlinx.coroutines.flow.MutableStateFlow

interface CameraScanServiceContract {
    fun scanner()
    val scanned: MutableStateFlow<String?>
}
