/*
 * Adapts upstream flow values for a downstream collector. Each call to emit casts the incoming
 * value to the type that mapIndex selects, then either converts it and forwards the result to
 * delegate or drops it in the filtering branches. Both fields are set once in a constructor, so
 * one instance applies a single mapping for its whole life. Any unmatched index falls through to
 * the vehicle-store conversion at the end, including negative values and values above 20.
 */
package app.emit

import bankaccount.BankAccountData
import app.order.request.UserBankInfo
import app.courier.data.ClientCommentsData
import app.courier.data.CourierTaskData
import app.delivery.IssuanceSelection
import app.delivery.RejectReturn
import evretro.EvreTroData
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData
import androidx.paging.map
import app.newsfeed.StateUpdateLambda
import app.logistics.entities.Location
import settings.PreferenceKeys
import settings.PreferenceValue
import settings.SheetCallback
import app.coroutine8.ScToPupUnloadingViewState
import app.coroutines5.CoroutineUtils
import app.store.VehicleInfoStore

/**
 * Collector that converts each value according to [mapIndex] and passes the result on to [delegate].
 */
class MappedFlow : FlowCollector<Any?>
{
    /**
     * Downstream collector that receives every converted value; emit suspends until its emit call
     * returns.
     */
    val delegate: FlowCollector<Any?>
    /**
     * Read on every emit call to pick the branch, and never changed after construction.
     */
    val mapIndex: Int

    // Always uses the preference mapping (index 20).
    constructor(delegate: FlowCollector<Any?>, dropdownChange: SheetCallback)
    {
        this.mapIndex = 20
        this.delegate = delegate
    }

    /**
     * No range check is made, so any value outside 0 to 20 selects the final vehicle-store branch
     * of emit.
     */
    constructor(delegate: FlowCollector<Any?>, mapIndex: Int)
    {
        this.mapIndex = mapIndex
        this.delegate = delegate
    }

    override suspend fun emit(value: Any?) {
        if (mapIndex == 0) {
            // Only true is forwarded and false is dropped; a null or non-Boolean value throws on
            // the cast.
            if (value as Boolean) {
                delegate.emit(value)
            }
        } else if (mapIndex == 1) {
            // Forwards both true and false, unlike index 0.
            delegate.emit(value as Boolean)
        } else if (mapIndex == 2) {
            delegate.emit((value as EvreTroData?)?.info?.vehicleInfo)
        } else if (mapIndex == 3) {
            delegate.emit((value as EvreTroData?)?.acts)
        } else if (mapIndex == 4) {
            // Flattens the photo lists of all drafts and treats a null list as empty, so drafts
            // with ["a", "b"] and null give ["a", "b"]; null data or null drafts give an empty
            // list.
            delegate.emit((value as EvreTroData?)?.info?.drafts?.flatMap { it.capturedPhotos ?: emptyList() } ?: emptyList<String>())
        } else if (mapIndex == 5) {
            delegate.emit((value as EvreTroData?)?.waybill)
        } else if (mapIndex == 6) {
            // A null input or null flag becomes false, so the downstream always gets a non-null
            // Boolean; index 7 follows the same rule.
            delegate.emit((value as EvreTroData?)?.hasDefects == true)
        } else if (mapIndex == 7) {
            delegate.emit((value as EvreTroData?)?.hasPhotos == true)
        } else if (mapIndex == 8) {
            val acc = value as BankAccountData?
            var bankInfo: UserBankInfo? = null
            // A null account emits null rather than a UserBankInfo.
            if (acc != null) {
                bankInfo = UserBankInfo(acc.account, acc.bankName,
                        acc.bic, acc.corrAccount, acc.bankId)
            }
            delegate.emit(bankInfo)
        } else if (mapIndex == 9) {
            // Indices 9, 10 and 19 silently drop anything that is not a Location, including null.
            if (value is Location) {
                delegate.emit(value)
            }
        } else if (mapIndex == 10) {
            if (value is Location) {
                delegate.emit(value)
            }
        } else if (mapIndex == 11) {
            val data = value as ClientCommentsData?
            val items = data?.items ?: emptyList()
            // Null data and null items both emit an empty list.
            delegate.emit(items)
        } else if (mapIndex == 12) {
            val task = value as CourierTaskData?
            val orders = task?.scannedShipmentBoxes
                    ?.mapNotNull { box -> ordermapping.AppUtils.toOrderModel(box) }
                    ?: emptyList()
            // Boxes that the conversion turns into null are left out, and a null task or box list
            // emits an empty list.
            delegate.emit(orders)
        } else if (mapIndex == 13) {
            val task = value as CourierTaskData?
            val route = if (task == null) {
                null
            } else {
                routemapping.AppUtils.toRouteModel(task)
            }
            // Unlike indices 12, 14 and 15, a null task here emits null instead of an empty value.
            delegate.emit(route)
        } else if (mapIndex == 14) {
            val task = value as CourierTaskData?
            val selections = task?.issuanceSelections
                    ?.mapNotNull { x ->
                        val id = x.id
                        // Entries without an id are skipped, and the reject reason is passed as
                        // is, so it may be null.
                        if (id == null) null else IssuanceSelection(id, x.rejectReason)
                    }
                    ?: emptyList()
            delegate.emit(selections)
        } else if (mapIndex == 15) {
            val task = value as CourierTaskData?
            val selections = task?.rejectReturns
                    ?.mapNotNull { x ->
                        val rejectStoreId = x.id
                        // Follows the same rule as index 14, so returns without an id are skipped.
                        if (rejectStoreId == null) null else RejectReturn(rejectStoreId, x.returnRejectReason)
                    }
                    ?: emptyList()
            delegate.emit(selections)
        } else if (mapIndex == 16) {
            // Forwards new paging data whose items are each transformed by StateUpdateLambda; a
            // null value throws on the cast.
            delegate.emit((value as PagingData<Any>).map(StateUpdateLambda(2, null, 0) as suspend (Any) -> Any))
        } else if (mapIndex == 17) {
            val list = value as List<*>
            // Empty lists are dropped, and a null value throws on the cast.
            if (!list.isEmpty()) {
                delegate.emit(list)
            }
        } else if (mapIndex == 18) {
            delegate.emit(CoroutineUtils.pupMarkers(value as ScToPupUnloadingViewState))
        } else if (mapIndex == 19) {
            if (value is Location) {
                delegate.emit(value)
            }
        } else if (mapIndex == 20) {
            val pref = value as androidx.datastore.preferences.core.Preferences
            // A missing key yields null, which is still wrapped and forwarded as
            // PreferenceValue(null).
            val user = pref[PreferenceKeys.KEY] as String?
            delegate.emit(PreferenceValue(user))
        } else {
            // Default branch for every unmatched index; a null store emits null without calling
            // the converter.
            val store = value as VehicleInfoStore?
            delegate.emit(if (store == null) null else vehiclemapping.AppUtils.toDomainModel(store))
        }
    }
}
