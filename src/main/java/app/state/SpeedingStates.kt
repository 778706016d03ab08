package app.state

import app.model.DisputableDetailSituationSpeedingDomain
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The speeding violation the disputable situation's details last opened: its route carries only
 * the violation id, so the details screen sets this before it navigates and the speeding screen
 * reads it.
 */
object SpeedingStates {
    val current = MutableStateFlow<DisputableDetailSituationSpeedingDomain?>(null)
}
