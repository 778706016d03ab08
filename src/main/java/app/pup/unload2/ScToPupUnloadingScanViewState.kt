package app.pup.unload2

import app.core.coroutines.ViewState
import app.cargo.plan.CargoPlanBSViewState
import app.evvelin.LockAccess
import app.items.DisplayMode
import app.model.Country
import app.model3.UnloadType
import app.pelvelor.ReturnTaresBSViewState
import door.DoorState as ScanLocation
import app.core.coroutines.Item as BaseListItem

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
    val evveLinStatus: ScanLocation,
    val isLoadingOpenEvveLinButton: Boolean,
    val isEnabledOpenEvveLinButton: Boolean,
    val isOpenEvveLinBS: Boolean,

    val showNextBS: Boolean,
    val cargoPlanBS: CargoPlanBSViewState?,
    val showReturnWarningBS: Boolean,
    val returnTaresBS: ReturnTaresBSViewState?,

    // boxes
    val regularBoxes: List<BaseListItem>,
    val returnBoxes: List<BaseListItem>,
    val returnTares: List<BaseListItem>,

    val regularBoxesListState: DisplayMode,
    val returnBoxesListState: DisplayMode,
    val returnTaresListState: DisplayMode,

    ) : ViewState
