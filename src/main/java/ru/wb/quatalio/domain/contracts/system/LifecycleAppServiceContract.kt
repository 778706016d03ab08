/*
 * Exposes the app's lifecycle stage as a nullable StateFlow of LifecycleAppStates values.
 */
package ru.wb.quatalio.domain.contracts.system

import kotlinx.coroutines.flow.StateFlow

interface LifecycleAppServiceContract {
    val lifecycleApp: StateFlow<LifecycleAppStates?>
}
