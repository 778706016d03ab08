package app.quatalio.flow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Step of the task selection flow (app.welnovan.SelectionTask). */
@Serializable
@SerialName("ru.wb.quatalio.domain.useCases.flow.SelectionTaskSteps")
sealed interface ScToScState
