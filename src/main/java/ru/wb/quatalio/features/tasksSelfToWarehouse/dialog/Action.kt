/*
 * Callback that receives bottom sheet state changes from the office dialogs.
 */
package ru.wb.quatalio.features.tasksSelfToWarehouse.dialog

interface Action {
    fun onStateChanged(newState: Int)
}
