/*
 * Acts on each TimerText state: Continue writes its text to the view model's timer text value, and
 * Finish asks the view model for a fresh status.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment

import ru.wb.quatalio._utils.TimerText

internal class TimerStateHandler(private val viewModel: ScanBoxesByShipmentViewModel) : (TimerText.State) -> Unit
{
    override fun invoke(it: TimerText.State)
    {
        when (it)
        {
            is TimerText.State.Continue -> viewModel._setTimerText.value = it.text
            is TimerText.State.Finish   ->
            {
                viewModel.getStatus()
            }
        }
    }
}
