package app.navigation3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The car number screen: the number typed there is posted back to the view model whose state key
 * is [forResultViewModelKey]. [isTrailer] true opens it for a trailer's number; null or false for
 * the car's (RefreshCarNumbers opens it anew with true). SerialName as SelectionCarScreen's.
 */
@Serializable
@SerialName("ru.wb.quatalio.domain.navigation.CoreNavRoutes.InputCarNumber")
data class InputCarNumber(
    val forResultViewModelKey: String,
    val isTrailer: Boolean? = null,
) : NavRoute
