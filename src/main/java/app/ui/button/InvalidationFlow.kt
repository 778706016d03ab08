/*
 * Suspending helpers for the button UI: one runs a block on a Room connection, inside an IMMEDIATE
 * transaction when asked; the others finish a hide transition, route dialog click actions to
 * optional callbacks, and request more query results.
 */
package app.ui.button

import androidx.compose.animation.core.TransitionState
import app.data.QueryLoader
import app.dialog.state.ClickNegativeAction
import app.dialog.state.ClickPositiveAction
import androidx.compose.runtime.MutableState
import app.core.coroutines.UiAction
import app.ui.effect.DialogDismiss
import androidx.room.RoomDatabase
import androidx.room.Transactor
import db.ConnectionTransactor
import kotlinx.coroutines.delay
import app.ui.common2.UiHelper

suspend fun <R> InvalidationFlowRoute(
    transactor: Transactor,
    inTransaction: Boolean,
    database: RoomDatabase,
    block: (Any?) -> R,
): R {
    // Outside a transaction the block gets the raw connection, which requires the transactor to be
    // a ConnectionTransactor.
    if (!inTransaction) {
        return block.invoke((transactor as ConnectionTransactor).connection())
    }
    val type = Transactor.SQLiteTransactionType.IMMEDIATE
    // The tracker calls before and after the block run only at the outermost level, where no
    // transaction was open yet.
    if (!transactor.inTransaction()) {
        database.invalidationTracker.b()
    }
    val result = transactor.withTransaction(type) { block.invoke(this) }
    if (!transactor.inTransaction()) {
        // Schedule an asynchronous refresh of the invalidation state
        val invalidationTracker = database.invalidationTracker
        invalidationTracker.c.e(invalidationTracker.f, invalidationTracker.g)
    }
    return result
}

suspend fun InvalidationFlowTransaction(
    controller: TransitionState<Boolean>,
    onHide: () -> Unit,
    duration: ((Boolean) -> Unit)?,
    shapeType: Boolean,
    alpha: MutableState<Float>,
) {
    controller.setTargetState(false)
    // The 350 ms wait lets the hide transition play before alpha is zeroed and onHide runs.
    delay(350L)
    alpha.value = 0.0f
    onHide()
    duration?.invoke(shapeType)
}

suspend fun InvalidationFlowAction(
    action: UiAction,
    onAction: (suspend (String) -> Unit)?,
    enabled: (suspend (String) -> Unit)?,
    shape: Boolean,
    selected: (suspend (String) -> Unit)?,
) {
    // Each matched action posts its id through UiHelper before its callback runs; a dismissal is
    // forwarded only when shape is true.
    if (action is ClickPositiveAction) {
        val id = action.id
        UiHelper.postErrorMessage(id)
        onAction?.invoke(id)
    } else if (action is ClickNegativeAction) {
        val id = action.id
        UiHelper.postErrorMessage(id)
        enabled?.invoke(id)
    } else if (action is DialogDismiss && shape) {
        val id = action.id
        UiHelper.postErrorMessage(id)
        selected?.invoke(id)
    }
}

suspend fun InvalidationFlow(
    enabled: Boolean,
    loader: QueryLoader,
    message: List<*>,
    pending: MutableState<Boolean>,
    query: MutableState<String>,
) {
    if (enabled) {
        pending.value = false
        // The current message count goes to loadMore along with the query text.
        loader.loadMore(query.value, message.size)
    }
}
