package app.ui7

import androidx.lifecycle.viewModelScope
import app.checkin.ScToScUnloadingStaffViewModel
import app.checkout.model.DeliveryHeader
import app.checkout.model.DeliveryInfo
import app.checkout.model.ItemShortOfficeModel
import app.effects.DispatchLambda7
import app.officeselect.OfficeSelectLambda
import androidx.compose.runtime.MutableState as MutableStateHolder
import app.ui3.ShapeHolder
import kotlinx.coroutines.launch

// The kinds of the R8-merged DispatchLambda3 that are kept out of the build: 18 and 19 stand
// on classes no file holds and no built file makes them (DispatchLambda3.kt holds kinds 0-4,
// 12-17, 21-28 and the default; kinds 5-11 and 20, copies of library internals, are not kept).
/**
 * One Function1 multiplexing many unrelated callbacks: kind selects the branch, and first and
 * second are the two captured values that branch casts to its expected types. A kind with no
 * matching branch falls through to the SentInfoDao_Impl insert, so every value outside 0..28
 * behaves like that last case.
 */
class DispatchLambda3 : Function1<Any?, Any?> {
    val kind: Int
    val first: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Same state as the three-argument constructor with kind moved last; the first argument is
     * ignored.
     */
    constructor(unused: Any?, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The argument's type and the return value depend on kind. Most branches return Unit, but 7,
     * 19, 20, 23 and 24 return a new object, 11, 12 and 25 return a Boolean, and 26 onward return
     * whatever the DAO call returns. A mismatched first, second or argument throws
     * ClassCastException.
     */
    override fun invoke(any: Any?): Any? {
        return when (kind) {
            18 -> {
                val viewModel = first as ScToScUnloadingStaffViewModel
                val header = second as DeliveryHeader
                val deliveryInfo = any as DeliveryInfo
                val officeItems = viewModel.officeItems
                // The office list is replaced on every delivery; ids are narrowed with toInt.
                officeItems.value = deliveryInfo.offices.map {
                    ItemShortOfficeModel(it.latitude, it.longitude, it.id.toInt(), it.name)
                }
                // With exactly one office it is selected automatically. Without a prior
                // auto-selection, the same header already selected is skipped, so the selection is
                // not launched twice for it.
                if (deliveryInfo.offices.size == 1) {
                    if (!viewModel.autoSelected) {
                        val lastId = viewModel.lastSelectedId
                        val id = header.id
                        if (lastId != null && lastId == id) {
                            return Unit
                        }
                    }
                    viewModel.lastSelectedId = header.id
                    viewModel.autoSelected = true
                    viewModel.viewModelScope.launch(block = OfficeSelectLambda(viewModel, header, null, 8))
                }
                Unit
            }

            19 -> {
                val shapeHolder3 = first as ShapeHolder
                DispatchLambda7(8, shapeHolder3, second as String)
            }
        }
    }
}
