package app.quatalio.flow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A step of the balance flow (app.welnovan.Balance): the employee's or the staff driver's balance,
 * or reopening a way sheet.
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.useCases.flow.BalanceSteps")
sealed interface Destination

@Serializable
@SerialName("ru.wb.quatalio.domain.useCases.flow.BalanceSteps.BalanceEmployee")
data object BalanceEmployee : Destination

@Serializable
@SerialName("ru.wb.quatalio.domain.useCases.flow.BalanceSteps.BalanceStaff")
data object BalanceStaff : Destination

@Serializable
@SerialName("ru.wb.quatalio.domain.useCases.flow.BalanceSteps.ReopenPrileRia")
data object ReopenPrileRia : Destination
