/*
 * Turns each timer tick into the time left by subtracting it from targetTimeInSec, then has a new
 * TimerText report the state to TimerStateHandler.
 */
package ru.wb.quatalio.features.scanBoxes.scanBoxesByShipment

import ru.wb.quatalio._utils.TimerText

internal class TimerTickHandler(private val targetTimeInSec: Long, private val viewModel: ScanBoxesByShipmentViewModel) : (Long) -> Unit
{
    override fun invoke(currentValue: Long)
    {
        // For a target of 60 and a tick of 45, 15 remains.
        val currentTime = targetTimeInSec - currentValue
        TimerText(TimerStateHandler(viewModel)).getState(currentTime)
    }
}
