package app.routedetail

import app.core.coroutines.UiAction

/*
 * The ready route details' actions (RouteDetailViewModel.handleEvent; the names are the view
 * model's, in no file before).
 */

/** Put the route in the basket (its offices as the driver's task's targets). */
object ConnectLambda : UiAction

/** Take the route out of the basket (a route to the warehouse: empty the basket). */
object ModelSerializerD : UiAction

/** Show the route on the map (its warehouse and offices as markers). */
object CameraMode : UiAction

/** Close the office's card and the map. */
object DismissUndo : UiAction

/** Close the office's card. */
object ConnectRetryLambda : UiAction

/** Open the basket. */
object BasketRefresher : UiAction

/** Add the route to the favourites. */
object AddFavorite : UiAction

/** Remove the route from the favourites. */
object ConfigState : UiAction

/** Back: closes the office's card, then the map, then the screen (app/ui7 DrivingEventInvoker's back click). */
object RouteBackClick : UiAction

/*
 * The route chip's four clicks that app/ui7 DrivingEventInvoker sends (ids 0 to 3; in no file
 * before). RouteDetailViewModel.handleEvent has no branch for them.
 */

/** Call (DrivingEventInvoker id 0). */
object RouteCallClick : UiAction

/** Map (DrivingEventInvoker id 1). */
object RouteMapClick : UiAction

/** Accept (DrivingEventInvoker id 2). */
object RouteAcceptClick : UiAction

/** Decline (DrivingEventInvoker id 3). */
object RouteDeclineClick : UiAction
