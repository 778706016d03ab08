/*
 * State holding the defect reject reason items, the chosen item's code if any, and a loading flag.
 */
package app.defect

import app.cart.model.DefectRejectReasonItem
import app.core.coroutines.ViewState

data class ChooseDefectBSViewState(
    val items: List<DefectRejectReasonItem>,
    val selectedCode: String?,
    val isLoading: Boolean = false,
) : ViewState
