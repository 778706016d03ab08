package app.coroutines7

import app.core.coroutines.UiAction

/** The seller task's start button (DispatchFunction 15's last item, SectionContent kind 25, out, sends it). */
object SellerTaskAcceptSubmit : UiAction

/** Back to the screen beneath (shown while the screen does not start a new flow). */
object SellerTaskAcceptBack : UiAction

/**
 * The header's tap (ContentLambda 9, out, hands the header BidScreens.TaskInfo a click that sends
 * to this view model): the shipment's points on the map, SellerTaskAcceptFromMapScreen.
 */
object SellerTaskAcceptHeaderClick : UiAction
