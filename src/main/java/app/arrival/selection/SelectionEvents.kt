package app.arrival.selection

import app.core.coroutines.UiAction

/**
 * The PUP-to-SC selection's buttons that ArrivalSelectionViewModel handles (no file held them): a
 * new waybill (the Waybill flow step with CreateAction), the driver's waybill (the Waybill step
 * with ViewAction), the search field's tap (the p2w_arrival_search_click analytics) and the office
 * card's routes (ConnectLambda: the ready routes to that office, PupToScReadyRoutesScreen).
 */
object CreateAction : UiAction
object SupportAction : UiAction
object SearchClick : UiAction
object ConnectLambda : UiAction
