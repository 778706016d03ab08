/*
 * Runs a TO_WAREHOUSE task for the current session id through taskStore and returns its untyped
 * result.
 */
package app.search

import app.cart.model.TaskType

class WarehouseLoadLambda(val viewModel: PupToScReadyRoutesViewModel) : suspend () -> Any? {
    public override suspend fun invoke(): Any? {
        return viewModel.taskStore.runTask(viewModel.session.id, TaskType.TO_WAREHOUSE)
    }
}
