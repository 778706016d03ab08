/*
 * Runs one view-model call, chosen by the variant number, when invoked as a suspend function.
 * Variants 0 to 5 return the result of a navigator, analytics or task repository call; any other
 * variant flags loading and starts a wrapped request that uses variant 5.
 */
package app.waybill

import app.network2.Closeables
import app.events.AppEvents

class ActionRunner(private val viewModel: ViewWaybillViewModel, private val variant: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        when (variant) {
            0 -> return viewModel.navigator.refresh()
            1 -> return viewModel.analytics.fetch()
            2 -> return viewModel.taskRepository.requestTasks()
            3 -> return viewModel.taskRepository.requestCurrentTask()
            4 -> return viewModel.navigator.refresh()
            5 -> return viewModel.taskRepository.requestCurrentTask()
            else -> {
                AppEvents.loadingFlow.emit(true)
                Closeables.launchRequest(
                    ActionRunner(viewModel, 5),
                    null,
                    MessageSyncJob(viewModel, null, 5)
                )
                return Unit
            }
        }
    }
}
