/*
 * Stores and reads a user's regular routes with SQLDelight, keeping each route as one row and its
 * offices as separate rows linked back by the route id. Ids are written as text and parsed back to
 * numbers on read. Saves, one-shot reads and deletes run on the IO dispatcher, while the flow read
 * runs its route query again whenever that query's data changes.
 */
package ru.wb.quatalio.data.database.services

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.database.dataBase
import ru.wb.quatalio.domain.contracts.database.RegularRoutesDataBaseServiceContract
import ru.wb.quatalio.domain.entities.model.DriverRouteDataModel
import ru.wb.quatalio.domain.entities.model.DriverRouteDetailsModel

object RegularRoutesDataBaseService : RegularRoutesDataBaseServiceContract {
    override suspend fun saveRoute(userId: Long, model: DriverRouteDataModel) {
        withContext(Dispatchers.IO) {
            // The route row and all its office rows are written in one transaction, so a failure
            // partway leaves none of them. Null details saves the route with no offices.
            dataBase.transaction {
                dataBase.regularRouteQueries.saveRoutes(userId = userId, id = model.routeId.toString())
                model.details?.forEach { details ->
                    dataBase.routeQueries.save(
                        id = details.officeId.toString(),
                        userId = userId,
                        name = details.officeName,
                        routesId = model.routeId.toString()
                    )
                }
            }
        }
    }

    override suspend fun getRoutesFlow(userId: Long): Flow<List<DriverRouteDataModel>> {
        // Each emission takes the current route list and then reads each route's offices with a
        // separate query.
        return dataBase.regularRouteQueries.get(userId = userId).asFlow().mapToList(Dispatchers.IO).map {
            it.map {
                val details = dataBase.routeQueries.get(userId = userId, routesId = it.id).executeAsList()
                // Route ids go back through toLong and office ids through toInt, so a stored
                // routeId "42" becomes 42L.
                DriverRouteDataModel(routeId = it.id.toLong(), details.map {
                    DriverRouteDetailsModel(officeId = it.id.toInt(), officeName = it.name)
                })
            }
        }
    }

    override suspend fun getRoutes(userId: Long): List<DriverRouteDataModel> {
        return withContext(Dispatchers.IO) {
            dataBase.regularRouteQueries.get(userId = userId).executeAsList().map {
                val details = dataBase.routeQueries.get(userId = userId, routesId = it.id).executeAsList()
                DriverRouteDataModel(routeId = it.id.toLong(), details.map {
                    DriverRouteDetailsModel(officeId = it.id.toInt(), officeName = it.name)
                })
            }
        }
    }

    /**
     * Removes all of the user's office rows first, then all of the user's route rows.
     */
    override suspend fun delete(userId: Long) {
        withContext(Dispatchers.IO) {
            dataBase.routeQueries.delete(userId = userId)
            dataBase.regularRouteQueries.delete(userId = userId)
        }
    }
}
