package app.continuation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The tabs of the staff balance screen, in display order (the tab index picks the entry).
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.screens.staff.StaffBalanceScreenType")
enum class StaffBalanceScreenType { Charges, Fines }
