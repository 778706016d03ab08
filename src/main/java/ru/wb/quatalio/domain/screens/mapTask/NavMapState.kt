package ru.wb.quatalio.domain.screens.mapTask

/** Where the map task is: the task type's warehouses (the start), or the offices of one warehouse. */
sealed class NavMapState {
    data object Warehouses : NavMapState()

    data class Offices(val warehouse: OfficeItem.Warehouse) : NavMapState()
}
