/*
 * Error handler for synchronization that passes the throwable's message, or an empty string when
 * it has none, to the view model; the strategy is unused.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment

import ru.wb.quatalio._base.BaseViewModel

internal class SynchronizeErrorHandler(private val viewModel: ScanBoxesByShipmentViewModel) : (Throwable, BaseViewModel.ExceptionStrategy) -> Unit
{
    override fun invoke(it: Throwable, strategy: BaseViewModel.ExceptionStrategy)
    {
        viewModel.onSynchronizeError(it.message ?: "")
    }
}
