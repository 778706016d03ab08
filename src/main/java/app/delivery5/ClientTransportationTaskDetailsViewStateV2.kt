/*
 * Holds the screen state for one transportation task's details: loading-point fields as display
 * strings, lists of loading partners and delivery and return entries, loading and empty flags, an
 * error-aware screen state and an optional boxes sheet state. The defaults describe an empty
 * screen that is still loading, since isLoading starts true. TransportationTaskDetailsState uses
 * it as its BaseViewModel state type.
 */
package app.delivery5

import app.core.coroutines.ViewState
import app.error2.Author
import app.error2.AuthorDefaults

data class ClientTransportationTaskDetailsViewStateV2(
    val numberTask: String = "",
    val loadingWBAddress: String = "",
    val loadingWBId: String = "",
    val loadingWBCountBoxes: String = "",
    val loadingWBGate: String = "",
    val isVisibleLoadingWB: Boolean = false,

    val loadingPartners: List<LoadingPartner> = emptyList(),
    val deliveryAndReturn: List<DeliveryAndReturn> = emptyList(),
    val isLoading: Boolean = true,
    val screenState: Author = AuthorDefaults.DEFAULT,
    val isEmptyTasks: Boolean = false,
    val newTaskBoxesBS: NewTaskBoxesBSState? = null,
) : ViewState {
    /**
     * Unlike the defaults, the preview sets isLoading to false and isVisibleLoadingWB to true, and
     * leaves numberTask, loadingWBId and loadingPartners empty.
     */
    companion object {
        // Sample state with filled-in loading and delivery data
        val preview = ClientTransportationTaskDetailsViewStateV2(
            numberTask = "",
            loadingWBAddress = "г. Москва, ул. Ленина, д. 1",
            loadingWBId = "",
            loadingWBCountBoxes = "10 коробок",
            loadingWBGate = "Ворота 5",
            isVisibleLoadingWB = true,
            loadingPartners = listOf(),
            deliveryAndReturn = listOf(
                DeliveryAndReturn(
                    "2 пункта",
                    "г. Москва, ул. Тверская, д. 15",
                    "7 коробок",
                    listOf()
                )
            ),
            isLoading = false,
            screenState = AuthorDefaults.DEFAULT,
            isEmptyTasks = false,
        )
    }
}
