/*
 * Pushes offer and basket loading results into the state of the view model it wraps. Each invoke
 * overload casts that view model to a different type: ApiSource for the first and BasketViewModel
 * for the second. A view model of the wrong type makes the call throw ClassCastException.
 */
package app.offer2

import app.action.ItemStatus
import app.address.model.OffersInfo
import app.basket.BasketViewModel
import app.checkout.model.HelperUtils
import app.common.state.LoadState
import app.core.coroutines.BaseViewModel
import app.courier.model.CurrentTask
import app.coroutine3.DepartureViewModel
import app.cart.model.WarehouseItem
import app.delivery.util.ActionList
import app.departure.WarehouseComparator
import app.items.SelectionTypeSearchItemViewState
import app.map.model.MapPoint
import app.map.model.MarkerColor
import app.model.LatLng2
import app.model3.SyncData
import app.navigation3.IconLibrary
import app.order.request.RequestStatus2
import app.order.request.Supplier
import app.ui.util.toMarker
import java.util.Locale

class BasketItemsCoroutine(val viewModel: BaseViewModel<*>) {


    suspend operator fun invoke(
        activeTask: Boolean,
        activePartnership: Boolean,
        t: OffersInfo,
        t2: LoadState,
        t3: List<Supplier?>,
        t4: LoadState,
    ) {


        // Each button spins only while its own request is Loading, and any other LoadState turns
        // its spinner off.
        val c1 = t2 is LoadState.Loading
        val c2 = t4 is LoadState.Loading


        (viewModel as ApiSource).updateState {
            copy(
                isLoadingAcceptButton = c1,
                isLoadingRejectButton = c2,
                isActivePartnership = activePartnership,
                isActiveTask = activeTask,
                offersInfo = t
            )
        }
    }


    suspend operator fun invoke(
        t2: LoadState,
        t3: LoadState,
        t4: LoadState,
        t5: LoadState,
        t6: LoadState,
        t7: List<Supplier>,
    ) {
        // This is true when at least one supplier is ACTIVE, and an empty list yields false. It is
        // emitted before the loading state is updated.
        val hasActiveOrder = t7.any { supplier -> supplier.status == RequestStatus2.ACTIVE }
        (viewModel as BasketViewModel).paymentWarningFlow.emit(hasActiveOrder)
        (viewModel as BasketViewModel).updateState {
            copy(
                isLoading = t2,
            )
        }


    }


}
