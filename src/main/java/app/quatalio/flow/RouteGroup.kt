package app.quatalio.flow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Step of the staff driver's task selection flow (app.welnovan.SelectionTaskStaff). */
@Serializable
@SerialName("ru.wb.quatalio.domain.useCases.flow.SelectionTaskStaffSteps")
enum class RouteGroup { ROUTES }
