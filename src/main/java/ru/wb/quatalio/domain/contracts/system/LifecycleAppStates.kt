/*
 * Lists six app lifecycle stages from creation to destruction, and their ordinals follow this
 * order.
 */
package ru.wb.quatalio.domain.contracts.system

enum class LifecycleAppStates() {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
