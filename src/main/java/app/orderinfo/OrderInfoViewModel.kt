package app.orderinfo

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction

/**
 * The order info screen's view model (DeliveryScreens.OrderInfoRow; guess): it holds the state the
 * body draws. The body sends it no event (its back arrow leaves on the program's Navigator).
 */
class OrderInfoViewModel : BaseViewModel<OrderInfoViewState>(OrderInfoViewState(), "OrderInfoScreenStateKey") {
    override suspend fun handleEvent(event: UiAction) = Unit
}
