/*
 * Sorts offices by box count, largest first, because b is compared against a: counts 5 and 2 put 5
 * first.
 */
package ru.wb.quatalio.features.tasksSelfFromWarehouse

private class StateOfficeBoxCountDescending<T> : kotlin.Comparator<TasksSelfFromWarehouseViewModel.StateOffice> {
    override fun compare(
        a: TasksSelfFromWarehouseViewModel.StateOffice,
        b: TasksSelfFromWarehouseViewModel.StateOffice
    ): Int = compareValues(b._item.boxCount, a._item.boxCount)
}
