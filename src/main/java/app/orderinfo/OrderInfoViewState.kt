package app.orderinfo

import app.core.coroutines.ViewState

/**
 * The order info screen's state (DeliveryScreens.OrderInfoRow; app/screen/ScreenLambda kind 9 draws it),
 * with the two values the body reads: the top bar's title and subtitle (guess; no file holds the
 * first commit's state).
 */
data class OrderInfoViewState(
    val title: String? = null,
    val subtitle: String? = null,
) : ViewState
