package app.continuation

import app.core.coroutines.UiAction

// The staff balance tab's actions, under the names StaffBalanceViewModel handles them by.

/** A charge (an accrued way sheet) tapped: its details, by the way sheet's id. */
data class ConnectRetryLambda(val chargeId: Long) : UiAction

/**
 * A fine tapped: its details (StaffFinesDetailsScreen), by the way sheet it was charged on
 * ([fineId]) and the fine's own id ([fineTitle]).
 */
data class ModelSerializerD(val fineId: Long, val fineTitle: Long) : UiAction

/** "Check status" of an account not yet verified. */
object BasketRefresher : UiAction

/** Withdraw. */
object ConfigState : UiAction

/** A tab chosen, by its index in StaffBalanceScreenType (0 charges, 1 fines). */
data class ComposableLambda(val index: Int) : UiAction
