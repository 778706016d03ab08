/*
 * Entry points for getting the generated SQLDelight database MileRoDataBase without naming
 * MileRoDataBaseImpl directly: getSchema hands out the schema, and newInstance builds a database
 * over a driver. Both are extensions on KClass<MileRoDataBase>, so they are called as
 * MileRoDataBase::class.getSchema() and MileRoDataBase::class.newInstance(...).
 */
package ru.wb.quatalio.cache.shared

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import ru.wb.quatalio.cache.Box
import ru.wb.quatalio.cache.CurrentTaskTable
import ru.wb.quatalio.cache.DeliveryInfoTable
import ru.wb.quatalio.cache.DeliveryRegularBoxesTable
import ru.wb.quatalio.cache.EvvelinAccess
import ru.wb.quatalio.cache.LocationTable
import ru.wb.quatalio.cache.OfficeByWarehouseTable
import ru.wb.quatalio.cache.RegularBoxShipment
import ru.wb.quatalio.cache.TransportRequestCarInfo
import ru.wb.quatalio.cache.UserTable
import ru.wb.quatalio.cache.MileRoDataBase
import ru.wb.quatalio.cache.Warehouses
import kotlin.reflect.KClass

/**
 * Returns the shared schema object held by MileRoDataBaseImpl, so every call gives the same
 * instance; create and migrate the database through it before handing a driver to newInstance.
 */
public fun KClass<MileRoDataBase>.getSchema(): SqlSchema<QueryResult.Value<Unit>> = MileRoDataBaseImpl.Schema

/**
 * Passes every argument straight to the MileRoDataBaseImpl constructor in the same order and does
 * nothing else, so the driver is neither opened nor migrated here. Each adapter is the column
 * adapter set for the table of the same name, and all eleven are required because none has a
 * default.
 */
public fun KClass<MileRoDataBase>.newInstance(
    driver: SqlDriver,
    boxAdapter: Box.Adapter,
    currentTaskTableAdapter: CurrentTaskTable.Adapter,
    deliveryInfoTableAdapter: DeliveryInfoTable.Adapter,
    deliveryRegularBoxesTableAdapter: DeliveryRegularBoxesTable.Adapter,
    evvelinAccessAdapter: EvvelinAccess.Adapter,
    locationTableAdapter: LocationTable.Adapter,
    officeByWarehouseTableAdapter: OfficeByWarehouseTable.Adapter,
    regularBoxShipmentAdapter: RegularBoxShipment.Adapter,
    transportRequestCarInfoAdapter: TransportRequestCarInfo.Adapter,
    userTableAdapter: UserTable.Adapter,
    warehousesAdapter: Warehouses.Adapter,
): MileRoDataBase = MileRoDataBaseImpl(driver, boxAdapter, currentTaskTableAdapter, deliveryInfoTableAdapter,
    deliveryRegularBoxesTableAdapter, evvelinAccessAdapter, locationTableAdapter, officeByWarehouseTableAdapter,
    regularBoxShipmentAdapter, transportRequestCarInfoAdapter, userTableAdapter, warehousesAdapter)
