package app.map.model

import app.model.TaskDetail

/**
 * The map of a task's details: its source office as the warehouse marker, then its destination
 * offices as markers numbered in route order (as the built loading screens place a task's offices).
 */
fun TaskDetail.toMapViewState(): WBMapViewState {
    val points = mutableListOf<MapPoint>()
    points += Warehouse(srcOffice.id.toString(), srcOffice.latitude, srcOffice.longitude, false, false, MarkerColor.PRIMARY)
    dstOffices.forEachIndexed { index, office ->
        points += Solid(office.id.toString(), office.latitude, office.longitude, false, false, MarkerColor.PRIMARY, index + 1)
    }
    return WBMapViewState(points = points)
}
