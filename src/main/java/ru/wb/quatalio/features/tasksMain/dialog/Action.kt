/*
 * Callback through which ListWarehouseDialog passes on its integer bottom-sheet state whenever the
 * base dialog reports a change.
 */
package ru.wb.quatalio.features.tasksMain.dialog

interface Action {
    fun onStateChanged(newState: Int)
}
