/*
 * Error handler for status requests that ignores both the throwable and the strategy, so failures
 * change nothing.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment

import ru.wb.quatalio._base.BaseViewModel

internal object GetStatusErrorHandler : (Throwable, BaseViewModel.ExceptionStrategy) -> Unit
{
    override fun invoke(e: Throwable, strategy: BaseViewModel.ExceptionStrategy) { /*ignore*/ }
}
