/*
 * Callback contract that receives a new integer state through onStateChanged.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse.dialog

interface Action {
    fun onStateChanged(newState: Int)
}
