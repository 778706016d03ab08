/*
 * Immutable state for the unload scan screen. It is replaced whole through copy: loadReadyRoutes
 * sets the return counts, the lock button flags, the sheet flags and the three box lists, and
 * leaves every other field as it was.
 */
package app.pup.unload2

import app.core.coroutines.ViewState
import app.cargo.plan.CargoPlanBSViewState
import app.evvelin.LockAccess
import app.items.DisplayMode
import app.model.Country
import app.model3.UnloadType
import app.pelvelor.ReturnTaresBSViewState
import door.DoorState
import app.core.coroutines.Item

/**
 * Each of the three box lists pairs with a DisplayMode field of the same prefix. The nullable
 * sheet fields are kept apart from the Boolean show flags.
 */
data class ScToPupUnloadingScanViewState(
    val countryOfWork: Country?,
    val routeId: String?,
    val prileriaId: String?,
    val orderNumber: Int?,
    val address: String,
    val officeId: String,
    val scannerTitle: String,
    val screenType: UnloadType,
    val requiredReturnBoxesCount: Int,
    val alertRequiredReturnBoxesCount: Int,

    val isReturnRequired: Boolean,

    // open E-Lock button
    val evveLinAccess: LockAccess,
    val evveLinStatus: DoorState,
    val isLoadingOpenEvveLinButton: Boolean,
    val isEnabledOpenEvveLinButton: Boolean,
    val isOpenEvveLinBS: Boolean,

    val showNextBS: Boolean,
    val cargoPlanBS: CargoPlanBSViewState?,
    val showReturnWarningBS: Boolean,
    val returnTaresBS: ReturnTaresBSViewState?,

    // boxes
    val regularBoxes: List<Item>,
    val returnBoxes: List<Item>,
    val returnTares: List<Item>,

    val regularBoxesListState: DisplayMode,
    val returnBoxesListState: DisplayMode,
    val returnTaresListState: DisplayMode,

    ) : ViewState
