package app.quatalio.flow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The task selection step with no task under way (the step Contact opens without a current task). */
@Serializable
@SerialName("ru.wb.quatalio.domain.useCases.flow.SelectionTaskSteps.None")
data object NoneOption : ScToScState
