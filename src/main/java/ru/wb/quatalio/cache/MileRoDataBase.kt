/*
 * Declares the SQLDelight database entry point, which exposes one query object per table. The
 * companion object gets the schema through the getSchema helper on this interface's class. It
 * builds instances through the newInstance helper, which receives the driver and column adapters
 * for eleven of the tables. Callers reach every table's queries from this single object.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import ru.wb.quatalio.cache.shared.getSchema
import ru.wb.quatalio.cache.shared.newInstance

/**
 * Extends Transacter, so a transaction block on this object can wrap calls to any of the query
 * properties below, and they commit or roll back together.
 */
public interface MileRoDataBase : Transacter {
  public val authBottomSheetQueries: AuthBottomSheetQueries

  public val availableBoxQueries: AvailableBoxQueries

  public val bankInfoQueries: BankInfoQueries

  public val boxQueries: BoxQueries

  public val currentTaskTableQueries: CurrentTaskTableQueries

  public val deliveryInfoTableQueries: DeliveryInfoTableQueries

  public val deliveryOfficesTableQueries: DeliveryOfficesTableQueries

  public val deliveryRegularBoxesTableQueries: DeliveryRegularBoxesTableQueries

  public val documentTableQueries: DocumentTableQueries

  public val lorvoTorQueries: LorvoTorQueries

  public val evveLinEventTableQueries: EvveLinEventTableQueries

  public val evvelinAccessQueries: EvvelinAccessQueries

  public val locationQueries: LocationQueries

  public val newsFeedTableQueries: NewsFeedTableQueries

  public val officeByWarehouseTableQueries: OfficeByWarehouseTableQueries

  public val officesTableQueries: OfficesTableQueries

  public val regularBoxShipmentQueries: RegularBoxShipmentQueries

  public val regularRouteQueries: RegularRouteQueries

  public val routeQueries: RouteQueries

  public val timerTableQueries: TimerTableQueries

  public val transportRequestCarInfoQueries: TransportRequestCarInfoQueries

  public val transportTableQueries: TransportTableQueries

  public val userTableQueries: UserTableQueries

  public val warehouseTableQueries: WarehouseTableQueries

  public val warehousesQueries: WarehousesQueries

  public companion object {
    /**
     * This is a getter, not a stored value, so each read calls getSchema again; the returned
     * SqlSchema is what creates or migrates the tables on a driver.
     */
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = MileRoDataBase::class.getSchema()

    /**
     * Lets callers write MileRoDataBase(driver, ...) like a constructor call. The adapters are
     * forwarded to newInstance by position, so their order here must match the order newInstance
     * expects.
     */
    public operator fun invoke(
      driver: SqlDriver,
      BoxAdapter: Box.Adapter,
      CurrentTaskTableAdapter: CurrentTaskTable.Adapter,
      DeliveryInfoTableAdapter: DeliveryInfoTable.Adapter,
      DeliveryRegularBoxesTableAdapter: DeliveryRegularBoxesTable.Adapter,
      EvvelinAccessAdapter: EvvelinAccess.Adapter,
      LocationTableAdapter: LocationTable.Adapter,
      OfficeByWarehouseTableAdapter: OfficeByWarehouseTable.Adapter,
      RegularBoxShipmentAdapter: RegularBoxShipment.Adapter,
      TransportRequestCarInfoAdapter: TransportRequestCarInfo.Adapter,
      UserTableAdapter: UserTable.Adapter,
      WarehousesAdapter: Warehouses.Adapter
    ): MileRoDataBase = MileRoDataBase::class.newInstance(driver, BoxAdapter,
        CurrentTaskTableAdapter, DeliveryInfoTableAdapter, DeliveryRegularBoxesTableAdapter,
        EvvelinAccessAdapter, LocationTableAdapter, OfficeByWarehouseTableAdapter,
        RegularBoxShipmentAdapter, TransportRequestCarInfoAdapter, UserTableAdapter,
        WarehousesAdapter)
  }
}
