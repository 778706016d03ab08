/*
 * Holds the display data for one package row in an issuance list. It combines the identifiers, the
 * route step and task status, the condition flags, the photo states and the multi-package
 * grouping. photosCount is stored apart from the photos list, and this class does not keep the two
 * in step. The id satisfies IssuanceItemState.
 */
package app.photo3

import app.cart.model.RouteActionType
import app.cart.model.TaskStatus
import ui.state2.IssuanceItemState

/**
 * View state of a package item
 */
data class PackageItemViewState internal constructor(
     val code: String,
     val name: String,
     val packageId: String,
     val routePointStep: RouteActionType,
     val actionStatus: TaskStatus,
     val isDefect: Boolean,
     val photos: List<PackagePhotoItemViewState> = emptyList(),
     val isMultiGroup: Boolean = false,
     val isMultiPackage: Boolean = false,
    val multiIndex: Int? = null,
    val isRejected: Boolean = false,
     val isReturned: Boolean = false,
    override val id: String,
     val photosCount: Int,
    val isAbsent: Boolean = false,
     val shkId: String,
) : IssuanceItemState {

    /**
     * Sample instance with placeholder text and unspecified step and status, with an empty photos
     * list and a photosCount of zero.
     */
    companion object {
        /**
         * Default package item state
         */
        val DEFAULT: PackageItemViewState =
            PackageItemViewState(
                id = "1",
                code = "123456789",
                name = "Стиральная машина Samsung",
                packageId = "1",
                routePointStep = RouteActionType.UNSPECIFIED,
                actionStatus = TaskStatus.UNSPECIFIED,
                isDefect = false,
                shkId = "1",
                multiIndex = 1,
                photosCount = 0,
            )
    }
}
