/*
 * Per-user DriverTransportModel storage whose reads return non-null values. saveTransport takes
 * only the model, unlike the user-keyed reads and delete.
 */
package ru.wb.quatalio.domain.contracts.database

import kotlinx.coroutines.flow.Flow

import ru.wb.quatalio.domain.entities.model.DriverTransportModel

interface TransportDataBaseServiceContract {
    suspend fun getTransport(userId: Long): DriverTransportModel
    suspend fun getTransportFlow(userId: Long): Flow<DriverTransportModel>
    suspend fun saveTransport(driverTransportModel: DriverTransportModel)
    suspend fun delete(userId: Long)
}
