package app.delivery7

import app.core.coroutines.UiAction

/**
 * The task type selection screen's actions (SelectionTaskTypeViewModel.handleEvent): the task
 * type tiles, the courier task pills and the banners and sheets of the screen. Task type details
 * and the seller task pill are CheckDetails and GoToDBS.
 */
sealed interface Event : UiAction {
    /** Sent by the view model itself before its observers start. */
    data object OnScreenInit : Event
    data object FromWarehouseClick : Event
    data object ToWarehouseClick : Event
    data object WarehouseToWarehouseClick : Event
    data object CourierDeliveryClick : Event
    /** A courier task pill: opens that task's details. */
    data class MessageEvent(val shipmentId: String?) : Event
    data object AccessSuspensionClick : Event
    data object ConfigState : Event
    data object BasketSession : Event
    data object ClearEvent : Event
    data object RetryEvent : Event
    data object RefreshEvent : Event
    data object CameraMode : Event
    data object ScreenMode : Event
    data object CommentViewModel : Event
    data object ProductListState : Event
    data object DeliveryInfoStore : Event
    data object ZentaDorRefStoreModel : Event
}
