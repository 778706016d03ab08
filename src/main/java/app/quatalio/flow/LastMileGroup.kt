package app.quatalio.flow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The task selection step of a last-mile staff driver (app.tasks5.DispatchTask opens it). */
@Serializable
@SerialName("ru.wb.quatalio.domain.useCases.flow.SelectionTaskSteps.LastMile")
data object LastMileGroup : ScToScState
