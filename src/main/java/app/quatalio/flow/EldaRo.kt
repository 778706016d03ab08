package app.quatalio.flow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The task selection step of the second driver of a pick-up point driver's task (PlayerController
 * opens it): taskId is whether this driver is the titular one (LocationRepository.isEnabled), the
 * office and its address those the shift starts from.
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.useCases.flow.SelectionTaskSteps.EldaRo")
data class EldaRo(
    val taskId: Boolean,
    val isFailedTask: Boolean,
    val officeId: Long,
    val warehouseAddress: String,
) : ScToScState
