/*
 * Handles a synchronization result from the view model's sync call, clearing its regular-box add
 * errors on success and reporting the error text on failure.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment

import ru.wb.quatalio._base.interactors.entity.Status
import ru.wb.quatalio._base.interactors.entity.SynchronizeResult

internal class SynchronizeStatusHandler(private val viewModel: ScanBoxesByShipmentViewModel) : (SynchronizeResult) -> Unit
{
    override fun invoke(it: SynchronizeResult)
    {
        if (it.success)
        {
            // The error list and its counter are reset together so they stay in step.
            viewModel.regularBoxAddErrors.clear()
            viewModel.regularBoxAddErrorCount = 0

            // ACCEPTED runs updateStatus, SHIPMENT runs getStatus; any other status or no current
            // task does nothing.
            when (viewModel._currentTask.value?.status)
            {
                Status.ACCEPTED ->
                {
                    viewModel.updateStatus()
                }
                Status.SHIPMENT ->
                {
                    viewModel.getStatus()
                }
                else -> { /*do nothing*/
                }
            }
        }
        else
        {
            // A null error is passed on as an empty string.
            viewModel.onSynchronizeError(it.error ?: "")
        }
    }
}
