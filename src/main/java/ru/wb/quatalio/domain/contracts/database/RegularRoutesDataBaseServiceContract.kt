/*
 * Per-user list of DriverRouteDataModel routes, read as a list or a Flow, saved one route at a
 * time, and deleted per user.
 */
package ru.wb.quatalio.domain.contracts.database

import kotlinx.coroutines.flow.Flow

import ru.wb.quatalio.domain.entities.model.DriverRouteDataModel

interface RegularRoutesDataBaseServiceContract {
    suspend fun getRoutes(userId: Long): List<DriverRouteDataModel>
    suspend fun getRoutesFlow(userId: Long): Flow<List<DriverRouteDataModel>>
    suspend fun saveRoute(userId: Long, route: DriverRouteDataModel)
    suspend fun delete(userId: Long)
}
